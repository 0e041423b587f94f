package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the remote database's server values: timestamp is a placeholder that the database
 * replaces with its own time (ms since 1970) when it stores it.
 */
public final class Defaults {
    public static final Map<String, String> timestamp = Collections.singletonMap(".sv", "timestamp");

    private Defaults() {
    }
}
