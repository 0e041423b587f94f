/*
 * Stores the armband mode choice as an int under the pref_mode key whenever the mode preference
 * changes, and accepts the change.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.pelverex.fitnessheartrate.R;

final class ArmbandModeChangeListener implements Preference.OnPreferenceChangeListener {
   final AppSettingsFragment fragment;
   final SharedPreferences prefs;

   ArmbandModeChangeListener(AppSettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      // newValue arrives as a String; text that is not a number throws NumberFormatException.
      this.prefs.edit().putInt(this.fragment.getActivity().getString(R.string.pref_mode), Integer.parseInt((String)newValue)).apply();
      return true;
   }
}
