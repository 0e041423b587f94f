/*
 * Drives the confirmation-code screen by binding the code field, create-account button and terms
 * text to a ConfirmationSubmitter built from the receiver and phone number in the extras.
 * initialize must run before onResume and onDestroy, since both use the presenter and activity it
 * stores. If the app holds RECEIVE_SMS, an SmsReceiver built around the code field is registered
 * for incoming SMS and unregistered in onDestroy.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.TextView;

import com.digits.sdk.android.StateButton;

public final class ConfirmationController extends BaseFlowController {
    Activity activity;
    EditText codeInput;
    TextView termsText;
    TextView resendText;
    StateButton createAccountButton;
    FlowView presenter;
    SmsReceiver smsReceiver;

    @Override
    public final int getLayoutId() {
        return DigitsLayouts.dgts__activity_confirmation;
    }

    @Override
    public final boolean hasRequiredExtras(Bundle extras) {
        // initialize reads both keys without checking them, so it relies on this test having
        // passed.
        return BundleUtils.hasAllKeys(extras, "receiver", "phone_number");
    }

    @Override
    public final void initialize(Activity activity, Bundle extras) {
        this.activity = activity;
        // bind views
        codeInput = activity.findViewById(DigitsIds.dgts__confirmationEditText);
        createAccountButton = activity.findViewById(DigitsIds.dgts__createAccount);
        termsText = activity.findViewById(DigitsIds.dgts__termsTextCreateAccount);
        resendText = activity.findViewById(DigitsIds.dgts__resendConfirmation);

        // set submitter, enter and done button, and terms text
        presenter = new ConfirmationSubmitter(
                extras.getParcelable("receiver"),
                createAccountButton, codeInput, extras.getString("phone_number"));

        // These calls connect the field, button and terms text to the presenter; bindTextView is
        // overridden below to set the terms string first.
        this.bindEditText(activity, presenter, codeInput);
        this.bindButton(activity, presenter, createAccountButton);
        this.bindTextView(activity, presenter, termsText);

        // set resend onclick listener
        resendText.setOnClickListener(new ResendClickListener(this, activity));
        // Runs after the views are bound, because the receiver is built around codeInput.
        trySetupSmsListener(codeInput);
        CommonUtils.showKeyboard(activity, codeInput);
    }

    private void trySetupSmsListener(EditText codeInput) {
        // Without the permission no receiver is registered and smsReceiver stays null, which
        // onDestroy checks.
        if (CommonUtils.hasPermission(activity, Manifest.permission.RECEIVE_SMS)) {
            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            smsReceiver = new SmsReceiver(codeInput);

            activity.registerReceiver(smsReceiver, filter);
        }
    }

    @Override
    public final void bindTextView(Activity activity,
            FlowView flowView, TextView termsText) {
        // The quoted terms string is set before the base class binds the view to the flow.
        final CharSequence termsTextString = getQuotedString(activity, DigitsStrings.dgts__terms_text_create);
        termsText.setText(termsTextString);
        super.bindTextView(activity, flowView, termsText);
    }

    @Override
    public final void onResume() {
        presenter.onResume();
    }

    @Override
    public final void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the null check covers the case where the permission was missing.
        if (smsReceiver != null) {
            activity.unregisterReceiver(smsReceiver);
        }
    }
}
