package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the licence library's check session. It asks its client and hands the answer to
 * the listener on the main thread, as the real check does; the stand-in client always refuses.
 */
final class Session {
    private final ApiClient client;
    private Handler handler;

    Session(Context context, ApiClient client, String tag) {
        this.client = client;
    }

    void start(final LicenseListener listener) {
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLicenseError(client.check());
            }
        });
    }

    void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
