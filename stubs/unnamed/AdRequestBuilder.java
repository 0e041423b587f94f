package unnamed;

/**
 * Stand-in for the ad network's request builder; the app asks for an ad without targeting.
 */
public final class AdRequestBuilder {
    public AdLoadRequest build() {
        return new AdLoadRequest();
    }
}
