// Stand-in for the sign-in SDK's session store: the active session and the sessions kept by id.
package unnamed;

interface SessionStore<T> {
    T getActiveSession();

    void setActiveSession(T session);

    void setSession(long id, T session);

    void restoreSessions();
}
