// Stand-in for the sign-in SDK's session store kept in the kit's preference file.
package unnamed;

final class PersistedSessionStore<T> implements SessionStore<T> {
    private final PreferenceStore store;
    private final SerializationStrategy serializer;
    private final String activeKey;
    private final String sessionKey;
    private volatile T activeSession;

    PersistedSessionStore(PreferenceStore store, SerializationStrategy serializer, String activeKey, String sessionKey) {
        this.store = store;
        this.serializer = serializer;
        this.activeKey = activeKey;
        this.sessionKey = sessionKey;
    }

    @Override
    public T getActiveSession() {
        return activeSession;
    }

    @Override
    public void setActiveSession(T session) {
        activeSession = session;
        store.preferences.edit().putString(activeKey, serializer.serialize(session)).apply();
    }

    /**
     * Only writes preferences; the sign-in SDK also keeps the session in memory and makes it
     * active when none is.
     */
    @Override
    public void setSession(long id, T session) {
        store.preferences.edit().putString(sessionKey + "_" + id, serializer.serialize(session)).apply();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restoreSessions() {
        activeSession = (T) serializer.deserialize(store.preferences.getString(activeKey, ""));
    }
}
