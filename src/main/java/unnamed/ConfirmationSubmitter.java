/*
 * Submits the typed confirmation code to create an account for a known phone number. The public
 * constructor takes the session store, session controller, error messages and activity classes
 * from DigitsKit when it runs. submit starts the request only when the field has text, and
 * ConfirmationCallback completes the flow with the new session.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ResultReceiver;
import android.widget.EditText;

import com.digits.sdk.android.StateButton;

final class ConfirmationSubmitter extends BaseFlowPresenter {
    final String phoneNumber;

    ConfirmationSubmitter(ResultReceiver resultReceiver, StateButton button, EditText field, String phoneNumber) {
        this(resultReceiver, button, field, phoneNumber, DigitsKit.getSessionStore(),
                DigitsKit.getInstance().getSessionController(),
                new ErrorMessages(button.getContext().getResources()),
                DigitsKit.getInstance().getActivityClassProvider());
    }

    private ConfirmationSubmitter(ResultReceiver resultReceiver, StateButton button, EditText field,
                          String phoneNumber, SessionStore<DigitsSession> sessionManager,
                          SessionController authController, ErrorMessageProvider errorMessages,
                          ActivityClassProvider activityClassProvider) {
        super(resultReceiver, button, field, authController, errorMessages, activityClassProvider,
                sessionManager);
        this.phoneNumber = phoneNumber;
    }

    @Override
    final Uri getTermsUri() {
        return DigitsLinks.TERMS_URL;
    }

    @Override
    public final void submit(Context context) {
        // If hasText rejects the field's text, nothing happens: no progress indicator and no
        // request.
        if (hasText(inputField.getText())) {
            submitButton.showProgress();
            CommonUtils.hideKeyboard(context, inputField);
            final String code = inputField.getText().toString();
            // This object serves as both the ConfirmationSubmitter and the FlowView of the
            // callback, and the same context is passed twice; the callback later reads phoneNumber
            // from here.
            authController.createAccount(code, phoneNumber,
                    new ConfirmationCallback(this, context, this, context));
        }
    }
}
