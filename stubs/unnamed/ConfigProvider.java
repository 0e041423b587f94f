package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote database client's default configuration: it knows the databases of
 * this process by their tracking ids.
 */
public final class ConfigProvider {
    private static final ConfigProvider config = new ConfigProvider();
    private final Map<String, Analytics> databases = new HashMap<>();

    public static ConfigProvider getConfig() {
        return config;
    }

    synchronized void register(Analytics database) {
        databases.put(database.trackingId, database);
    }

    synchronized Analytics database(String trackingId) {
        Analytics database = databases.get(trackingId);
        if (database == null)
            throw new IllegalArgumentException("No database " + trackingId);
        return database;
    }
}
