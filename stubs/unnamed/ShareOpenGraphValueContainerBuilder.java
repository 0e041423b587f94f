package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Open Graph value builder: the properties bundle and its puts.
 */
class ShareOpenGraphValueContainerBuilder {
    final Bundle bundle = new Bundle();

    ShareOpenGraphValueContainerBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    /** Sets a flag property. */
    ShareOpenGraphValueContainerBuilder putFlag(String key) {
        bundle.putBoolean(key, true);
        return this;
    }
}
