/*
 * Handles a successful login verification request from the phone-number screen. It switches the
 * submit button to its finished state, then posts StartFlowRunnable with the result on the input
 * field to run 1500 ms later.
 */
package unnamed;

import android.content.Context;

final class PhoneNumberCallback extends ErrorCallback<LoginVerificationRequest> {
    final PhoneNumberController controller;
    final Context context;

    PhoneNumberCallback(PhoneNumberController controller, Context context, FlowView flowView,
            Context activityContext) {
        super(context, flowView);
        this.controller = controller;
        // The superclass gets the first context, and this field keeps activityContext for
        // StartFlowRunnable.
        this.context = activityContext;
    }

    @Override
    public final void onSuccess(ApiResult<LoginVerificationRequest> result) {
        controller.submitButton
                .showFinish();
        controller.inputField.postDelayed(new StartFlowRunnable(this, result), 1500);
    }
}
