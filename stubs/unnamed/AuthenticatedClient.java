// Stand-in for the sign-in SDK's HTTP client for the user's session, over the given TLS socket factory.
// This build has no API key, so requests go out unsigned.
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

final class AuthenticatedClient extends UrlConnectionClient {
    private final SSLSocketFactory sslSocketFactory;

    AuthenticatedClient(CoreSdk.AuthConfig authConfig, DigitsSession session, SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    protected HttpURLConnection openConnection(Request request) throws IOException {
        HttpURLConnection connection = super.openConnection(request);
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        return connection;
    }
}
