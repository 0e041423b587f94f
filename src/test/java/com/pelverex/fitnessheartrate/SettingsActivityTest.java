/*
 * Drives the settings screen under Robolectric, reusing ProfileActivityTest.tap to press
 * preferences. One test opens the screen from MainActivity's menu, picks a recording length, flips
 * two switches and hands the result code back to MainActivity. Another rebuilds the expected list
 * of lengths from two resource arrays and A19. The last taps reset, then checks the stored
 * defaults and the result the screen finishes with.
 */
package com.pelverex.fitnessheartrate;

import static com.pelverex.fitnessheartrate.ProfileActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RequestCode;
import unnamed.ResultCode;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static PreferenceFragment fragmentOf(SettingsActivity settings) {
        // The preferences fragment sits in android.R.id.content, the same place
        // ProfileActivityTest looks for the profile fragment.
        return (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void lengthFileAndFullscreenFromTheMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RequestCode.Settings.value, started.requestCode);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();
        PreferenceFragment fragment = fragmentOf(settings);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        assertNull(fragment.findPreference(settings.getString(R.string.pref_sensitivity)));

        tap(fragment, R.string.pref_sample_frequencies_length_text);
        ListPreference lengths = (ListPreference) fragment.findPreference(settings.getString(R.string.pref_sample_frequencies_length_text));
        // The entry is chosen by its value "120"; its index in entryValues is also its row in the
        // dialog's list.
        int index = Arrays.asList(lengths.getEntryValues()).indexOf("120");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
        // loadPreferences reads the stored choice into NativeWrapper.samplePeriod, so 120 there
        // shows that the pick in the dialog was saved.
        NativeWrapper.loadPreferences(settings);
        assertEquals(120, NativeWrapper.samplePeriod.intValue());

        tap(fragment, R.string.key_file);
        // With a fallback of true, a result of false can only come from a value the tap stored.
        assertFalse(prefs.getBoolean(settings.getString(R.string.key_file), true));
        tap(fragment, R.string.key_fullscreen);
        settings.finish();
        assertEquals(ResultCode.OkSetFullscreen.value, shadowOf(settings).getResultCode());

        // Robolectric does not return the result, so it is handed to MainActivity, whose window
        // must then carry FLAG_FULLSCREEN.
        shadowOf(main).receiveResult(started.intent, ResultCode.OkSetFullscreen.value, null);
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void lengthListKeepsOnlyWhatTheLibraryHolds() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference lengths = (ListPreference) fragmentOf(settings).findPreference(settings.getString(R.string.pref_sample_frequencies_length_text));
        // labels and values come from two string arrays given by raw resource ids, and index i of
        // one pairs with index i of the other.
        String[] labels = settings.getResources().getStringArray(2131296266);
        String[] values = settings.getResources().getStringArray(2131296265);
        List<CharSequence> keptLabels = new ArrayList<>();
        List<CharSequence> keptValues = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // A value is kept when it times 1000 is at most A19(), so "120" is compared as 120000.
            // Kept entries stay in resource order, which the array comparisons below require.
            if (Integer.parseInt(values[i]) * 1000 <= NativeWrapper.A19()) {
                keptLabels.add(labels[i]);
                keptValues.add(values[i]);
            }
        }
        assertArrayEquals(keptValues.toArray(), lengths.getEntryValues());
        assertArrayEquals(keptLabels.toArray(), lengths.getEntries());
    }

    @Test
    public void resetRestoresDefaultsAndRestarts() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // Non-default values for the sound switch, the age and the integer length, so reset has
        // something to undo.
        prefs.edit().putBoolean(settings.getString(R.string.key_sound), false)
                .putString(settings.getString(R.string.pref_age), "50")
                .putInt(settings.getString(R.string.pref_sample_frequencies_length), 120).apply();

        tap(fragmentOf(settings), R.string.key_reset);
        assertTrue(prefs.getBoolean(settings.getString(R.string.key_sound), false));
        assertEquals("35", prefs.getString(settings.getString(R.string.pref_age), null));
        // Both the string length preference and its integer twin come back as 60, though only the
        // integer was changed.
        assertEquals("60", prefs.getString(settings.getString(R.string.pref_sample_frequencies_length_text), null));
        assertEquals(60, prefs.getInt(settings.getString(R.string.pref_sample_frequencies_length), 0));
        // 185 is what the male curve gives at the default age of 35: 203.7 / (1 + e^(0.033 * (35 -
        // 104.3))) = 184.9, rounded.
        assertEquals("185", prefs.getString(settings.getString(R.string.pref_max_heart_rate), null));
        assertTrue(settings.isFinishing());
        assertEquals(ResultCode.OkRestart.value, shadowOf(settings).getResultCode());
    }
}
