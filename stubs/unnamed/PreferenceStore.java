// Stand-in for the sign-in SDK's per-kit preference file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferenceStore {
    final SharedPreferences preferences;

    PreferenceStore(SdkComponent kit) {
        preferences = kit.context.getSharedPreferences(kit.getClass().getName(), Context.MODE_PRIVATE);
    }
}
