/*
 * Delayed step after a successful verification request. It reads the request id and user id from
 * the result, adds them to the controller's bundle and starts the login-code activity for a
 * result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class StartFlowRunnable implements Runnable {
    final PhoneNumberCallback callback;
    final ApiResult result;

    StartFlowRunnable(PhoneNumberCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        final PhoneNumberController controller = callback.controller;
        final Context context = callback.context;
        // result is a raw ApiResult, so its data must hold a LoginVerificationRequest for these
        // casts.
        final String requestId = ((LoginVerificationRequest) result.data).requestId;
        final long userId = ((LoginVerificationRequest) result.data).userId;
        final Intent intent = new Intent(context, controller.activityClassProvider.getLoginCodeActivity());
        final Bundle bundle = controller.getBundle();
        bundle.putString("request_id", requestId);
        bundle.putLong("user_id", userId);
        intent.putExtras(bundle);
        // The context comes from PhoneNumberCallback and must be an Activity for this cast.
        controller.launchForResult((Activity) context, intent);
    }
}
