/*
 * Registered by the settings fragment in the non-armband build on the measurement-length list,
 * whose values were already trimmed to the lengths the native library allows.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.pelverex.fitnessheartrate.R;

/**
 * Saves the chosen measurement length as an int under its own key.
 */
final class LengthChangeListener implements Preference.OnPreferenceChangeListener {
   final AppSettingsFragment fragment;
   final SharedPreferences prefs;

   LengthChangeListener(AppSettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object newValue) {
      // Parses the String list value; returning true also lets the preference persist its own
      // value under its own key.
      this.prefs.edit().putInt(this.fragment.getActivity().getString(R.string.pref_sample_frequencies_length), Integer.parseInt((String)newValue)).apply();
      return true;
   }
}
