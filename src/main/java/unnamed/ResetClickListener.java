/*
 * Clears every stored preference, calls MainActivity.initPreferences on the settings activity,
 * requests a restart through the fragment's result and closes the settings activity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;

import com.pelverex.fitnessheartrate.MainActivity;

final class ResetClickListener implements Preference.OnPreferenceClickListener {
   final AppSettingsFragment fragment;
   final SharedPreferences prefs;

   ResetClickListener(AppSettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      this.prefs.edit().clear().apply();
      MainActivity.initPreferences(this.fragment.getActivity());
      // OkRestart is set before finish so the activity result carries it; later codes cannot
      // replace it.
      this.fragment.setResultCode(ResultCode.OkRestart);
      this.fragment.getActivity().finish();
      return true;
   }
}
