package unnamed;

import java.util.Map;

/**
 * Stand-in for one write to the remote database named by its tracking id: send stores every value
 * under its path in one update.
 */
public final class AnalyticsRequest {
    private final Analytics database;

    public AnalyticsRequest(String trackingId, ConfigProvider config) {
        this.database = config.database(trackingId);
    }

    public void send(Map<String, Object> values) {
        database.update(values);
    }
}
