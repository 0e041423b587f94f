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
		// Must load first, or findPreference returns null below.
		addPreferencesFromResource(R.xml.settings);

		// Age and gender recompute the maximum heart rate; that rate and the resting rate
		// recompute zones.
		Preference prefA = findPreference(getString(R.string.pref_age));
		prefA.setOnPreferenceChangeListener(new AgeChangeListener(this));

		Preference prefH = findPreference(getString(R.string.pref_gender));
		prefH.setOnPreferenceChangeListener(new GenderChangeListener(this));

		Preference prefI = findPreference(getString(R.string.pref_max_heart_rate));
		prefI.setOnPreferenceChangeListener(new MaxHeartRateChangeListener(this));
		Preference prefU = findPreference(getString(R.string.pref_resting_heart_rate));
		prefU.setOnPreferenceChangeListener(new RestingHeartRateChangeListener(this));
	}
}
