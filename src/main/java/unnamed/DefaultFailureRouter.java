/*
 * Carries out the failure screen's actions: restarting the phone number screen with the caller's
 * receiver, or reporting an error to that receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

final class DefaultFailureRouter implements FailureRouter {
    final ActivityClassProvider activityClassProvider;

    public DefaultFailureRouter() {
        this(DigitsKit.getInstance().getActivityClassProvider());
    }

    private DefaultFailureRouter(ActivityClassProvider activityClassProvider) {
        this.activityClassProvider = activityClassProvider;
    }

    @Override
    public final void startFallbackFlow(Activity activity, ResultReceiver resultReceiver) {
        Intent intent = new Intent(activity, activityClassProvider.getPhoneNumberActivity());
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiver", resultReceiver);
        intent.putExtras(bundle);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // From Honeycomb on, CLEAR_TASK replaces the whole task; older releases fall back to
        // CLEAR_TOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        intent.setFlags(flags);
        activity.startActivity(intent);
    }

    @Override
    public final void sendErrorResult(ResultReceiver resultReceiver, Exception exception) {
        Bundle bundle = new Bundle();
        bundle.putString("login_error", exception.getLocalizedMessage());
        // Code 400 marks failure, with the exception's localized message under login_error.
        resultReceiver.send(400, bundle);
    }
}
