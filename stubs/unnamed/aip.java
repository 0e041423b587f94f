package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Open Graph value builder: the properties bundle i and its puts.
 */
class aip {
    final Bundle i = new Bundle();

    aip a(String key, String value) {
        i.putString(key, value);
        return this;
    }

    /** Sets a flag property. */
    aip a(String key) {
        i.putBoolean(key, true);
        return this;
    }
}
