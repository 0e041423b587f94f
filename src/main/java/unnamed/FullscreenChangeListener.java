package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;

/**
 * Saves the fullscreen flag and reports OkSetFullscreen to the activity.
 */
final class FullscreenChangeListener implements Preference.OnPreferenceChangeListener {
   final SettingsFragment2 fragment;
   final SharedPreferences prefs;

   FullscreenChangeListener(SettingsFragment2 fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      this.prefs.edit().putBoolean(this.fragment.getString(2131165311), (Boolean)newValue).apply();
      // Has no effect once a restart has been requested.
      this.fragment.setResult2(ResultCode.OkSetFullscreen);
      return true;
   }
}
