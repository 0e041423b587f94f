/*
 * Holds the in-memory list of heart rate records and writes it to a private file in one of two
 * binary layouts. Armband builds write each record's range and summary samples; other builds write
 * its timeline series. Both layouts start with a zero byte, the format version and a two-byte
 * big-endian entry count. Multi-byte numbers go through ByteBuffer, which is big-endian by
 * default. readEntries reads that header and hands each entry to HeartRateRecord.parseRecordV1,
 * which returns the next offset. addEntryRow builds the table row views used by HistoryRefresher.
 */
package unnamed;

import android.content.Context;
import android.widget.TableLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class HistoryStore {
    /**
     * Written right after the leading zero byte. readEntries combines both bytes into formatId,
     * which gives 3.
     */
    private final int formatVersion = 3;
    public final MainActivity activity;
    public ArrayList<HeartRateRecord> entries = new ArrayList<>();

    public HistoryStore(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The row is inserted at index 0, so each newly added row appears at the top. The view is kept
     * on the record.
     */
    public static void addEntryRow(MainActivity activity, final TableLayout table, HeartRateRecord measure) {
        if (MainActivity.isArmbandBuild()) {
            measure.rowView = new ZoneRowPresenter(activity, measure).inflateRow();
        } else {
            measure.rowView = new ZoneRowPresenter(activity, measure).inflateRow();
        }
        table.addView(measure.rowView, 0);
    }

    private void writeEntriesWithRange(BufferedOutputStream outputStream) throws IOException {
        // empty byte
        outputStream.write(0);

        // format id
        outputStream.write(formatVersion);

        // header - entries count
        byte[] size = new byte[2];
        // The count is stored big-endian in two bytes, so 300 is written as 0x01 0x2C. Counts
        // above 65535 keep only their low 16 bits.
        size[0] = (byte) ((entries.size()  >> 8) & 0xFF);
        size[1] = (byte) (entries.size() & 0xFF);

        outputStream.write(size);

        // write entries
        for (int i = 0; i < entries.size(); i++) {
            HeartRateRecord measure = entries.get(i);
            try {
                // [0] datetime - 8 bytes
                outputStream.write(ByteBuffer.allocate(8).putLong(measure.timestamp.getTime()).array());

                // [1-2] range
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.summary.rangeMin).array());
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.summary.rangeMax).array());

                // [3] note -4 size + text
                final byte[] notes = measure.note.getBytes();
                outputStream.write(ByteBuffer.allocate(4).putInt(notes.length).array());
                outputStream.write(notes);

                // [4] samples - 4 size
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.summary.samples.length).array());
                for (double sample : measure.summary.samples) {
                    outputStream.write(ByteBuffer.allocate(8).putDouble(sample).array());
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void writeEntriesWithSeries(BufferedOutputStream outputStream) throws IOException {
        // empty byte
        outputStream.write(0);

        // format id
        outputStream.write(formatVersion);

        // header - entries count
        byte[] size = new byte[2];
        size[0] = (byte) ((entries.size()  >> 8) & 0xFF);
        size[1] = (byte) (entries.size() & 0xFF);

        outputStream.write(size);

        // write entries
        for (int i = 0; i < entries.size(); i++) {
            HeartRateRecord measure = entries.get(i);
            try {
                // [0] datetime - 8 bytes
                outputStream.write(ByteBuffer.allocate(8).putLong(measure.timestamp.getTime()).array());

                // [1] note - 4 size + text
                final byte[] notes = measure.note.getBytes();
                outputStream.write(ByteBuffer.allocate(4).putInt(notes.length).array());
                outputStream.write(notes);

                // [2] timeline - 4 size + 4 series size + 2 series of doubles
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.series.count).array());
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.series.xValues.length).array());
                for (double pt : measure.series.xValues) {
                    outputStream.write(ByteBuffer.allocate(8).putDouble(pt).array());
                }
                outputStream.write(ByteBuffer.allocate(4).putInt(measure.series.yValues.length).array());
                for (double pt : measure.series.yValues) {
                    outputStream.write(ByteBuffer.allocate(8).putDouble(pt).array());
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void readEntries(byte[] buffer) {
        int offset = 0;
        // The first two bytes, 0 and 3 from the writers, combine into a formatId of 3.
        int formatId = ByteBuffer.wrap(buffer, offset++, 1).get() << 8;
        formatId += ByteBuffer.wrap(buffer, offset++, 1).get();

        // the count is written as two unsigned bytes
        int entCount = (ByteBuffer.wrap(buffer, offset++, 1).get() & 0xFF) << 8;
        entCount += ByteBuffer.wrap(buffer, offset++, 1).get() & 0xFF;

        // init history
        entries = new ArrayList<>(entCount);
        for (int entIdx = 0; entIdx < entCount; entIdx++) {
            // Each call parses one entry from the offset given and returns where the next entry
            // begins.
            offset = HeartRateRecord.parseRecordV1(entries, buffer, offset, formatId);
        }
    }

    public final void saveEntries(Context ctx) {
        try {
            // open file writer to private storage
            final FileOutputStream outputStream = ctx.openFileOutput(ctx.getString(R.string.history_file), Context.MODE_PRIVATE);
            final BufferedOutputStream bufferStream = new BufferedOutputStream(outputStream);
            if (MainActivity.isArmbandBuild()) {
                writeEntriesWithRange(bufferStream);
            } else {
                writeEntriesWithSeries(bufferStream);
            }
            // Closing the buffered stream flushes it before the file stream closes. Any exception
            // is printed, not rethrown.
            bufferStream.close();
            outputStream.close();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
