/*
 * Adds app-specific entries to the configuration map collected by the superclass. One entry is a
 * settings map built from NativeWrapper values, labelled with string resources. The other is the
 * tones map, whose form depends on tonesFlag. All of this runs while holding lock, and the method
 * returns the same map the superclass produced.
 */
package unnamed;

import android.content.Context;

import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@TracedClass
public final class DiagnosticsProvider extends AnalyticsReporter {
	/**
	 * Never written in this class. It is read while holding lock, and when it is empty no tones
	 * entry is added.
	 */
	public HashMap<String, Object> tones = new HashMap<>();

	public DiagnosticsProvider(Context context) {
		super(context);
	}

	@Override
	@Traced
	protected final Map<String, Object> collectConfiguration(Context context) {
		Map<String, Object> configuration = super.collectConfiguration(context);

		synchronized(lock) {

			if (settingsFlag > 0) {
				forceEnglishLocale(context);

				HashMap<String, Object> settings = new HashMap<>();

				// The mode index and interval index are used directly as array indices, so they must
				// lie within values_mode and values_interval.
				settings.put(getString(R.string.setting_running), mResources.getStringArray(R.array.values_mode)[NativeWrapper.getModeIndex()]);

				settings.put(getString(R.string.setting_depth), mResources.getStringArray(R.array.values_interval)[NativeWrapper.getIntervalIndex()]);

				settings.put(getString(R.string.setting_threshold), NativeWrapper.threshold);
				// Values are formatted with Locale.US so the decimal separator is a dot; for
				// example, 50.0 becomes "50.0 Hz" and a count of 5 becomes "5s".
				settings.put(getString(R.string.setting_pitch), String.format(Locale.US, "%.1f Hz", NativeWrapper.scale));
				settings.put(getString(R.string.setting_average), String.format(Locale.US, "%ds", NativeWrapper.channelCount));
				settings.put(getString(R.string.setting_minimal_pitch), String.format(Locale.US, "%.1f Hz", NativeWrapper.getMultiplier()));
				settings.put("Frequency Multiple", String.format(Locale.US, "%d", NativeWrapper.sampleRateDivisor));
				settings.put(getString(R.string.setting_interval), String.format(Locale.US, "%d ms", NativeWrapper.windowSize));

				restoreLocale();
				configuration.put("settings", settings);
			}

			// Mode 1 reports only the number of tones, any other mode the tones themselves
			if (tonesFlag > 0 && this.tones.size() > 0)
				if (tonesFlag == 1)
					configuration.put("tones", (long)this.tones.size());
				else
					configuration.put("tones", this.tones);

			return configuration;
		}
	}

	private String getString (int id) {
		return mResources.getString(id);
	}
}
