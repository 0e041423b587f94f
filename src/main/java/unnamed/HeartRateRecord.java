/*
 * One saved heart-rate measurement, holding its timestamp, note, summary, chart series and the
 * table row that shows it. Two static parsers read a record from a big-endian byte array and
 * append it to a list. Each returns the offset just past the record, so records stored back to
 * back are read by passing each returned offset into the next call. The format number picks the
 * layout: values are 8-byte doubles from format 3 on and 4-byte floats before it. Display helpers
 * format the time and date, map the rate to a zone label and build the share card.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TableRow;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.ProfileActivity;
import com.pelverex.fitnessheartrate.R;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HeartRateRecord implements Serializable
{
    /** Heart rate, zone and samples of a measurement. */
    final RecordSummary summary = new RecordSummary();

    /** Chart data of a measurement. */
    final ChartSeries series = new ChartSeries();

    // ── Fields ──────────────────────────────────────────────────────────
    Date timestamp;
    public String note;
    TableRow rowView;
    /**
     * Both formats use Locale.US digits and the device's default time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat ("HH:mm:ss", Locale.US);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat ("dd.MM.yyyy", Locale.US);

    /**
     * Older layout with no rate or zone. It reads a timestamp long, a note length int and the note
     * bytes, and a series count int. Then come the x and y arrays, each an int size followed by
     * that many values. If the data ends early, ByteBuffer.wrap throws IndexOutOfBoundsException.
     */
    static int parseRecordV1(ArrayList<HeartRateRecord> records, byte[] data, int offset, int format)
    {
        HeartRateRecord record = new HeartRateRecord();
        record.timestamp = new Date(ByteBuffer.wrap(data, offset, 8).getLong());
        offset += 8;
        int remarkLength = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        // Note bytes are decoded with the platform default charset. remarkLength counts bytes, not
        // characters.
        record.note = new String(data, offset, remarkLength);
        offset += remarkLength;

        // Parse chart series (count + x values)
        record.series.count = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        int size = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        record.series.xValues = new double[size];
        for (int k = 0; k < size; k++)
        {
            // For example, an array of 3 values takes 4 + 24 bytes from format 3 on, or 4 + 12
            // bytes before it.
            if (format >= 3)
            {
                record.series.xValues[k] = ByteBuffer.wrap(data, offset, 8).getDouble();
                offset += 8;
            }
            else
            {
                record.series.xValues[k] = ByteBuffer.wrap(data, offset, 4).getFloat();
                offset += 4;
            }
        }

        // Parse y values
        size = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        record.series.yValues = new double[size];
        for (int k = 0; k < size; k++)
        {
            if (format >= 3)
            {
                record.series.yValues[k] = ByteBuffer.wrap(data, offset, 8).getDouble();
                offset += 8;
            }
            else
            {
                record.series.yValues[k] = ByteBuffer.wrap(data, offset, 4).getFloat();
                offset += 4;
            }
        }
        records.add(record);

        return offset;
    }

    /**
     * Current layout: timestamp, bpm, zone from format 2 on, note, then one samples array. Below
     * format 2 the data holds no zone, so the caller's zone argument is used instead.
     */
    public static int parseRecord (ArrayList<HeartRateRecord> records, byte[] data, int offset, int format, int zone)
    {
        HeartRateRecord record = new HeartRateRecord();
        record.timestamp = new Date(ByteBuffer.wrap(data, offset, 8).getLong());
        offset += 8;
        record.summary.bpm = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        if (format >= 2)
        {
            record.summary.zone = ByteBuffer.wrap (data, offset, 4).getInt ();
            offset += 4;
        }
        else
        {
            record.summary.zone = zone;
        }
        int remarkLength = ByteBuffer.wrap(data, offset, 4).getInt();
        offset += 4;
        record.note = new String(data, offset, remarkLength);
        offset += remarkLength;
        int size = ByteBuffer.wrap(data, offset, 4).getInt();
        record.summary.samples = new double[size];
        offset += 4;
        for (int k = 0; k < size; k++)
        {
            if (format >= 3)
            {
                record.summary.samples [k] = ByteBuffer.wrap(data, offset, 8).getDouble();
                offset += 8;
            }
            else
            {
                record.summary.samples [k] = ByteBuffer.wrap(data, offset, 4).getFloat();
                offset += 4;
            }
        }
        records.add(record);

        return offset;
    }

    /**
     * Armband builds and every other build get the same card, built from this record with the
     * three labels.
     */
    LinearLayout buildCard(MainActivity activity, String label1, String label2, String label3)
    {
        if (MainActivity.isArmbandBuild())
        {
            return new ZoneRowPresenter(activity, this).inflateDetailCard(label1, label2, label3);
        }
        return new ZoneRowPresenter(activity, this).inflateDetailCard(label1, label2, label3);
    }

    /**
     * bounds[1] through bounds[7] split rates into eight zones, each lower bound inclusive and
     * upper bound exclusive, and bounds[0] is not read. For example, with bounds[1]=100 and
     * bounds[2]=120, 110 bpm falls in zone 2. The chain assumes the bounds rise; if no branch
     * matches, zoneText stays empty.
     */
    String describeZone (MainActivity activity)
    {
        String zoneText = "";
        int [] bounds = ProfileActivity.zoneBounds;
        if (summary.bpm < bounds [1]) zoneText = ProfileActivity.zone1Text (activity);
        else if (summary.bpm >= bounds [1] && summary.bpm < bounds [2]) zoneText = ProfileActivity.zone2Text (activity);
        else if (summary.bpm >= bounds [2] && summary.bpm < bounds [3]) zoneText = ProfileActivity.zone3Text (activity);
        else if (summary.bpm >= bounds [3] && summary.bpm < bounds [4]) zoneText = ProfileActivity.zone4Text (activity);
        else if (summary.bpm >= bounds [4] && summary.bpm < bounds [5]) zoneText = ProfileActivity.zone5Text (activity);
        else if (summary.bpm >= bounds [5] && summary.bpm < bounds [6]) zoneText = ProfileActivity.zone6Text (activity);
        else if (summary.bpm >= bounds [6] && summary.bpm < bounds [7]) zoneText = ProfileActivity.zone7Text (activity);
        else if (summary.bpm >= bounds [7]) zoneText = ProfileActivity.zone8Text (activity);

        // Flattens the zone text to one lowercase line without asterisks, then prefixes the
        // localized title, giving "title: zone".
        zoneText = zoneText.toLowerCase ().replace ("\n", " ").replace ("*", "");
        zoneText = activity.getString (R.string.title_my_zone) + ": " + zoneText;

        return zoneText;
    }

    public String getTimeText()
    {
        return timeFormat.format(timestamp);
    }

    public String getDateText()
    {
        return dateFormat.format(timestamp);
    }

    public String getNote()
    {
        return note == null ? "" : note;
    }

    /**
     * Returns [range, floor of minimum, their sum]. For y values from 61.2 to 80.5, the range is
     * ceil(19.3)=20, the floor is 61 and the sum is 81.
     */
    List<Integer> computeRangeTicks()
    {
        // Range of the y values, floor of the minimum, and their sum
        double min = Double.MAX_VALUE;
        double max = Double.MIN_VALUE;
        for (double value : series.yValues)
        {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        Integer range = (int) Math.ceil(max - min);
        List<Integer> ends = new ArrayList<>(3);
        ends.add(range);
        ends.add((int) Math.floor(min));
        ends.add(ends.get(0) + ends.get(1));

        return ends;
    }

}
