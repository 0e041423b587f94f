/*
 * Stores a changed resting heart rate, recomputes the zones and sets the OkReloadHistory result.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.ProfileActivity;
import com.pelverex.fitnessheartrate.R;

final class RestingHeartRateChangeListener implements Preference.OnPreferenceChangeListener {
    final ProfileSettingsFragment fragment;

    RestingHeartRateChangeListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        // The value is written first because the framework persists it only after this method
        // returns. It must be a String.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        prefs.edit().putString(fragment.getActivity().getString(R.string.pref_resting_heart_rate), (String) o).apply();
        ProfileActivity.computeZones(fragment.getActivity());
        fragment.getActivity().setResult(ResultCode.OkReloadHistory.value);
        return true;
    }
}
