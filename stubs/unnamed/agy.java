package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-events logger: a() logs that the app was activated (only
 * once the SDK has an app id), aP() flushes the logged events to the sent list.
 */
final class agy {
    static final List<String> pending = new ArrayList<>();
    static final List<String> sent = new ArrayList<>();

    static void a() {
        if (abu.applicationId != null) {
            pending.add("fb_mobile_activate_app " + abu.applicationId);
        }
    }

    static void aP() {
        sent.addAll(pending);
        pending.clear();
    }
}
