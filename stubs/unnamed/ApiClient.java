package unnamed;

import android.content.Context;

/**
 * Stand-in for the licence server client. No licence server can be reached from here, so every
 * check it makes is refused.
 */
final class ApiClient {
    /** The server's answer for an app that is not licensed. */
    static final int NOT_LICENSED = 561;

    ApiClient(Context context, ApiKeys keys) {
    }

    int check() {
        return NOT_LICENSED;
    }
}
