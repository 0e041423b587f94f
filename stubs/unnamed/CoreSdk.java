// Stand-in for the sign-in SDK's core kit: the app's API key settings and the TLS socket factory.
package unnamed;

import javax.net.ssl.SSLSocketFactory;

public class CoreSdk {
    public final AuthConfig authConfig = new AuthConfig();

    public SSLSocketFactory getSSLSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /** The app's API key and secret: this build has none. */
    public static final class AuthConfig {
    }
}
