/*
 * Runs when createAccount succeeds after a coded error on the number request. It marks the submit
 * button finished and starts the confirmation-code activity for a result, with the controller's
 * phone number and receiver as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import retrofit.client.Response;

final class ResendCodeCallback extends ErrorCallback<Response> {
    final PhoneNumberController controller;
    final Context context;

    ResendCodeCallback(PhoneNumberController controller, Context context, FlowView flowView,
            Context activityContext) {
        super(context, flowView);
        this.controller = controller;
        this.context = activityContext;
    }

    @Override
    public final void onSuccess(ApiResult<Response> result) {
        controller.submitButton
                .showFinish();
        final Intent intent = new Intent(context, controller.activityClassProvider.getConfirmationCodeActivity());
        intent.putExtras(controller.getBundle());
        // The cast needs the activity context passed at construction to be an Activity.
        controller.launchForResult((Activity) context, intent);
    }
}
