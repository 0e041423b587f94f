// Stand-in for the sign-in SDK's monitor that re-checks the active session with the sign-in server.
// This build has no sign-in server, so there is nothing to re-check.
package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;

final class SessionMonitor<T> {
    SessionMonitor(SessionStore<T> sessionStore, ExecutorService executorService) {
    }

    void triggerVerification() {
    }

    void monitor(Application lifecycleManager) {
    }
}
