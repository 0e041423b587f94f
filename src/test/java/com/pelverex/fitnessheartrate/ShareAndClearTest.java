/*
 * Tests the main screen's share, clear and exit paths against a history file written before each
 * test. @Before writes two records in the file's binary layout, starts MainActivity, waits for its
 * history loader and points the shadow content resolver at an in-memory stream for the next
 * inserted image. pick opens the share menu and taps a picker entry by its label, and radio finds
 * the selector in a history row. The checked row is shared once the share_ok item is clicked. At
 * xxhdpi's factor of 3 the screen is 1233 x 2673 = 3,295,809 pixels, more than a card's 1800 x 600
 * = 1,080,000.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import unnamed.HistoryStore;
import unnamed.RequestCode;

/**
 * The main screen's share, clear and exit, driven under the licence dialog with a history of two
 * records saved in the app's file before the start. The host is a phone-sized screen: a view's
 * drawing cache holds at most four screens of pixels, and a shared card is 1800 x 600.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareAndClearTest {
    private final Uri imageUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
    /**
     * Collects the bytes the activity writes for the inserted image, which the first test decodes.
     */
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private MainActivity activity;
    private TableLayout table;

    @Before
    public void startWithTwoRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 1024 bytes is ample: each record takes 136 bytes plus its note, so the 4 header bytes
        // and both records, the second with a 9-byte note, fill 285.
        ByteBuffer data = ByteBuffer.allocate(1024);
        // Two single bytes and then a short count of 2, matching the two records that follow;
        // ByteBuffer writes big-endian by default.
        data.put((byte) 0).put((byte) 3).putShort((short) 2);
        putRecord(data, 1500000000000L, "", 150, 110);
        putRecord(data, 1500000600000L, "after run", 165, 140);
        try (FileOutputStream out = context.openFileOutput(context.getString(2131165470), Context.MODE_PRIVATE)) {
            // Only data.position() bytes are written, which leaves out the unused rest of the
            // buffer.
            out.write(data.array(), 0, data.position());
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Joining the loader and then idling lets the loaded rows reach the table before it is
        // counted.
        activity.historyLoader.join();
        idle();
        table = activity.findViewById(R.id.tableHistory);
        assertEquals(2, table.getChildCount());
        // The media store takes the next image as item 1 and keeps its bytes here.
        ShadowContentResolver media = shadowOf(activity.getContentResolver());
        media.setNextDatabaseIdForInserts(0);
        media.registerOutputStream(imageUri, image);
    }

    /** One record in the layout the history file holds: 60 s, a falling heart-rate curve. */
    private static void putRecord(ByteBuffer data, long time, String note, double from, double to) {
        byte[] text = note.getBytes();
        // Writes the time, the note's length and its bytes in the platform charset, then 60, and
        // then a count of 7 for the values 0, 10 and so on up to 60.
        data.putLong(time).putInt(text.length).put(text).putInt(60).putInt(7);
        for (int i = 0; i < 7; i++) {
            data.putDouble(i * 10);
        }
        data.putInt(7);
        for (int i = 0; i < 7; i++) {
            // The values run linearly from 'from' at i = 0 to 'to' at i = 6, so 150 to 110 gives
            // 150, 143.3, 136.7, 130, 123.3, 116.7 and 110.
            data.putDouble(from + (to - from) * i / 6);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package and its icon both go into the shadow package manager; the first test
        // installs its target this way before opening the picker.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
    }

    /** Opens the share picker and taps the target with the given name. */
    private void pick(String name) {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = picker.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Entries are matched on their toString text, so the label must match exactly; idling
            // then runs what the click posted.
            if (name.equals(items.getItem(i).toString())) {
                shadowOf(picker).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError(name + " is not in the picker");
    }

    private RadioButton radio(int row) {
        // The selector is looked up by raw id inside the row view at that index.
        return table.getChildAt(row).findViewById(2131624102);
    }

    @Test
    public void googlePlusSharesTheChosenRowsCardImageAndText() throws Exception {
        installApp("com.google.android.apps.plus");

        pick("Google+");
        // Picking an enabled target enters edit mode, and both rows show their radio.
        assertTrue(activity.editMode);
        assertEquals(View.VISIBLE, radio(0).getVisibility());
        assertEquals(View.VISIBLE, radio(1).getVisibility());
        radio(1).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.action_share_ok);
        idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RequestCode.GooglePlusShare.value, started.requestCode);
        Intent send = started.intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.google.android.apps.plus", send.getPackage());
        assertEquals(activity.getString(R.string.tweet) + activity.getString(R.string.hash_tags)
                + "\nhttps://play.google.com/store/apps/details?id=com.example.pulsemeter",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The stream extra is the address registered in @Before, so the written bytes land in
        // image.
        assertEquals(imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The stream is the card of the chosen row, drawn 1800 x 600 and stored as a JPEG.
        Bitmap card = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size());
        assertNotNull(card);
        assertEquals(1800, card.getWidth());
        assertEquals(600, card.getHeight());
        // Confirming leaves edit mode: the radios hide again.
        assertFalse(activity.editMode);
        assertEquals(View.GONE, radio(1).getVisibility());
    }

    @Test
    public void disabledTargetShowsItsErrorAndEnabledOneOpensEditMode() {
        // No Facebook app id in this build: its setup fails, so the entry is disabled.
        pick("Facebook");
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131165436), shadowOf(error).getTitle().toString());
        assertEquals(activity.getString(2131165437), shadowOf(error).getMessage().toString());
        assertFalse(activity.editMode);
        // selectedIndex stays at -1 after the disabled entry, so no target is left chosen.
        assertEquals(-1, activity.sharePicker.selectedIndex);

        // Twitter's kit loads but no Twitter app is installed: the web composer gets the tweet.
        pick("Twitter");
        assertTrue(activity.editMode);
        radio(0).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.action_share_ok);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        Uri composer = web.getData();
        assertEquals("twitter.com", composer.getHost());
        // Form encoding turns spaces into '+', which is undone here before comparing; the encoded
        // query must still hold %23, the percent-encoded '#'.
        assertEquals(activity.getString(R.string.tweet) + activity.getString(R.string.hash_tags),
                composer.getQueryParameter("text").replace('+', ' '));
        assertTrue(composer.getEncodedQuery().contains("%23"));
    }

    @Test
    public void clearAsksFirstAndEmptiesTableListAndFile() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        // The negative button leaves both the table rows and the static history list as they were.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, table.getChildCount());
        assertEquals(2, MainActivity.history.entries.size());

        shadowOf(activity).clickMenuItem(R.id.action_clear);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, table.getChildCount());
        assertEquals(0, MainActivity.history.entries.size());
        // A fresh HistoryStore reads the file back, showing that clearing rewrote the file and not
        // just the list in memory.
        HistoryStore reloaded = new HistoryStore(activity);
        try (FileInputStream in = activity.openFileInput(activity.getString(2131165470))) {
            reloaded.readEntries(in.readAllBytes());
        }
        assertEquals(0, reloaded.entries.size());
    }

    @Test
    public void backAsksBeforeClosing() {
        activity.onBackPressed();
        // The negative button keeps the activity open; only the positive one finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
