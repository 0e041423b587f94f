/*
 * When an auth response succeeds, this callback stores the new session and sends the auth request
 * again through an API provider built from that session. Failures go through ErrorCallback to the
 * flow view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.digits.sdk.android.DigitsApiProvider;

final class AuthSuccessCallback
        extends ErrorCallback<AuthResponse> {
    final SessionController sessionController;
    final String phoneNumber;
    final ApiCallback callback;

    AuthSuccessCallback(SessionController sessionController, Context context, FlowView flowView, String phoneNumber, ApiCallback callback) {
        super(context, flowView);
        this.sessionController = sessionController;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ApiResult<AuthResponse> result) {
        DigitsSession session = new DigitsSession(result.data);
        // Saves the session under id 0 before the provider is rebuilt from it.
        this.sessionController.sessionStore.setSession(0L, session);
        this.sessionController.apiProvider = new DigitsApiProvider(session, this.sessionController.core.authConfig,
                this.sessionController.core.getSSLSocketFactory(),
                this.sessionController.sdkComponent.runtime.executorService,
                new UserAgent("1.4.0.41", Build.VERSION.RELEASE));
        // The new provider must be in place first, so this call uses the session just stored; the
        // same callback receives its result.
        this.sessionController.apiProvider.getService().auth(this.phoneNumber, this.callback);
    }
}
