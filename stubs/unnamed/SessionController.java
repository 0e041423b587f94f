// Stand-in for the sign-in SDK's client of the sign-in API: the stored sessions, the API provider
// and the requests the screens make. This build has no sign-in server: every request is answered
// with a failure, which the screens show as an error.
package unnamed;

import com.digits.sdk.android.DigitsApiProvider;

import retrofit.client.Response;

final class SessionController {
    final CoreSdk core = SdkRegistry.getComponent(CoreSdk.class);
    final DigitsKit sdkComponent = DigitsKit.getInstance();
    final SessionStore<DigitsSession> sessionStore = DigitsKit.getSessionStore();
    final RequestQueue requestQueue = new RequestQueue();
    DigitsApiProvider apiProvider;

    static void answerUnavailable(ApiCallback<?> callback) {
        callback.failure(new SdkException("No sign-in server"));
    }

    void createAccount(String pin, String phoneNumber, ApiCallback<UserIdData> callback) {
        answerUnavailable(callback);
    }

    void createAccount(String phoneNumber, ApiCallback<Response> callback) {
        answerUnavailable(callback);
    }

    void verifyPin(String requestId, long userId, String pin, ApiCallback<AuthTokenData> callback) {
        answerUnavailable(callback);
    }
}
