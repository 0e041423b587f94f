package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager implementation. A result whose data carries
 * the Facebook app's error type goes to the callback's error method.
 */
final class aei implements abm {
    final Map<Integer, abn<ahg>> callbacks = new HashMap<>();

    @Override
    public boolean a(int requestCode, Intent data) {
        abn<ahg> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (data != null && data.hasExtra(aja.ERROR_TYPE)) {
            callback.aA();
        }
        return true;
    }
}
