/*
 * Builds the profile settings screen and attaches a listener to each of four inputs. Each listener
 * writes its value, recomputes derived values and sets the OkReloadHistory result.
 */
package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.pelverex.fitnessheartrate.R;

public final class ProfileSettingsFragment extends PreferenceFragment {
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Preferences must be added before findPreference. Each key below must exist in that XML,
		// or the setter call throws NullPointerException.
		addPreferencesFromResource(R.xml.settings);

		// Age and gender recompute the maximum heart rate; that rate and the resting rate
		// recompute zones.
		Preference agePref = findPreference(getString(R.string.pref_age));
		agePref.setOnPreferenceChangeListener(new AgeChangeListener(this));

		Preference genderPref = findPreference(getString(R.string.pref_gender));
		genderPref.setOnPreferenceChangeListener(new GenderChangeListener(this));

		Preference maxHeartRatePref = findPreference(getString(R.string.pref_max_heart_rate));
		maxHeartRatePref.setOnPreferenceChangeListener(new MaxHeartRateChangeListener(this));
		Preference restingHeartRatePref = findPreference(getString(R.string.pref_resting_heart_rate));
		restingHeartRatePref.setOnPreferenceChangeListener(new RestingHeartRateChangeListener(this));
	}
}
