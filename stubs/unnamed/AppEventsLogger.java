package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-events logger: activateApp() logs that the app was activated (only
 * once the SDK has an app id), flush() flushes the logged events to the sent list.
 */
final class AppEventsLogger {
    static final List<String> pending = new ArrayList<>();
    static final List<String> sent = new ArrayList<>();

    static void activateApp() {
        if (FacebookSdk.applicationId != null) {
            pending.add("fb_mobile_activate_app " + FacebookSdk.applicationId);
        }
    }

    static void flush() {
        sent.addAll(pending);
        pending.clear();
    }
}
