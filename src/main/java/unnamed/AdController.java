/*
 * Paces interstitial ads. scheduleAd starts a load and posts AdRetryTask five seconds later. That
 * task shows a loaded ad only after currentTimeout milliseconds have passed since lastLoadTime and
 * the main or measuring screen is up. AdEventListener, AdRetryTask and AdTimeoutListener share
 * this object's flags, timeouts and lock. The lock guards adScheduled, adLoading, lastLoadTime and
 * the timeout cursor. onCreate must run before anything else, because it sets currentTimeout and
 * creates interstitialAd. refresh keeps the retry task posted while a screen is visible and
 * cancels it otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.R;

public final class AdController implements AdLifecycleListener {
    private final long retryDelayMs = 5000L;
    final Handler handler = new Handler(Looper.getMainLooper());
    final MainActivity activity;
    
    AdPresenter interstitialAd;
    final Object lock = new Object();
    /**
     * These static boxed counters are shared by every controller instance and are only incremented
     * in AdRetryTask.
     */
    static Long showCount = (long) 0;
    static Long loadFailCount = (long) 0;

    /**
     * There are ten waits in milliseconds, each 60000 * 5 = 300000, until AdTimeoutListener
     * overwrites entries from settings.
     */
    Long[] timeouts = { (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5, (long) 60000 * 5 };

    Long currentTimeout;
    long lastLoadTime;
    /**
     * Holds the index of the next timeouts entry. resetTimeout sets it to 1 because entry 0 is
     * already in currentTimeout.
     */
    int timeoutIndex;
    boolean adScheduled = false;
    boolean adLoading = false;

    final Runnable retryTask = new AdRetryTask(this);

    public AdController(MainActivity activity) {
        this.activity = activity;
        // Starting the clock at construction means the first ad waits a full currentTimeout from
        // here.
        lastLoadTime = System.nanoTime();
    }

    final void resetTimeout() {
        currentTimeout = timeouts[0];
        timeoutIndex = 1;
    }

    /**
     * At most one retryTask is pending at a time: adScheduled blocks a second post, and adLoading
     * blocks a second load while one is in flight.
     */
    final void scheduleAd() {
        synchronized (lock) {
            if (!adScheduled) {
                if (!adLoading) {
                    AdLoadRequest r = new AdRequestBuilder().build();
                    interstitialAd.load(r);
                    adLoading = true;
                }
                adScheduled = true;
                handler.postDelayed(retryTask, retryDelayMs);
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void refresh() {
        if (MainActivity.inForeground || Measuring.resumed) {
            scheduleAd();
        } else {
            synchronized (lock) {
                if (adScheduled) {
                    adScheduled = false;
                    handler.removeCallbacks(retryTask);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        // This runs before anything can post retryTask, because AdRetryTask unboxes currentTimeout
        // and a null would throw.
        resetTimeout();
        MainActivity.getSettings().child("/settings/0/ad/timeouts").addListener(new AdTimeoutListener(this));
        // interstitialAd must exist before scheduleAd calls load on it.
        interstitialAd = new AdPresenter(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.adUnitId));
        interstitialAd.setAdListener(new AdEventListener(this));
        scheduleAd();
        activity.requestPermissions();
    }
}
