package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Open Graph action: its type ("og:type") and properties.
 */
final class ShareOpenGraphAction {
    final Bundle properties;

    ShareOpenGraphAction(Bundle properties) {
        this.properties = new Bundle(properties);
    }
}
