/*
 * ApiBase configured with the Twitter API host as its base URL.
 */
package unnamed;

public final class TwitterApiConfig extends ApiBase {
    public TwitterApiConfig() {
        super("https://api.twitter.com");
    }
}
