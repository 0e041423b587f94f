package unnamed;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * Carries out the actions of the failure screen.
 */
interface FailureRouter {
    /**
     * Restarts phone entry with the given receiver.
     */
    void startFallbackFlow(Activity activity, ResultReceiver resultReceiver);

    void sendErrorResult(ResultReceiver resultReceiver, Exception exception);
}
