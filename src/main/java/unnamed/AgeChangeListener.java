/*
 * When age changes, stores it, recomputes the maximum heart rate, puts that rate in its field and
 * sets the OkReloadHistory result.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.pelverex.fitnessheartrate.ProfileActivity;
import com.pelverex.fitnessheartrate.R;

final class AgeChangeListener implements Preference.OnPreferenceChangeListener {
    final ProfileSettingsFragment fragment;

    AgeChangeListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The framework persists the new value only after this method returns, so it is written
        // here first for the recompute.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        prefs.edit().putString(fragment.getActivity().getString(R.string.pref_age), (String) newValue).apply();
        ProfileActivity.computeMaxHeartRate(fragment.getActivity());
        EditTextPreference maxHeartRatePref = (EditTextPreference)fragment.findPreference(fragment.getString(R.string.pref_max_heart_rate));
        // setText stores the rate without calling MaxHeartRateChangeListener.
        maxHeartRatePref.setText(Integer.toString(ProfileActivity.maxHeartRate));
        fragment.getActivity().setResult(ResultCode.OkReloadHistory.value);
        return true;
    }
}
