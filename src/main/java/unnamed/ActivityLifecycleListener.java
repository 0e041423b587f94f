package unnamed;

/**
 * Interface for listening to Activity's onResume and onDestroy lifecycle events.
 */
interface ActivityLifecycleListener {
    void onResume();

    /**
     * Forwarded from the host Activity's onDestroy; undo any registrations made during setup here.
     */
    void onDestroy();
}
