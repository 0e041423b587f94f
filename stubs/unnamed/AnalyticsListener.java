package unnamed;

/**
 * Stand-in for the remote database's value listener: called with the value standing at its path
 * when it is added there and whenever that value changes.
 */
public interface AnalyticsListener {
    void onSettingsChanged(AnalyticsEvent event);
}
