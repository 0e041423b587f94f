/*
 * Checks the heart-rate history store and the views built on it. A save through saveEntries is
 * read back with readEntries, both in the current format and in an older one that stores floats.
 * The test then checks the row colour that ZoneRowPresenter picks from a record's length and bpm
 * drop, and the zone text HeartRateRecord.describeZone writes. Both read the static
 * ProfileActivity.zoneBounds, so each test sets or computes those bounds before using them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.ProfileActivity;
import com.pelverex.fitnessheartrate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {

    // Top colours of the row gradients, from the best band to the plain one.
    public static final int CYAN = 0xff00bcd4;
    public static final int LIME = 0xffcddc39;
    public static final int ORANGE = 0xffff5722;
    public static final int PINK = 0xffe91e63;
    public static final int PURPLE = 0xff9c27b0;
    public static final int BLUE = 0xff2196f3;

    /** A record of the given length whose curve falls evenly from max to min bpm. */
    public static HeartRateRecord record(long time, String note, int seconds, double max, double min) {
        HeartRateRecord record = new HeartRateRecord();
        record.timestamp = new Date(time);
        record.note = note;
        // The count holds the length in seconds. The five points are spread evenly over it: 60 s
        // from 150 to 120 gives x 0, 15, 30, 45, 60 and y 150, 142.5, 135, 127.5, 120.
        record.series.count = seconds;
        record.series.xValues = new double[5];
        record.series.yValues = new double[5];
        for (int i = 0; i < 5; i++) {
            record.series.xValues[i] = seconds * i / 4.0;
            record.series.yValues[i] = max - (max - min) * i / 4.0;
        }
        return record;
    }

    public static int topColour(HeartRateRecord record) {
        // The first colour of the gradient drawable identifies the band chosen for the record.
        return new ZoneRowPresenter(null, record).createBackground(record).getColors()[0];
    }

    /**
     * Writes to the app's private file named by R.string.history_file, then parses its raw bytes
     * into a fresh store, so the round trip covers the whole file.
     */
    private static HistoryStore saveAndLoad(HistoryStore saved) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        saved.saveEntries(context);
        HistoryStore loaded = new HistoryStore(null);
        try (FileInputStream input = context.openFileInput(context.getString(R.string.history_file))) {
            loaded.readEntries(input.readAllBytes());
        }
        return loaded;
    }

    @Test
    public void savedRecordsReadBackUnchanged() throws Exception {
        HistoryStore saved = new HistoryStore(null);
        saved.entries.add(record(1700000000000L, "", 60, 151.5, 120.25));
        // A non-ASCII letter and a comma in the note check that the text survives the encoding as
        // written.
        saved.entries.add(record(1700000900000L, "Café, 3 flights", 90, 160, 118));

        HistoryStore loaded = saveAndLoad(saved);

        assertEquals(2, loaded.entries.size());
        for (int i = 0; i < 2; i++) {
            HeartRateRecord expected = saved.entries.get(i);
            HeartRateRecord actual = loaded.entries.get(i);
            assertEquals(expected.timestamp, actual.timestamp);
            assertEquals(expected.note, actual.note);
            assertEquals(expected.series.count, actual.series.count);
            // A delta of 0.0 asks for exact doubles, so values may not be narrowed on the way.
            assertArrayEquals(expected.series.xValues, actual.series.xValues, 0.0);
            assertArrayEquals(expected.series.yValues, actual.series.yValues, 0.0);
        }
    }

    @Test
    public void entryCountBytesAreReadUnsigned() throws Exception {
        // 384 entries give the count bytes 0x01, 0x80.
        HistoryStore saved = new HistoryStore(null);
        // Its low count byte, 0x80, has its top bit set and would read as -128 if taken as a
        // signed byte.
        for (int i = 0; i < 384; i++) {
            saved.entries.add(record(i * 1000L, "", 60, 100, 90));
        }
        assertEquals(384, saveAndLoad(saved).entries.size());
    }

    @Test
    public void olderFormatReadsFloatValues() {
        ByteBuffer file = ByteBuffer.allocate(64);
        file.put((byte) 0).put((byte) 2).put((byte) 0).put((byte) 1);
        // One entry follows: the timestamp as a long, the note length 2 with its bytes, count 30,
        // then the x and the y arrays, each as a length and that many floats.
        file.putLong(1600000000000L).putInt(2).put("ok".getBytes()).putInt(30);
        file.putInt(2).putFloat(0f).putFloat(30f);
        file.putInt(2).putFloat(140.5f).putFloat(121.25f);

        HistoryStore store = new HistoryStore(null);
        // Only the written bytes are passed, so the buffer's unused zero tail is not parsed.
        store.readEntries(Arrays.copyOf(file.array(), file.position()));

        HeartRateRecord record = store.entries.get(0);
        assertEquals(new Date(1600000000000L), record.timestamp);
        assertEquals("ok", record.note);
        assertEquals(30, record.series.count);
        assertArrayEquals(new double[] {0, 30}, record.series.xValues, 0.0);
        // 140.5 and 121.25 are exact as floats, so they widen to doubles with no error.
        assertArrayEquals(new double[] {140.5, 121.25}, record.series.yValues, 0.0);
    }

    @Test
    public void rowColourFollowsTheDropForTheLengthWithinTheZones() {
        // Only bounds 3 and 7 are set here: 120 and 170 are the limits the row colour checks the
        // maximum bpm against.
        ProfileActivity.zoneBounds[3] = 120;
        ProfileActivity.zoneBounds[7] = 170;

        // 60 s: bands below 10, 20, 40, 50 bpm of drop, each inclusive at its lower end.
        assertEquals(CYAN, topColour(record(0, "", 60, 150, 141)));
        assertEquals(LIME, topColour(record(0, "", 60, 150, 140)));
        // A drop of 30 lies between 20 and 40 and gives the third band; 105 gives 45 and the
        // fourth, and 100 gives exactly 50, the last band.
        assertEquals(ORANGE, topColour(record(0, "", 60, 150, 120)));
        assertEquals(PINK, topColour(record(0, "", 60, 150, 105)));
        assertEquals(PURPLE, topColour(record(0, "", 60, 150, 100)));
        // 90 s and 120 s have bands of their own.
        assertEquals(CYAN, topColour(record(0, "", 90, 150, 135)));
        assertEquals(LIME, topColour(record(0, "", 120, 150, 128)));
        // The maximum must lie within the zone bounds, both ends included.
        assertEquals(CYAN, topColour(record(0, "", 60, 170, 165)));
        // 171 lies above the upper bound and 119 below the lower one, so both give the plain
        // colour whatever the drop.
        assertEquals(BLUE, topColour(record(0, "", 60, 171, 165)));
        assertEquals(BLUE, topColour(record(0, "", 60, 119, 110)));
        // Other lengths get the plain colour.
        assertEquals(BLUE, topColour(record(0, "", 30, 150, 141)));
    }

    @Test
    public void zoneTextNamesTheZoneOfTheHeartRate() {
        // The activity is created without running its lifecycle; computeZones fills the static
        // bounds from it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ProfileActivity.computeZones(activity);
        int[] bounds = ProfileActivity.zoneBounds;
        HeartRateRecord record = record(0, "", 60, 100, 90);
        String prefix = activity.getString(R.string.title_my_zone) + ": ";

        // Each bound is the lowest bpm of the next zone: one below bounds[1] is recovery,
        // bounds[1] itself is easy.
        record.summary.bpm = bounds[1] - 1;
        assertTrue(record.describeZone(activity).startsWith(prefix + activity.getString(R.string.recovery).toLowerCase()));
        record.summary.bpm = bounds[1];
        String easy = record.describeZone(activity);
        assertTrue(easy.startsWith(prefix + activity.getString(R.string.easy).toLowerCase()));
        // The easy text also gives the zone's range, from bounds[1] to bounds[2], each number
        // followed by a space.
        assertTrue(easy.contains(bounds[1] + " ") && easy.contains(bounds[2] + " "));
        record.summary.bpm = bounds[7] - 1;
        assertTrue(record.describeZone(activity).startsWith(prefix + activity.getString(R.string.anaerobic).toLowerCase()));
        record.summary.bpm = bounds[7];
        assertTrue(record.describeZone(activity).startsWith(prefix + activity.getString(R.string.maximum).toLowerCase()));
    }
}
