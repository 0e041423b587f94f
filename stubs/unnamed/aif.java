package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Open Graph action: its type ("og:type") and properties.
 */
final class aif {
    final Bundle properties;

    aif(Bundle properties) {
        this.properties = new Bundle(properties);
    }
}
