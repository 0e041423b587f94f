/*
 * Drives the PIN entry screen. It keeps the verification id, user id and phone number it was built
 * with, and submit sends the typed PIN to verifyPin with a PinVerifyCallback, which builds a
 * session on success and saves it. There is no terms link here: getTermsUri returns null and
 * openTerms does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ResultReceiver;
import android.widget.EditText;

import com.digits.sdk.android.StateButton;

final class PinEntryController extends BaseFlowPresenter {
    private final String verificationId;
    private final long userId;
    /**
     * Package-visible so that PinVerifyCallback can pass it on when it saves the session.
     */
    final String phoneNumber;

    private PinEntryController(ResultReceiver resultReceiver, StateButton submitButton,
            EditText inputField, SessionStore<DigitsSession> sessionStore,
            SessionController authController, String verificationId, long userId,
            String phoneNumber, ErrorMessageProvider errorMessages,
            ActivityClassProvider activityClassProvider) {
        super(resultReceiver, submitButton, inputField, authController, errorMessages,
                activityClassProvider, sessionStore);
        this.verificationId = verificationId;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Takes its collaborators from DigitsKit and uses plain ErrorMessages rather than
     * ErrorMessageMap.
     */
    PinEntryController(ResultReceiver resultReceiver, StateButton submitButton,
            EditText inputField, String verificationId, long userId, String phoneNumber) {
        this(resultReceiver, submitButton, inputField, DigitsKit.getSessionStore(),
                DigitsKit.getInstance().getSessionController(), verificationId, userId,
                phoneNumber, new ErrorMessages(submitButton.getContext().getResources()),
                DigitsKit.getInstance().getActivityClassProvider());
    }

    @Override
    final Uri getTermsUri() {
        return null;
    }

    @Override
    public final void openTerms(Context context) {
        // no terms to open here
    }

    @Override
    public final void submit(Context context) {
        // If hasText rejects the input, no progress is shown and no request is sent.
        if (hasText(inputField.getText())) {
            submitButton.showProgress();
            CommonUtils.hideKeyboard(context, inputField);
            final String token = inputField.getText().toString();
            authController.verifyPin(verificationId, userId, token,
                    new PinVerifyCallback(this, context, this, context));
        }
    }
}
