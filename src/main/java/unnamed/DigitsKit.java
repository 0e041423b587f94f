/*
 * SDK component that owns the persisted session store, its monitor, the session controller, the
 * contacts client and the event client. onPrepare builds the store and monitor. onInitialize needs
 * both: it restores sessions, creates the clients and starts monitoring. Other classes reach the
 * component through getInstance, which looks it up in SdkRegistry.
 */
package unnamed;

import android.annotation.TargetApi;

import com.digits.sdk.android.ContactsClient;

import java.util.ArrayList;
import java.util.List;

@DependsOn(value = {CoreSdk.class})
public class DigitsKit
        extends SdkComponent {
    EventClient eventClient;
    public volatile ContactsClient contactsClient;
    private SessionMonitor<DigitsSession> sessionMonitor;
    private SessionStore<DigitsSession> sessionStore;
    private int themeResId;
    private volatile SessionController sessionController;
    private ActivityClassProvider activityClassProvider;

    public DigitsKit() {
    }

    public static SessionStore<DigitsSession> getSessionStore() {
        return getInstance().sessionStore;
    }

    public static DigitsKit getInstance() {
        return SdkRegistry.getComponent(DigitsKit.class);
    }

    // Synchronized, so concurrent callers create at most one controller.
    private synchronized void initSessionController() {
        if (sessionController == null) {
            sessionController = new SessionController();
        }
    }

    @Override
    protected final boolean onPrepare() {
        // The store persists through preferences under the keys active_session and session, and
        // uses SessionSerializer for the JSON.
        sessionStore = new PersistedSessionStore<>(new PreferenceStore(this), new SessionSerializer(), "active_session", "session");
        sessionMonitor = new SessionMonitor<>(sessionStore, runtime.executorService);
        return super.onPrepare();
    }

    protected final ActivityClassProvider getActivityClassProvider() {
        if (activityClassProvider == null) {
            activityClassProvider = ActivityClassProviderFactory.create(context, themeResId);
        }
        return activityClassProvider;
    }

    final SessionController getSessionController() {
        // The unlocked check skips synchronization once the controller is set; the volatile field
        // makes the instance visible to other threads.
        if (sessionController == null) {
            initSessionController();
        }
        return sessionController;
    }

    public final synchronized void initContactsClient() {
        if (contactsClient == null) {
            contactsClient = new ContactsClient();
        }
    }

    @Override
    public final String getIdentifier() {
        return "com.digits.sdk.android:digits";
    }

    @Override
    protected final Object onInitialize() {
        // Saved sessions are restored before the event client and monitor are given the store.
        sessionStore.restoreSessions();
        initSessionController();
        initContactsClient();
        List list = new ArrayList<>();
        list.add(sessionStore);
        eventClient = new EventClient(this, "Digits", list, deviceIdentifiers);
        sessionMonitor.triggerVerification();
        sessionMonitor.monitor(runtime.lifecycleManager);
        return null;
    }

    @TargetApi(value = 21)
    public final int getTheme() {
        // Zero means no theme was chosen, so the default Digits style applies.
        return themeResId != 0 ? themeResId : DigitsStyles.Digits_default;
    }

    @Override
    public final String getVersion() {
        // Matches the version string passed to UserAgent in AuthSuccessCallback.
        return "1.4.0.41";
    }
}
