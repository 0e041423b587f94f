/*
 * Shared presenter for input screens: it watches the field, counts errors, and either shows an
 * error inline or hands off to the failure screen. On success, saveSessionAndFinish stores the
 * session and shows the finished button state. After a delay it reports the phone number to the
 * result receiver and closes the activity. Subclasses supply submit and the terms URI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.digits.sdk.android.StateButton;

abstract class BaseFlowPresenter implements TextWatcher, FlowView {
    final ResultReceiver resultReceiver;
    final SessionController authController;
    final EditText inputField;
    final StateButton submitButton;
    final ErrorMessageProvider errorMessages;
    final SessionStore<DigitsSession> sessionStore;
    final ActivityClassProvider activityClassProvider;
    /**
     * Number of errors this presenter has handled; only handleError changes it.
     */
    private int attemptCount;

    BaseFlowPresenter(ResultReceiver resultReceiver, StateButton submitButton, EditText inputField, SessionController authController, ErrorMessageProvider errorMessages, ActivityClassProvider activityClassProvider, SessionStore<DigitsSession> sessionStore) {
        this.resultReceiver = resultReceiver;
        this.authController = authController;
        this.activityClassProvider = activityClassProvider;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.errorMessages = errorMessages;
        this.sessionStore = sessionStore;
        this.attemptCount = 0;
    }

    public static boolean hasText(CharSequence sequence) {
        return !TextUtils.isEmpty(sequence);
    }

    static void launchForResult(Activity activity, Intent intent) {
        // Request code 140 is the one DigitsActivity checks in onActivityResult to close itself
        // when the screen it started reports success.
        activity.startActivityForResult(intent, 140);
    }

    static Bundle getBundle(String phoneNumber) {
        Bundle bundle = new Bundle();
        // Carries the phone number under phone_number; SaveSessionRunnable sends this bundle with
        // code 200.
        bundle.putString("phone_number", phoneNumber);
        return bundle;
    }

    abstract Uri getTermsUri();

    @Override
    public final TextWatcher getTextWatcher() {
        return this;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        clearError();
    }

    @Override
    public final ErrorMessageProvider getErrorMessages() {
        return errorMessages;
    }

    @Override
    public void handleError(Context context, DigitsException digitsException) {
        attemptCount++;
        // Falls back to the failure screen on the fifth error or on errors that require it.
        boolean tryFallback = attemptCount == 5 || (digitsException instanceof RetryableApiException);
        if (tryFallback) {
            ResultReceiver resultReceiver = this.resultReceiver;
            Intent intent = new Intent(context, activityClassProvider.getFailureActivity());
            // The receiver and the exception travel as extras, which the failure screen's click
            // listeners read back to route or report the error.
            intent.putExtra("receiver", resultReceiver);
            intent.putExtra("fallback_reason", digitsException);
            context.startActivity(intent);
            // Closing this screen leaves the failure screen in front.
            CommonUtils.finishActivity(context);
        } else {
            inputField.setError(digitsException.getLocalizedMessage());
            // Resets the button to its start state so the user can submit again.
            submitButton.showStart();
        }
    }

    @Override
    public void openTerms(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(getTermsUri());
        context.startActivity(intent);
    }

    @Override
    public final void clearError() {
        inputField.setError(null);
    }

    @Override
    public final void onResume() {
        submitButton.showStart();
    }

    final void saveSessionAndFinish(Context context, DigitsSession digitsSession, String phoneNumber) {
        // The session becomes active at once; only the result and the close wait for the delay.
        sessionStore.setActiveSession(digitsSession);
        this.submitButton.showFinish();
        // Posting on the field runs the runnable on the UI thread after 1500 ms, which gives the
        // finish state time to show. The context must be an Activity because the runnable casts
        // it.
        this.inputField.postDelayed(new SaveSessionRunnable(this, phoneNumber, context), 1500L);
    }
}
