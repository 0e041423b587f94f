package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.pelverex.fitnessheartrate.R;

public final class SettingsFragment extends PreferenceFragment {
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must load first, or findPreference returns null below.
		addPreferencesFromResource(R.xml.settings);

		// Age and height recompute the maximum heart rate; that rate and the zone metrics
		// recompute zones.
		Preference prefA = findPreference(getString(R.string.PreferenceAge));
		prefA.setOnPreferenceChangeListener(new FirstPrefChangeListener(this));

		Preference prefH = findPreference(getString(R.string.PreferenceHeight));
		prefH.setOnPreferenceChangeListener(new SecondPrefChangeListener(this));

		Preference prefI = findPreference(getString(R.string.PreferenceMaxHeartRate));
		prefI.setOnPreferenceChangeListener(new ProfileValueChangeListener(this));
		Preference prefU = findPreference(getString(R.string.PreferenceZoneMetrics));
		prefU.setOnPreferenceChangeListener(new ProfileStringChangeListener(this));
	}
}
