/*
 * Copies ad timeouts from the settings node into the controller, then restarts the timeout
 * sequence at entry 0.
 */
package unnamed;

final class AdTimeoutListener implements AnalyticsListener {
    final AdController controller;

    AdTimeoutListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSettingsChanged(AnalyticsEvent e) {
        synchronized (controller.lock) {
            for (AnalyticsEvent ev : e.getChildren()) {
                for (Integer i = 0; i < controller.timeouts.length; i++) {
                    // Only keys "0" to "9" match. For example, key "3" with value 120000 sets
                    // timeouts[3]. The value must be a Long or the cast throws.
                    if (ev.reference.getKey().equals(i.toString())) {
                        controller.timeouts[i] = (Long) ev.getValue();
                    }
                }
            }
            controller.resetTimeout();
        }
    }
}
