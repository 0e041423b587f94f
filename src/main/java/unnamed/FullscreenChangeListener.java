/*
 * Saves the fullscreen toggle and moves the settings result to OkSetFullscreen, unless a restart
 * was already requested.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.pelverex.fitnessheartrate.R;

final class FullscreenChangeListener implements Preference.OnPreferenceChangeListener {
   final AppSettingsFragment fragment;
   final SharedPreferences prefs;

   FullscreenChangeListener(AppSettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      // The cast requires newValue to be a Boolean; the key is read through the fragment, so it
      // must be attached.
      this.prefs.edit().putBoolean(this.fragment.getString(R.string.key_fullscreen), (Boolean)newValue).apply();
      this.fragment.setResultCode(ResultCode.OkSetFullscreen);
      return true;
   }
}
