/*
 * Runs five seconds after a post and decides whether to show the interstitial. If the wait has not
 * passed or no screen is visible, it posts itself again.
 */
package unnamed;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;

import android.content.Intent;

import com.pelverex.fitnessheartrate.Ad;

final class AdRetryTask implements Runnable {
    final AdController controller;

    AdRetryTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        synchronized (controller.lock) {
            // This is cleared first so that scheduleAd below, or a later call, can post this task
            // again.
            controller.adScheduled = false;
        }
        // Dividing nanoseconds by 1000000 gives milliseconds. For example, 301 s elapsed gives
        // 301000, which exceeds the default 300000.
        if ((System.nanoTime() - controller.lastLoadTime) / 1000000 > controller.currentTimeout 
        		&& (MainActivity.inForeground 
        		|| Measuring.resumed ))
        {
            if (controller.interstitialAd.delegate.isLoaded()) {
                AdController.showCount += 1;
                // After a show, this method posts nothing further.
                controller.interstitialAd.show();
            } else {
                // The ad was not ready in time. The wait restarts from now, adLoading is cleared
                // so scheduleAd requests a fresh load, and the Ad activity is opened.
                AdController.loadFailCount += 1;
                synchronized (controller.lock) {
                    controller.lastLoadTime = System.nanoTime();
                    controller.adLoading = false;
                }
                controller.scheduleAd();
                {
                	Intent intent = new Intent(controller.activity, Ad.class);
                	controller.activity.startActivity(intent);
                }
            }
        } else {
            synchronized (controller.lock) {
                if (!controller.adScheduled) {
                    controller.adScheduled = true;
                    controller.handler.postDelayed(controller.retryTask, 5000L);
                }
            }
        }
    }
}
