/*
 * Checks that a map written to the remote settings path reaches AnalyticsReporter's six static
 * flags. Known keys set their flags, and a key that is not a flag is ignored without error. The
 * settings tree and the flags are static, so restore clears both after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelverex.fitnessheartrate.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote flags reach the reporter's statics through the listener its session adds under
 * /settings/0/log/firebase.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsListenerTest {

    @After
    public void restore() {
        // Removing the root value clears everything below it, so no listener hears stale flags in
        // a later test.
        MainActivity.getSettings().setValue(null);
        AnalyticsReporter.settingsFlag = 1L;
        AnalyticsReporter.tonesFlag = 2L;
        AnalyticsReporter.adFlag = 1L;
        AnalyticsReporter.configurationFlag = 1L;
        AnalyticsReporter.statusFlag = 0L;
        AnalyticsReporter.ratesFlag = 0L;
    }

    @Test
    public void eachKnownKeySetsItsFlagAndOtherKeysAreIgnored() {
        // The reporter is built only so it adds its listener to the settings tree.
        new AnalyticsReporter(RuntimeEnvironment.getApplication());
        Map<String, Object> flags = new HashMap<>();
        // Each value differs from the flag's value set in restore (configuration 1→0, tones 2→1,
        // status 0→1 and so on), so every assertion shows a real write.
        flags.put("configuration", 0L);
        flags.put("settings", 0L);
        flags.put("status", 1L);
        flags.put("tones", 1L);
        flags.put("ad", 0L);
        flags.put("rates", 1L);
        // Not a flag, and not a number either: a cast would throw.
        flags.put("version", "2.0");

        // The tree stores the map's Longs unchanged and then calls the listener at this path with
        // the whole map.
        MainActivity.getSettings().child("/settings/0/log/firebase").setValue(flags);

        assertEquals(0L, (long) AnalyticsReporter.configurationFlag);
        assertEquals(0L, (long) AnalyticsReporter.settingsFlag);
        assertEquals(1L, (long) AnalyticsReporter.statusFlag);
        assertEquals(1L, (long) AnalyticsReporter.tonesFlag);
        assertEquals(0L, (long) AnalyticsReporter.adFlag);
        assertEquals(1L, (long) AnalyticsReporter.ratesFlag);
    }
}
