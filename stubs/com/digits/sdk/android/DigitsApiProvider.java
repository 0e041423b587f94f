// Stand-in for the sign-in SDK's API provider bound to a session. This build has no sign-in server:
// its service answers every request with a failure.
package com.digits.sdk.android;

import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocketFactory;

import unnamed.ApiCallback;
import unnamed.CoreSdk;
import unnamed.DigitsSession;
import unnamed.SdkException;
import unnamed.UserAgent;

public final class DigitsApiProvider {
    private final Service service = new Service();

    public DigitsApiProvider(DigitsSession session, CoreSdk.AuthConfig authConfig, SSLSocketFactory sslSocketFactory,
            ExecutorService executorService, UserAgent userAgent) {
    }

    public Service getService() {
        return service;
    }

    public static final class Service {
        public void auth(String phoneNumber, ApiCallback<?> callback) {
            callback.failure(new SdkException("No sign-in server"));
        }
    }
}
