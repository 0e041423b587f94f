package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the remote database that takes the usage reports and hands out the remote
 * settings: a small in-memory tree. Values stand under slash-separated paths whose keys may not
 * hold '.', '#', '$', '[' or ']'. Setting a value calls the listeners of that path, of every path
 * above it and of every path below it with the value now standing there; a listener added where a
 * value already stands hears it at once. Tests and runs read the tree back with getValue.
 */
public final class Analytics {
    public final String trackingId;
    private final Analytics root;
    private final Analytics parent;
    private final String key;
    private final Map<String, Analytics> children = new LinkedHashMap<>();
    private final List<AnalyticsListener> listeners = new ArrayList<>();
    // A leaf value; null while the value is the children's (or there is none).
    private Object leaf;

    private static int databases;

    /**
     * A new, empty database; its tracking id names it to the requests.
     */
    public Analytics() {
        this("database-" + nextNumber(), null, null);
        ConfigProvider.getConfig().register(this);
    }

    private static synchronized int nextNumber() {
        return ++databases;
    }

    private Analytics(String trackingId, Analytics parent, String key) {
        this.trackingId = trackingId;
        this.parent = parent;
        this.key = key;
        this.root = (parent == null) ? this : parent.root;
    }

    /**
     * The last key of this path; null for the root.
     */
    public String getKey() {
        return key;
    }

    public Analytics child(String path) {
        synchronized (root) {
            Analytics node = this;
            for (String part : path.split("/")) {
                if (part.isEmpty())
                    continue;
                for (char c : ".#$[]".toCharArray())
                    if (part.indexOf(c) >= 0)
                        throw new IllegalArgumentException("Invalid key: " + part);
                Analytics next = node.children.get(part);
                if (next == null) {
                    next = new Analytics(trackingId, node, part);
                    node.children.put(part, next);
                }
                node = next;
            }
            return node;
        }
    }

    public void addListener(AnalyticsListener listener) {
        Object current;
        synchronized (root) {
            listeners.add(listener);
            current = read();
        }
        if (current != null)
            listener.onSettingsChanged(new AnalyticsEvent(this, current));
    }

    /**
     * The value here: a Long, Double, String or Boolean, a map of the values below, or null.
     */
    public Object getValue() {
        synchronized (root) {
            return read();
        }
    }

    /**
     * Stores a value here, replacing whatever stood here and below; null removes it. Integers are
     * kept as Long and Defaults.timestamp as the database's time in ms, as the service does.
     */
    public void setValue(Object value) {
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("", value);
        update(one);
    }

    /**
     * The client pushes its queued writes here; this tree stores every write at once, so none are
     * ever queued.
     */
    public void flush() {
    }

    /**
     * Stores each value under its path below here, then calls the listeners once each. The clock is
     * read once, so every Defaults.timestamp in one update stores the same time.
     */
    void update(Map<String, Object> values) {
        long now = System.currentTimeMillis();
        Set<Analytics> touched = new LinkedHashSet<>();
        List<AnalyticsListener> called = new ArrayList<>();
        List<AnalyticsEvent> events = new ArrayList<>();
        synchronized (root) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Analytics node = child(entry.getKey());
                node.write(entry.getValue(), now);
                for (Analytics above = node; above != null; above = above.parent)
                    touched.add(above);
                node.collect(touched);
            }
            for (Analytics node : touched)
                for (AnalyticsListener listener : node.listeners) {
                    called.add(listener);
                    events.add(new AnalyticsEvent(node, node.read()));
                }
        }
        for (int i = 0; i < called.size(); i++)
            called.get(i).onSettingsChanged(events.get(i));
    }

    private void collect(Set<Analytics> nodes) {
        for (Analytics node : children.values()) {
            nodes.add(node);
            node.collect(nodes);
        }
    }

    private void write(Object value, long now) {
        leaf = null;
        for (Analytics node : children.values())
            node.write(null, now);
        if (Defaults.timestamp.equals(value)) {
            leaf = now;
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                child(String.valueOf(entry.getKey())).write(entry.getValue(), now);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            leaf = ((Number) value).longValue();
        } else {
            leaf = value;
        }
    }

    private Object read() {
        if (leaf != null)
            return leaf;
        Map<String, Object> values = null;
        for (Analytics node : children.values()) {
            Object value = node.read();
            if (value != null) {
                if (values == null)
                    values = new LinkedHashMap<>();
                values.put(node.key, value);
            }
        }
        return values;
    }
}
