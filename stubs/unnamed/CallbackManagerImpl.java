package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager implementation. A result whose data carries
 * the Facebook app's error type goes to the callback's error method.
 */
final class CallbackManagerImpl implements CallbackManager {
    final Map<Integer, FacebookCallback<ShareResult>> callbacks = new HashMap<>();

    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        FacebookCallback<ShareResult> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (data != null && data.hasExtra(ShareDialog.ERROR_TYPE)) {
            callback.onError();
        }
        return true;
    }
}
