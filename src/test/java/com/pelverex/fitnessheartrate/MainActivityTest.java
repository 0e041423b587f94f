/*
 * Robolectric tests of MainActivity at start: it shows a dialog titled "Not licensed" whose
 * positive button finishes the activity, and on a phone-sized screen the measure button's label
 * stays on one line.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsLicenceRefusalAndOkCloses() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog must already be showing after start; the activity is not finishing until the
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Not licensed", shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());

        // The looper is idled after the click so work posted by it runs before isFinishing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void measureLabelFitsOneLineInsideTheBezelOnAPhone() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();

        // A line count of 1 means the label does not wrap at this width.
        assertEquals(1, ((Button) activity.findViewById(R.id.btnSave)).getLineCount());
    }
}
