/*
 * Checks the usage report that a finished measurement writes into the tree returned by
 * MainActivity.getSettings(). @Before registers an accelerometer, stores a 20-second recording
 * length, sets the tree's root to null and starts MainActivity; @After writes the flags back and
 * sets the root to null again. Each test sets flags under FLAGS with setFlags. It then either runs
 * a whole measurement through measure or sets a SettingsSnapshot and calls
 * MainActivity.session.sendReport, and it reads the result below /date and /user with only.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.SettingsSnapshot;

/**
 * The usage report: Measuring's session sends it to the remote database stand-in
 * (MainActivity.getSettings()) when the remote status flag is on; the flags arrive under
 * /settings/0/log/firebase.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    private static final String FLAGS = "/settings/0/log/firebase";
    private MainActivity main;

    @Before
    public void startMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // commit writes synchronously, so the length is stored before MainActivity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.pref_sample_frequencies_length), 20)
                .commit();
        MainActivity.getSettings().setValue(null);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restore() {
        // The sessions' listeners take the flags back to their starting values.
        setFlags("settings", 1L, "tones", 2L, "ad", 1L, "configuration", 1L, "status", 0L, "rates", 0L);
        MainActivity.getSettings().setValue(null);
    }

    private static void setFlags(Object... keysAndValues) {
        Map<String, Object> flags = new HashMap<>();
        // Arguments alternate key and value, so ("status", 1L) gives {status=1}; an odd count
        // throws ArrayIndexOutOfBoundsException, and a key that is not a String throws
        // ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2)
            flags.put((String) keysAndValues[i], keysAndValues[i + 1]);
        // The whole map is written at FLAGS in one setValue call.
        MainActivity.getSettings().child(FLAGS).setValue(flags);
    }

    /** Presses the measure button and lets the measurement run to its end. */
    private void measure() {
        main.findViewById(R.id.btnSave).performClick();
        // Robolectric only records the started intent, so the measuring activity is built from it
        // here.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        Measuring measuring = Robolectric.buildActivity(Measuring.class, intent).setup().get();
        // The 20-second length set in @Before plus 5 s of slack: the looper's clock advances 25 s
        // and runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(measuring.isFinishing());
    }

    /** The one value below a path whose keys are not known in advance. */
    private static Object only(Object tree, int depth) {
        for (int i = 0; i < depth; i++) {
            // Each level must be a map with exactly one entry, or the assertion fails with the
            // map's text; depth 2 on {a={b=report}} returns report, and depth 0 returns the tree
            // unchanged.
            Map<?, ?> map = (Map<?, ?>) tree;
            assertEquals(map.toString(), 1, map.size());
            tree = map.values().iterator().next();
        }
        return tree;
    }

    @Test
    public void finishedMeasurementStoresOneReportUnderDateAndUser() {
        setFlags("status", 1L, "rates", 1L);

        measure();

        // The report sits two levels below /date and three below /user, and the two copies must be
        // equal.
        Map<?, ?> byDate = (Map<?, ?>) only(MainActivity.getSettings().child("/date").getValue(), 2);
        Map<?, ?> byUser = (Map<?, ?>) only(MainActivity.getSettings().child("/user").getValue(), 3);
        assertEquals(byDate, byUser);

        Map<?, ?> device = (Map<?, ?>) byDate.get("configuration");
        assertEquals("1.0", device.get("version_name"));
        assertEquals(1L, device.get("version_code"));
        assertTrue(device.get("timestamp") instanceof Long);
        Map<?, ?> settings = (Map<?, ?>) byDate.get("settings");
        // The length setting is reported as text with an 's' suffix, so 20 becomes "20s".
        assertEquals("20s", settings.get(main.getString(R.string.pref_sample_frequencies_length)));

        // One entry per beat rate, keyed without '.', each "distortion (correlation)".
        Map<?, ?> rates = (Map<?, ?>) byDate.get("rates");
        assertFalse(rates.isEmpty());
        for (Map.Entry<?, ?> rate : rates.entrySet()) {
            // A comma in the key is turned back into a decimal point before parsing, and the rate
            // must lie within 6 of 72.
            double bpm = Double.parseDouble(((String) rate.getKey()).replace(',', '.'));
            assertEquals(72, bpm, 6);
            // The value must show two numbers with one decimal place each, the second in brackets,
            // as in "1.2 (-0.8)", each with an optional minus sign.
            assertTrue(rate.getValue().toString(), rate.getValue().toString().matches("-?\\d+\\.\\d \\(-?\\d+\\.\\d\\)"));
        }
    }

    @Test
    public void statusZeroSendsNothing() {
        setFlags("status", 0L);
        // sendReport is called directly, with a fresh snapshot and no measurement.
        MainActivity.setSettingsSnapshot(new SettingsSnapshot(main));

        MainActivity.session.sendReport(main);

        assertNull(MainActivity.getSettings().child("/date").getValue());
        assertNull(MainActivity.getSettings().child("/user").getValue());
    }

    @Test
    public void settingsZeroDropsTheSettingsBlockFromTheNextReport() {
        setFlags("status", 1L);
        MainActivity.setSettingsSnapshot(new SettingsSnapshot(main));
        // A change while the session is open applies to its report.
        MainActivity.getSettings().child(FLAGS + "/settings").setValue(0L);

        MainActivity.session.sendReport(main);

        // Only the configuration block is expected under the single date path.
        Map<?, ?> report = (Map<?, ?>) only(MainActivity.getSettings().child("/date").getValue(), 2);
        assertTrue(report.containsKey("configuration"));
        assertFalse(report.containsKey("settings"));
        assertFalse(report.containsKey("rates"));
    }
}
