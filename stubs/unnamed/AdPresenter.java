package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's full-screen ad. A load answers on the main thread, as the
 * network's callback does: without an ad unit it fails as an invalid request, otherwise it holds a
 * blank ad until show uses it up. Nothing is drawn and nothing leaves the machine.
 */
public final class AdPresenter {
    public static final int ERROR_INVALID_REQUEST = 1;

    public final Delegate delegate = new Delegate();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListenerBase listener;

    public AdPresenter(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    public void load(AdLoadRequest request) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                delegate.loaded = valid;
                if (listener == null)
                    return;
                if (valid)
                    listener.onAdLoaded();
                else
                    listener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
            }
        });
    }

    public void show() {
        delegate.loaded = false;
    }

    /**
     * The loaded state behind the ad.
     */
    public static final class Delegate {
        volatile boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }
}
