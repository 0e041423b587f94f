// Stand-in for the sign-in SDK's usage-event client; this build sends no sign-in events.
package unnamed;

import java.util.List;
import java.util.Map;

final class EventClient {
    EventClient(SdkComponent kit, String name, List<?> sessionStores, Map<String, String> deviceIdentifiers) {
    }
}
