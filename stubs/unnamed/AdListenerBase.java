package unnamed;

/**
 * Stand-in for the ad network's listener: the answers to a load, on the main thread.
 */
public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int error) {
    }
}
