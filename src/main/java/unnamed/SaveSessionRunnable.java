/*
 * Delayed success step of BaseFlowPresenter: it sends code 200 with the phone number bundle to the
 * receiver, then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

final class SaveSessionRunnable implements Runnable {
    final BaseFlowPresenter owner;
    final String phoneNumber;
    final Context context;

    SaveSessionRunnable(BaseFlowPresenter owner, String phoneNumber, Context context) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public final void run() {
        owner.resultReceiver.send(200, BaseFlowPresenter.getBundle(this.phoneNumber));
        // The context must be an Activity, or this cast fails.
        CommonUtils.finishActivity((Activity) this.context);
    }
}
