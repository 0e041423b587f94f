/*
 * Builds and sends a usage report of device and configuration facts. The constructor that takes a
 * Context registers a SettingsListener on a settings child. That listener writes the static Long
 * flags under the shared lock, and collectConfiguration and sendReport read them under the same
 * lock, so one settings update lands between reports as a whole. sendReport does nothing while
 * statusFlag is 0. Otherwise it builds one map from collectConfiguration, files it under a date
 * path and a user path, and hands both to an AnalyticsRequest. forceEnglishLocale and
 * restoreLocale work as a pair: the second reuses the resources and locale that the first saved.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pelverex.fitnessheartrate.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class AnalyticsReporter
{
    /**
     * Screen orientation captured once at construction. Reports call it portrait, and every other
     * value landscape.
     */
    private final int orientation;
    Resources mResources;
    private Locale savedLocale;
    private Configuration configuration;
    /**
     * Remote switches written by SettingsListener. configurationFlag and adFlag enable their
     * report section when above zero, and statusFlag enables sending when nonzero. The other flags
     * are not read here.
     */
    static Long settingsFlag = 1L;
    static Long tonesFlag = 2L;
    static Long adFlag = 1L;
    static Long configurationFlag = 1L;
    static Long statusFlag = 0L;
    /**
     * Guards the static flags against concurrent writes from SettingsListener's callback.
     */
    final Object lock = new Object ();
    static Long ratesFlag = 0L;

    /**
     * Splits seconds into hours:minutes:seconds:milliseconds, with hours unbounded. For example,
     * 3723.5 becomes 3723500 ms and gives "1:02:03:500". The long cast drops fractions below a
     * millisecond.
     */
    public static String formatDuration (double seconds)
    {
        long milliseconds = (long) (1000 * seconds);
        long msecs = milliseconds % 1000;
        long secs = milliseconds / 1000 % 60;
        long mins = milliseconds / 60000 % 60;
        long hours = milliseconds / 3600000;
        return String.format (Locale.US, "%d:%02d:%02d:%03d", hours, mins, secs, msecs);
    }

    /**
     * Report key for a measured value, to one decimal. Remote keys may not hold '.', so the
     * separator is a comma: 72.46 gives "72,5".
     */
    public static String keyFor (double value)
    {
        return String.format (Locale.US, "%.1f", value).replace ('.', ',');
    }

    private final NtpClock clock;

    /**
     * Reporter with no clock and orientation 0, which never subscribes to settings changes.
     */
    AnalyticsReporter ()
    {
        clock = null;
        orientation = 0;
    }

    /**
     * The listener keeps this reporter and locks on its lock, so flags change only between report
     * builds.
     */
    AnalyticsReporter (Context context)
    {
        clock = new NtpClock ();
        orientation = context.getResources ().getConfiguration ().orientation;
        MainActivity.getSettings ().child ("/settings/0/log/firebase").addListener (new SettingsListener (this));
    }


    /**
     * Avoids repeating the maker. With manufacturer "Acme", model "Acme X1" stays "Acme X1" and
     * model "X1" becomes "Acme X1". The prefix check is case-sensitive.
     */
    private static String getDeviceName ()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (!model.startsWith (manufacturer)) return manufacturer + " " + model;

        return model;
    }

    /**
     * Uses the default locale's country, upper-cased. Only when that is empty does it ask the
     * telephony service, trying the SIM country and then the network country, and it gives
     * "Unknown" when both are empty. If the lookup throws, the earlier placeholder is returned.
     */
    private static String getCountryCode (Context context)
    {
        String countryCode = Locale.getDefault()
                                   .getCountry();
        if (countryCode == null || countryCode.isEmpty())
        {
            countryCode = "UnknownWithException";
            try
            {
                TelephonyManager tm = (TelephonyManager) context.getSystemService (Context.TELEPHONY_SERVICE);
                String simCountry = tm.getSimCountryIso ();
                if (simCountry == null || simCountry.isEmpty())
                {
                    String networkCountry = tm.getNetworkCountryIso ();
                    if (networkCountry == null || networkCountry.isEmpty())
                    {
                        countryCode = "Unknown";
                    }
                    else countryCode = networkCountry.toUpperCase (Locale.US);
                }
                else countryCode = simCountry.toUpperCase (Locale.US);
            }
            catch (Exception ex)
            {
                // Do nothing
            }
        }
        else countryCode = countryCode.toUpperCase (Locale.US);

        return countryCode;
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId (Context context)
    {
        // Per-device identifier from secure settings, used both in the configuration map and in
        // the user path.
        return Settings.Secure.getString (context.getContentResolver (), Settings.Secure.ANDROID_ID);
    }

    @Traced
    protected Map<String, Object> collectConfiguration (Context context)
    {
        Map<String, Object> report = new HashMap<> ();
        // Holding the lock makes both sections read one consistent set of flags. The map comes
        // back empty when neither flag is above zero.
        synchronized (lock)
        {
            if (configurationFlag > 0)
            {
                Map<String, Object> device = new HashMap<> ();
                device.put ("timestamp", Defaults.timestamp);
                device.put ("device_id", getDeviceId (context));
                device.put ("device_name", getDeviceName ());
                device.put ("version_name", MainActivity.appVersionName);
                device.put ("version_code", MainActivity.appVersionCode);
                // Country and language joined by an underscore, for example "DE_de".
                String countryLanguage = String.format (Locale.US, "%s_%s", getCountryCode (context), Locale.getDefault ().getLanguage ().toLowerCase (Locale.US));
                device.put ("country_language", countryLanguage);
                device.put ("orientation", orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape");
                report.put ("configuration", device);
            }

            if (adFlag > 0)
            {
                Map<String, Object> ad = new HashMap<> ();
                ad.put ("admob", AdController.showCount);
                ad.put ("my", AdController.loadFailCount);
                report.put ("ad", ad);
            }
        }

        return report;
    }


    /**
     * Precondition: forceEnglishLocale must have run first, because it sets mResources,
     * configuration and savedLocale. This puts the saved locale back into that same Configuration
     * object.
     */
    final void restoreLocale ()
    {
        configuration.locale = savedLocale;
        mResources.updateConfiguration (configuration, null);
    }

    public void sendReport (Context context)
    {
        synchronized (lock)
        {
            // statusFlag is the remote on/off switch. While it is 0, nothing is built or sent.
            if (statusFlag != 0)
            {
                Analytics settings = MainActivity.getSettings ();
                settings.flush ();
                AnalyticsRequest request = new AnalyticsRequest (settings.trackingId, ConfigProvider.getConfig ());
                Date timestamp = NtpClock.getCurrentTime ();
                Map<String, Object> args = collectConfiguration (context);
                Map<String, Object> key_value_pairs = new HashMap<> ();
                SimpleDateFormat day = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
                SimpleDateFormat time = new SimpleDateFormat ("HH:mm:ss:SSS", Locale.US);
                // All three formatters use NtpClock's time zone, so the date key and the user key
                // name the same instant.
                day.setTimeZone (NtpClock.getTimeZone ());
                time.setTimeZone (NtpClock.getTimeZone ());
                // Key shaped /date/yyyy-MM-dd/HH:mm:ss:SSS. The same args map is stored here and
                // under the user path.
                String datePath = String.format (Locale.US, "/date/%s/%s", day.format (timestamp), time.format (timestamp));
                key_value_pairs.put (datePath, args);
                SimpleDateFormat datetime = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
                datetime.setTimeZone (NtpClock.getTimeZone ());
                // User key nests country and language, then device name and id, then the full
                // timestamp. Every report from one device therefore shares the first two segments.
                String userPath = String.format (Locale.US, "/user/%s (%s)/%s (%s)/%s", getCountryCode (context), Locale.getDefault ().getLanguage ().toLowerCase (Locale.US),
                    getDeviceName (), getDeviceId (context), datetime.format (timestamp));
                key_value_pairs.put (userPath, args);
                request.send (key_value_pairs);
            }
        }
    }

    /**
     * Saves the current resources, configuration and locale into fields, then switches that
     * configuration to English in place. Call restoreLocale afterwards to undo it.
     */
    final void forceEnglishLocale (Context context)
    {
        mResources = context.getResources();
        configuration = mResources.getConfiguration();
        savedLocale = configuration.locale;
        configuration.locale = new Locale ("en");
        mResources.updateConfiguration(configuration, null);
    }
}
