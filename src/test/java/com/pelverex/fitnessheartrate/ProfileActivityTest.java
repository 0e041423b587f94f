/*
 * Drives the profile screen and ProfileActivity's static computations under Robolectric. tap and
 * enter act on a PreferenceFragment as a user would: tap clicks the list row for a key and runs
 * the main looper, and enter also types into the EditTextPreference dialog and confirms it. The
 * first test goes from MainActivity's menu into the profile screen and back with the result code.
 * The other two write SharedPreferences directly, call computeMaxHeartRate or computeZones, and
 * read the static maxHeartRate and zoneBounds.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RequestCode;
import unnamed.ResultCode;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** Taps the preference with this key in the fragment's list, as a user would. */
    static void tap(PreferenceFragment fragment, int key) {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        String wanted = fragment.getString(key);
        // The row position is taken to match the preference's index in the screen, so only
        // top-level preferences can be tapped; a preference nested inside a category is not among
        // the screen's direct children and ends in the AssertionError.
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (wanted.equals(screen.getPreference(i).getKey())) {
                list.performItemClick(null, i, i);
                // Idling runs what the click posted, such as opening the preference's dialog,
                // before the caller looks for it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no preference " + wanted);
    }

    static void enter(PreferenceFragment fragment, int key, String text) {
        tap(fragment, key);
        ((EditTextPreference) fragment.findPreference(fragment.getString(key))).getEditText().setText(text);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever confirming the dialog posted to the main looper before the caller
        // reads the stored values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ageFromTheMenuSetsMaximumAndZonesAndReloadsHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Joining the history loader and then idling lets whatever it posted run before the menu
        // is used.
        main.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_profile);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RequestCode.Profile.value, started.requestCode);

        // Robolectric only records the started intent, so the profile activity is built from that
        // intent by hand.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, started.intent).setup();
        ProfileActivity profile = controller.get();
        PreferenceFragment fragment = (PreferenceFragment) profile.getFragmentManager().findFragmentById(android.R.id.content);
        enter(fragment, R.string.pref_age, "30");

        // Male (the default) at 30: 203.7 / (1 + e^(0.033 * (30 - 104.3))) = 187.5.
        assertEquals("188", ((EditTextPreference) fragment.findPreference(profile.getString(R.string.pref_max_heart_rate))).getText());
        // Resting 60, reserve 128: 60 + 0.5 * 128 = 124, then 136.8, 149.6, 162.4, 175.2 floored.
        assertArrayEquals(new int[]{33, 55, 90, 124, 136, 149, 162, 175, 188}, ProfileActivity.zoneBounds);
        // The 124 and 136 in this text are the fourth and fifth entries of zoneBounds, and the 175
        // and 188 in the next line are its last two.
        assertEquals("Tempo: 124 to 136 bpm, aerobic to anaerobic", ProfileActivity.zone4Text(profile));
        assertEquals("Maximum: 175 to 188 bpm, maximum effort", ProfileActivity.zone8Text(profile));

        profile.finish();
        assertEquals(ResultCode.OkReloadHistory.value, shadowOf(profile).getResultCode());
        // The result is handed to MainActivity by hand, because Robolectric does not return it,
        // and maxHeartRate is read after the looper has run.
        shadowOf(main).receiveResult(started.intent, ResultCode.OkReloadHistory.value, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(188, ProfileActivity.maxHeartRate);
    }

    @Test
    public void genderOtherThanMaleUsesTheFemaleCurve() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(context.getString(R.string.pref_age), "30").apply();
        // No gender stored counts as male.
        ProfileActivity.computeMaxHeartRate(context);
        assertEquals(188, ProfileActivity.maxHeartRate);
        prefs.edit().putString(context.getString(R.string.pref_gender), "female").apply();
        // computeMaxHeartRate both sets the static field and stores the value as a string under
        // pref_max_heart_rate.
        ProfileActivity.computeMaxHeartRate(context);
        assertEquals(185, ProfileActivity.maxHeartRate);
        assertEquals("185", prefs.getString(context.getString(R.string.pref_max_heart_rate), null));
    }

    @Test
    public void zoneBoundsKeepExactSharesWhole() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(context.getString(R.string.pref_max_heart_rate), "190")
                .putString(context.getString(R.string.pref_resting_heart_rate), "60").apply();
        // The reserve is 190 - 60 = 130, so the upper bounds are 60 plus 130 times 0.5 up to 0.9,
        // and then 190; the first three stay 33, 55 and 90, as in the first test.
        ProfileActivity.computeZones(context);
        // 0.6, 0.7 and 0.9 are not exact in binary: 130 times each must still give whole 78, 91, 117.
        assertArrayEquals(new int[]{33, 55, 90, 125, 138, 151, 164, 177, 190}, ProfileActivity.zoneBounds);
    }
}
