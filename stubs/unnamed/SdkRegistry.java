// Stand-in for the sign-in SDK's kit registry: one instance of each kit.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SdkRegistry {
    private static final Map<Class<?>, Object> components = new HashMap<>();

    private SdkRegistry() {
    }

    /** The one instance of the kit, made on first request. */
    public static synchronized <T> T getComponent(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
