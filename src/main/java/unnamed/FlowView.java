/*
 * Presenter contract that the controllers' listeners call to submit, handle errors, open the terms
 * and resume.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;

interface FlowView {
    TextWatcher getTextWatcher();

    ErrorMessageProvider getErrorMessages();

    void submit(Context context);

    void handleError(Context context, DigitsException exception);

    void openTerms(Context context);

    void clearError();

    void onResume();
}
