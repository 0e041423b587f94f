/*
 * Robolectric tests of how MainActivity shows stored history at start. The first test writes three
 * records through HistoryStore.saveEntries, starts the activity, and checks each table row's time,
 * date, length, values, colour, chart, hidden radio and note, with the newest record on top; the
 * second starts with no saved file and expects an empty table and history. Both go through
 * start(), which waits for the background history load before any view is read.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HeartRateRecord;
import unnamed.HistoryStore;
import unnamed.HistoryStoreTest;

@RunWith(RobolectricTestRunner.class)
public class HistoryStartTest {

    /**
     * Joining historyLoader waits for the load to end, and idling the main looper then runs the UI
     * work it posted, so the table is complete before assertions.
     */
    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedHistoryShowsAsRowsNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProfileActivity.refreshProfile(context);
        // max is the midpoint of zoneBounds[3] and zoneBounds[7] after refreshProfile, so it comes
        // from the default profile; the expected row colours rest on this value.
        int max = (ProfileActivity.zoneBounds[3] + ProfileActivity.zoneBounds[7]) / 2;
        // A store with a null activity is used here only to write the file that MainActivity reads
        // at start.
        HistoryStore saved = new HistoryStore(null);
        // Timestamps step by 90,000,000 ms, which is 25 hours, and the lengths 60, 90 and 120 show
        // as "1 min", "1.5 min" and "2 min".
        saved.entries.add(HistoryStoreTest.record(1700000000000L, "", 60, max, max - 5));
        saved.entries.add(HistoryStoreTest.record(1700090000000L, "", 90, max, max - 40));
        saved.entries.add(HistoryStoreTest.record(1700180000000L, "After the stairs", 120, max, max - 30));
        saved.saveEntries(context);

        MainActivity activity = start();

        TableLayout table = activity.findViewById(R.id.tableHistory);
        assertEquals(3, table.getChildCount());
        String[] lengths = {"2 min", "1.5 min", "1 min"};
        int[] colours = {HistoryStoreTest.LIME, HistoryStoreTest.ORANGE, HistoryStoreTest.CYAN};
        for (int i = 0; i < 3; i++) {
            View row = table.getChildAt(i);
            // Row i matches entry 2 - i: row 0 is the last record added (120, with the note), row
            // 2 the first.
            HeartRateRecord record = MainActivity.history.entries.get(2 - i);
            assertEquals(record.getTimeText(), text(row, R.id.record_time));
            assertEquals(record.getDateText(), text(row, R.id.record_date));
            assertEquals(lengths[i], text(row, R.id.record_duration));
            // The value button inside the right panel shares the id of the panel's container.
            View panel = ((ViewGroup) row.findViewById(R.id.record_right)).getChildAt(0);
            // The second line is max minus 30, 40 and 5 for rows 0, 1 and 2, the fifth arguments
            // of entries 2, 1 and 0.
            assertEquals(max + "\n" + (max - (i == 0 ? 30 : i == 1 ? 40 : 5)), text(panel, R.id.record_right));
            GradientDrawable background = (GradientDrawable) row.findViewById(R.id.record_content).getBackground();
            // Only the first gradient colour is compared, against the colour HistoryStoreTest
            // gives for each record.
            assertEquals(colours[i], background.getColors()[0]);
            GraphView chart = (GraphView) ((ViewGroup) row.findViewById(R.id.record_chart)).getChildAt(0);
            assertEquals(1, chart.getSeries().size());
            assertEquals(View.GONE, row.findViewById(R.id.record_radio).getVisibility());
        }
        assertEquals("After the stairs", text(table.getChildAt(0), R.id.record_note));
        // The record with an empty note hides its note view instead of showing blank text.
        assertEquals(View.GONE, table.getChildAt(1).findViewById(R.id.record_note).getVisibility());
        // The progress bar is hidden once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.pbHeartRate).getVisibility());
    }

    @Test
    public void absentHistoryFileGivesAnEmptyTable() throws Exception {
        MainActivity activity = start();

        assertEquals(0, ((TableLayout) activity.findViewById(R.id.tableHistory)).getChildCount());
        assertEquals(0, MainActivity.history.entries.size());
    }
}
