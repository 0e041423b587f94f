/*
 * Retrofit interceptor that adds a User-Agent header, taken from UserAgent.toString, to every
 * outgoing request.
 */
package unnamed;

import retrofit.RequestInterceptor;

public final class UserAgentInterceptor
        implements RequestInterceptor {
    private final UserAgent userAgent;

    public UserAgentInterceptor(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final void intercept(RequestInterceptor.RequestFacade requestFacade) {
        requestFacade.addHeader("User-Agent", this.userAgent.toString());
    }
}
