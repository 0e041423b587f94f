/*
 * Reacts to ad load results. A finished load restarts the wait from now and steps currentTimeout
 * to the next timeouts entry, then asks the controller to schedule again.
 */
package unnamed;

final class AdEventListener extends AdListenerBase {
    final AdController controller;

    AdEventListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded() {
        synchronized (controller.lock) {
            controller.lastLoadTime = System.nanoTime();
            controller.adLoading = false;
            // After a reset the index is 1, so the first load uses timeouts[1]. Once the index
            // reaches 10, the last value stays.
            if (controller.timeoutIndex < controller.timeouts.length) {
                controller.currentTimeout = controller.timeouts[controller.timeoutIndex];
                controller.timeoutIndex++;
            }
        }
        controller.scheduleAd();
    }

    /**
     * Nothing happens on failure, so adLoading stays true until AdRetryTask clears it.
     */
    @Override
    public final void onAdFailedToLoad(int error) {
    }
}
