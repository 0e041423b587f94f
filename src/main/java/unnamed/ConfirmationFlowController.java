/*
 * Controller for the confirmation-code screen. initialize finds the views and builds a
 * PinEntryController presenter from the launch extras. It wires the field and button to that
 * presenter, hides the terms text, and makes the resend view close the screen. If RECEIVE_SMS is
 * granted, it registers an SmsReceiver on the code field, which onDestroy unregisters.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.digits.sdk.android.StateButton;

public final class ConfirmationFlowController
        extends BaseFlowController {
    /**
     * Null unless the SMS permission was held when initialize ran.
     */
    SmsReceiver smsReceiver;
    EditText confirmationInput;
    StateButton createAccountButton;
    FlowView presenter;
    Activity activity;
    TextView termsText;

    @Override
    public final void initialize(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.confirmationInput = activity.findViewById(DigitsIds.dgts__confirmationEditText);
        this.createAccountButton = activity.findViewById(DigitsIds.dgts__createAccount);
        this.termsText = activity.findViewById(DigitsIds.dgts__termsTextCreateAccount);
        TextView textView = activity.findViewById(DigitsIds.dgts__resendConfirmation);
        // Reads the same four extras that hasRequiredExtras requires.
        this.presenter = new PinEntryController(bundle.getParcelable("receiver"), this.createAccountButton, this.confirmationInput, bundle.getString("request_id"), bundle.getLong("user_id"), bundle.getString("phone_number"));
        this.bindEditText(activity, this.presenter, this.confirmationInput);
        this.bindButton(activity, this.presenter, this.createAccountButton);
        // Hidden directly, since bindTextView is never called on this view here.
        this.termsText.setVisibility(View.GONE);
        // Clicking the resend view only finishes this activity.
        textView.setOnClickListener(new CloseClickListener(this, activity));
        // Lets the SMS receiver fill in the confirmation code when permitted.
        if (CommonUtils.hasPermission(activity, Manifest.permission.RECEIVE_SMS)) {
            IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            this.smsReceiver = new SmsReceiver(this.confirmationInput);
            activity.registerReceiver(this.smsReceiver, intentFilter);
        }
        CommonUtils.showKeyboard(activity, this.confirmationInput);
    }

    @Override
    public final void bindTextView(Activity activity, FlowView view, TextView textView) {
        // Hides the view instead of attaching the terms listener.
        textView.setVisibility(View.GONE);
    }

    @Override
    public final void bindButton(Activity activity, FlowView view, StateButton stateButton) {
        int submit_label_text_id = DigitsStrings.dgts__sign_in;
        int submitting_label_text_id = DigitsStrings.dgts__signing_in;
        int error_label_text_id = DigitsStrings.dgts__sign_in;
        Context context = stateButton.getContext();
        stateButton.startText = context.getString(submit_label_text_id);
        stateButton.progressText = context.getString(submitting_label_text_id);
        // Start and finish texts both use the sign-in string; only the progress text differs.
        stateButton.finishText = context.getString(error_label_text_id);
        stateButton.showStart();
        // Labels are set before the base class attaches the submit listener.
        super.bindButton(activity, view, stateButton);
    }

    @Override
    public final boolean hasRequiredExtras(Bundle bundle) {
        return BundleUtils.hasAllKeys(bundle, "receiver", "phone_number", "request_id", "user_id");
    }

    @Override
    public final int getLayoutId() {
        return DigitsLayouts.dgts__activity_confirmation;
    }

    @Override
    public final void onDestroy() {
        // Skipped when no receiver was registered, since unregistering one that never was would
        // throw.
        if (this.smsReceiver != null) {
            this.activity.unregisterReceiver(this.smsReceiver);
        }
    }

    @Override
    public final void onResume() {
        // The presenter resets the button to its start state.
        this.presenter.onResume();
    }
}
