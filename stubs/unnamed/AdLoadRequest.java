package unnamed;

/**
 * Stand-in for the ad network's request: one ad, no targeting.
 */
public final class AdLoadRequest {
    AdLoadRequest() {
    }
}
