/*
 * Drives the phone-number screen. submit joins the spinner's country code and the typed digits
 * into a '+'-prefixed number, stores it in phoneNumber and queues a PhoneNumberRequest whose
 * PhoneNumberCallback leads on to the login-code screen. If that request fails with a
 * CodedException, handleError calls createAccount for the same number with a ResendCodeCallback,
 * which opens the confirmation-code screen. Both paths pass on the extras from getBundle.
 * restoreNumber and applyCountry refill the inputs from a saved PhoneNumber.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.widget.EditText;

import com.digits.sdk.android.CountryListSpinner;
import com.digits.sdk.android.StateButton;

import java.util.Locale;

final class PhoneNumberController extends BaseFlowPresenter {
    final CountryListSpinner countrySpinner;
    /**
     * Assigned in submit and read by handleError and getBundle, so it stays null until the first
     * submit.
     */
    String phoneNumber;

    PhoneNumberController(ResultReceiver resultReceiver, StateButton submitButton,
            EditText inputField, CountryListSpinner countrySpinner) {
        // Takes its collaborators from DigitsKit and uses ErrorMessageMap for this screen's extra
        // error codes.
        this(resultReceiver, submitButton, inputField, countrySpinner,
                DigitsKit.getInstance().getSessionController(),
                new ErrorMessageMap(submitButton.getContext().getResources()),
                DigitsKit.getInstance().getActivityClassProvider(), DigitsKit.getSessionStore());
    }

    private PhoneNumberController(ResultReceiver resultReceiver, StateButton submitButton,
            EditText inputField, CountryListSpinner countrySpinner,
            SessionController authController, ErrorMessageProvider errorMessages,
            ActivityClassProvider activityClassProvider, SessionStore<DigitsSession> sessionStore) {
        super(resultReceiver, submitButton, inputField, authController, errorMessages,
                activityClassProvider, sessionStore);
        this.countrySpinner = countrySpinner;
    }

    @Override
    final Uri getTermsUri() {
        return DigitsLinks.DIGITS_URL;
    }

    @Override
    public final void submit(Context context) {
        if (hasText(inputField.getText())) {
            submitButton.showProgress();
            CommonUtils.hideKeyboard(context, inputField);
            // The spinner's tag must hold the country code as an Integer.
            final int countryCode = (Integer) countrySpinner.getTag();
            final String phoneNumber = inputField.getText().toString();
            // For example, code 44 and input 2071234567 give +442071234567.
            this.phoneNumber = "+" + String.valueOf(countryCode) + phoneNumber;
            // This controller fills both the controller and the FlowView slots, and the same
            // context goes to both context slots.
            final PhoneNumberCallback callback = new PhoneNumberCallback(this, context, this, context);
            authController.requestQueue.addRequest(
                    new PhoneNumberRequest(authController, context, this, this.phoneNumber, callback));
        }
    }

    @Override
    public final void handleError(Context context, DigitsException error) {
        // A coded error from the number request leads to an account-creation call for the stored
        // number instead of the shared error handling.
        if (error instanceof CodedException) {
            authController.createAccount(phoneNumber, new ResendCodeCallback(this, context, this, context));
        } else {
            super.handleError(context, error);
        }
    }

    public final void restoreNumber(PhoneNumber number) {
        if (PhoneNumber.hasNumber(number)) {
            inputField.setText(number.phoneNumber);
            // Puts the cursor after the restored digits.
            inputField.setSelection(number.phoneNumber.length());
        }
    }

    /**
     * The country is applied only when both the display name and the code are non-empty.
     * countryCode must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public final void applyCountry(PhoneNumber number) {
        if (PhoneNumber.hasCountry(number)) {
            // An empty language with the ISO country gives the country's name in the default
            // locale.
            final String displayName = new Locale("", number.countryIso).getDisplayName();
            final String countryCode = number.countryCode;
            if (!TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(countryCode)) {
                countrySpinner.selectedCountryName = displayName;
                countrySpinner.setSelectedForCountry(Integer.parseInt(countryCode), displayName);
            }
        }
    }

    /**
     * Only the phone number and the receiver go in here; StartFlowRunnable adds the request and
     * user ids.
     */
    final Bundle getBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putParcelable("receiver", resultReceiver);
        return bundle;
    }

}
