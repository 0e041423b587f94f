/*
 * Robolectric tests of the measurement screen launched from the main screen. A full run adds one
 * history record, saves it, shows it in the chart and table and returns OnAddHistory; pressing
 * back or pausing with the screen off stops with Ok and adds no record. Beat rows go to one Data_
 * file in Downloads, written in batches of a hundred and flushed on stop, and a failed write is
 * reported by toast. A last test checks that chart labels and grid are light-coloured.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import unnamed.HeartRateChart;
import unnamed.HistoryStore;
import unnamed.ResultCode;

/**
 * The measure job: the main screen's button opens Measuring, which runs the native library over
 * the replayed samples of samples/pulse-72.txt (the build's heartrate.samples; accelerometer and
 * gyroscope present).
 */
@RunWith(RobolectricTestRunner.class)
public class MeasuringTest {

    /**
     * Built anew before each test; pressMeasure and tableRows both read it.
     */
    private MainActivity main;

    @Before
    public void startMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        // commit() writes synchronously, so these values are in place before either activity reads
        // them; the first test then runs 25 seconds and expects the screen finished.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.pref_sample_frequencies_length), 20)
                .putBoolean(app.getString(R.string.key_file), true)
                .commit();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.historyLoader.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the measure button and starts the screen it asks for. */
    private ActivityController<Measuring> pressMeasure() {
        // The click makes MainActivity request a screen; its recorded intent is replayed so
        // Measuring starts as MainActivity asked, and setup() takes it to resumed.
        main.findViewById(R.id.btnSave).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Measuring.class, intent).setup();
    }

    private static void runFor(int seconds) {
        // idleFor advances the main looper's clock and runs every task due within that span, so
        // measuring time passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lines of the one data file in Downloads, or none when no file was written. */
    private static List<String> dataRows() throws Exception {
        // listFiles returns null when Downloads is missing or not a directory, which gives no rows
        // here.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith("Data_") && name.endsWith(".txt"));
        if (files == null || files.length == 0)
            return Collections.emptyList();
        // More than one matching file fails the test, so each test must write at most one.
        assertEquals(1, files.length);
        return Files.readAllLines(files[0].toPath());
    }

    private int tableRows() {
        // The cast requires the view behind this numeric id to be a TableLayout.
        return ((TableLayout) main.findViewById(2131624112)).getChildCount();
    }

    private static int resultCode(ActivityController<Measuring> measuring) {
        // The shadow keeps the last code passed to setResult, so this reads the screen's result
        // without MainActivity receiving it.
        return shadowOf(measuring.get()).getResultCode();
    }

    @Test
    public void measurementAddsOneRecordSavesItAndReturnsOnAddHistory() throws Exception {
        ActivityController<Measuring> measuring = pressMeasure();
        // 25 seconds is more than the 20 set as sample length in startMainScreen.
        runFor(25);

        assertTrue(measuring.get().isFinishing());
        assertEquals(ResultCode.OnAddHistory.value, resultCode(measuring));
        // The screen's own pause after finishing changes neither the result nor the history.
        measuring.pause().stop().destroy();
        assertEquals(ResultCode.OnAddHistory.value, resultCode(measuring));
        assertEquals(1, MainActivity.history.entries.size());
        assertEquals(1, tableRows());
        // The heart-rate chart shows the record's curve, around the file's 72 bpm.
        assertFalse(HeartRateChart.secondSeries.isEmpty());
        // A delta of 4 accepts any lowest and highest value from 68 to 76.
        assertEquals(72, HeartRateChart.secondSeries.getLowestValueY(), 4);
        assertEquals(72, HeartRateChart.secondSeries.getHighestValueY(), 4);

        // The history file holds the record, read back as the app reads it at start.
        byte[] saved = Files.readAllBytes(main.getFileStreamPath(main.getString(2131165470)).toPath());
        HistoryStore reread = new HistoryStore(main);
        reread.readEntries(saved);
        assertEquals(1, reread.entries.size());

        // One data row per beat: heart rate, interval, quality.
        List<String> rows = dataRows();
        // Row count equals the beats the screen kept, and at least 16 must have been found.
        assertEquals(Measuring.getHeartRates(measuring.get()).size(), rows.size());
        assertTrue(rows.size() >= 16);
        // The first tab-separated field of the last row is the heart rate, which must be within 2
        // of 72.
        assertEquals(72, Double.parseDouble(rows.get(rows.size() - 1).split("\t")[0]), 2);

        // The library was stopped and released.
        assertNull(NativeWrapper.A5());
        assertEquals(0.0, NativeWrapper.A20(), 0);
    }

    @Test
    public void backHalfwayStopsWithoutRecordAndFlushesTheRows() throws Exception {
        ActivityController<Measuring> measuring = pressMeasure();
        // 10 seconds stops the run well before the 25 the full test needs.
        runFor(10);
        int beats = Measuring.getHeartRates(measuring.get()).size();
        assertTrue(beats > 0);
        // Fewer than a batch of rows is not written while measuring.
        assertEquals(0, dataRows().size());

        // Back at this point must end the screen with Ok, not OnAddHistory.
        measuring.get().onBackPressed();

        assertTrue(measuring.get().isFinishing());
        assertEquals(ResultCode.Ok.value, resultCode(measuring));
        assertNull(NativeWrapper.A5());
        // Stopping flushes every buffered row, so the file then holds one row per beat counted
        // before back.
        assertEquals(beats, dataRows().size());
        // Running 20 more seconds, past where a full run would finish, shows no record arrives
        // later.
        runFor(20);
        assertEquals(0, MainActivity.history.entries.size());
        assertEquals(0, tableRows());
    }

    @Test
    public void pauseWithScreenOffStopsWithOk() throws Exception {
        ActivityController<Measuring> measuring = pressMeasure();
        runFor(5);
        PowerManager power = (PowerManager) main.getSystemService(Context.POWER_SERVICE);
        // Marking the device not interactive makes the following pause look like the screen
        // turning off.
        shadowOf(power).setIsInteractive(false);

        measuring.pause();

        assertTrue(measuring.get().isFinishing());
        assertEquals(ResultCode.Ok.value, resultCode(measuring));
        assertNull(NativeWrapper.A5());
        // Idling on after the stop confirms no record is added afterwards.
        runFor(20);
        assertEquals(0, MainActivity.history.entries.size());
    }

    @Test
    public void rowsAreWrittenInBatchesOfAHundredAndTheRestOnStop() throws Exception {
        ActivityController<Measuring> measuring = pressMeasure();
        // Rows differ only in the second value: beat holds 1 and writes a data row, noBeat holds 0
        // and writes none.
        double[][] beat = {{-1, 1, 72, 833, 1}};
        double[][] noBeat = {{-1, 0, 72, 833, 1}};

        // 99 beats and one noBeat leave 99 rows buffered, so nothing is on disk yet.
        for (int i = 0; i < 99; i++)
            Measuring.appendSamples(measuring.get(), beat);
        Measuring.appendSamples(measuring.get(), noBeat);
        assertEquals(0, dataRows().size());

        // The 100th beat fills a batch and all 100 rows are written; the 101st stays buffered.
        Measuring.appendSamples(measuring.get(), beat);
        assertEquals(100, dataRows().size());
        Measuring.appendSamples(measuring.get(), beat);
        assertEquals(100, dataRows().size());

        // Back flushes the one buffered row, giving 101 rows.
        measuring.get().onBackPressed();
        List<String> rows = dataRows();
        assertEquals(101, rows.size());
        // Row 100 is that last beat: the third, fourth and fifth values as doubles, each followed
        // by a tab.
        assertEquals("72.0\t833.0\t1.0\t", rows.get(100));
        // Batch and flush writes add no blank lines between rows.
        assertFalse(rows.contains(""));
    }

    @Test
    public void dataFileThatCannotBeWrittenIsReported() throws Exception {
        ActivityController<Measuring> measuring = pressMeasure();
        // 10 seconds gives the screen beats whose rows must be written on stop.
        runFor(10);
        // A plain file where the Downloads folder should be makes the write fail.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Deleting the directory and creating a file of the same name must both succeed, or the
        // test fails before back is pressed.
        assertTrue(downloads.delete() && downloads.createNewFile());

        measuring.get().onBackPressed();

        // The pattern allows any digits and underscores in the file name, so the test does not
        // depend on the clock.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast())
                .matches("Cannot store data into file Data_[0-9_]+\\.txt\\."));
    }

    @Test
    public void chartLabelsAndTitleShowOnTheBlackChart() {
        ActivityController<Measuring> measuring = pressMeasure();
        // The sample chart is the first child of its container, available right after setup
        // without running the looper.
        GraphView samples = (GraphView) ((LinearLayout) measuring.get().findViewById(R.id.llSamplesGraph)).getChildAt(0);
        GridLabelRenderer labels = samples.getGridLabelRenderer();

        // The hex colour is the failure message; a luminance above 0.5 means a light colour that
        // shows on the black chart.
        for (int color : new int[]{labels.getVerticalLabelsColor(), labels.getHorizontalLabelsColor(),
                labels.getHorizontalAxisTitleColor(), labels.getGridColor()})
            assertTrue(Integer.toHexString(color), Color.luminance(color) > 0.5f);
    }
}
