package unnamed;

import android.os.Bundle;

/**
 * Helper methods for Bundle.
 */
final class BundleUtils {
    /** Checks that bundle is not null and contains all of the specified keys */
    static boolean hasAllKeys(Bundle bundle, String... keys) {
        // A null bundle fails; with no keys given, any non-null bundle passes.
        if (bundle != null) {
            for (final String key : keys) if (!bundle.containsKey(key)) return false;
            return true;
        }
        return false;
    }
}
