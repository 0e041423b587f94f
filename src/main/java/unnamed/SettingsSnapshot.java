/*
 * Extends the configuration map from AnalyticsReporter with two optional sections, chosen under
 * the inherited lock. One holds the sample period in seconds, keyed by the English name of the
 * length preference; the other holds the rates map kept here.
 */
package unnamed;

import android.content.Context;

import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@TracedClass
public final class SettingsSnapshot extends AnalyticsReporter {
	HashMap<String, Object> rates;

	public SettingsSnapshot(Context context) {
		super(context);
		this.rates = new HashMap<String, Object>();
	}

	@Override
	@Traced
	protected final Map<String, Object> collectConfiguration(Context context) {
		Map<String, Object> configuration = super.collectConfiguration(context);
		synchronized (this.lock) {
			if (this.settingsFlag > 0L) {
				// The key is read while English is forced, and the locale is restored before the
				// map is added.
				this.forceEnglishLocale(context);
				HashMap<String, Object> settings = new HashMap<String, Object>();
				// Example: a samplePeriod of 30 gives "30s"; Locale.US keeps the digits ASCII.
				settings.put(this.mResources.getString(R.string.pref_sample_frequencies_length), String.format(Locale.US, "%ds", NativeWrapper.samplePeriod));
				this.restoreLocale();
				configuration.put("settings", settings);
			}

			if (this.ratesFlag > 0L) {
				configuration.put("rates", this.rates);
			}
			return configuration;
		}
	}
}
