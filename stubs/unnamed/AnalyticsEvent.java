package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote database's snapshot: the value that stood at a path (reference) when a
 * listener was called.
 */
public final class AnalyticsEvent {
    public final Analytics reference;
    private final Object value;

    AnalyticsEvent(Analytics reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * One snapshot per key directly below; none for a leaf or an empty path.
     */
    public Iterable<AnalyticsEvent> getChildren() {
        List<AnalyticsEvent> children = new ArrayList<>();
        if (value instanceof Map)
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                children.add(new AnalyticsEvent(reference.child((String) entry.getKey()), entry.getValue()));
        return children;
    }
}
