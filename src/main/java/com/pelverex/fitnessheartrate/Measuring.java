/*
 * Runs a measuring screen that collects live readings, shows them as a tuner label or as charts,
 * and logs them to a file. onCreate reads preferences, builds the tuner layout or the chart
 * layout, makes the native calls and posts an update task. Static accessors let the listener and
 * task classes reach private state; data comes back through appendSamples, updateBpm and
 * showReading. Rates, intervals and qualities are kept in three parallel lists and written to a
 * tab-separated file in batches, then in full on stop. The finishing flag makes teardown run only
 * once, and it blocks every stop and finish path while onCreate is still building the screen.
 */
package com.pelverex.fitnessheartrate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.jjoe64.graphview.GraphView;

import unnamed.BaseActivity;
import unnamed.DiagnosticsProvider;
import unnamed.FrequencySpan;
import unnamed.HeartRateChart;
import unnamed.HeartRateRecord;
import unnamed.HistoryStore;
import unnamed.WindowCancelListener;
import unnamed.WindowChoiceListener;
import unnamed.MeasurementTicker;
import unnamed.MeasuringUpdateTask;
import unnamed.MediaScanListener;
import unnamed.FrequencyCancelListener;
import unnamed.FrequencySaveListener;
import unnamed.ModeCancelListener;
import unnamed.ModeChoiceListener;
import unnamed.ResultCode;
import unnamed.IntervalChoiceListener;
import unnamed.LabelChoiceListener;
import unnamed.ThresholdSaveListener;
import unnamed.SampleModeCancelListener;
import unnamed.SampleModeChoiceListener;
import unnamed.SettingsSnapshot;
import unnamed.SignedPercentSpan;
import unnamed.IntervalStopOnCancelListener;
import unnamed.ThresholdStopOnCancelListener;
import unnamed.LabelStopOnCancelListener;
import unnamed.ThresholdStopOnClickListener;
import unnamed.FrequencyStopOnClickListener;
import unnamed.ChannelCancelListener;
import unnamed.ChannelChoiceListener;
import unnamed.ButtonHighlightHelper;
import unnamed.ButtonShadowHelper;

public class Measuring extends BaseActivity {

    /**
     * Static flag read in onCreate to choose between two native calls; it is not reset here.
     */
    public static boolean alternateMode;
    /**
     * The dialogs are held in static fields so each one stays reachable after the menu handler
     * that built it returns.
     */
    public static AlertDialog modeDialog;
    public static AlertDialog intervalDialog;
    public static AlertDialog thresholdDialog;
    public static AlertDialog windowDialog;
    public static AlertDialog labelDialog;
    public static AlertDialog frequencyDialog;
    public static AlertDialog channelDialog;
    public static AlertDialog sampleModeDialog;

    /**
     * Set true in onResume and false in onPause; both call MainActivity.mode.refresh() right after
     * setting it.
     */
    public static boolean resumed = false;
    private Context context;
    private ViewGroup container;
    /**
     * The three label buttons are assigned only in the tuner layout branch of onCreate;
     * showReading and showPlaceholder write to them whenever visualsOn is true.
     */
    private FontFitButton mainButton;
    private FontFitButton lowerButton;
    private FontFitButton upperButton;

    private final HeartRateRecord record = new HeartRateRecord();
    private final Handler mainHandler = new Handler();
    /**
     * The three lists grow in lockstep through appendSamples, so index x refers to one sample in
     * each of them; flushToFile depends on this.
     */
    private ArrayList<Double> heartRates = new ArrayList<>();
    private ArrayList<Double> intervals = new ArrayList<>();
    private ArrayList<Double> qualities = new ArrayList<>();

    private boolean visualsOn;
    private boolean soundOn;
    private boolean logToFile;
    /**
     * True while onCreate builds the screen and again once stopMeasuring has run; every stop and
     * finish path checks it first.
     */
    private boolean finishing;
    /**
     * Set by onOptionsItemSelected and cleared by onMenuOpened; onPanelClosed uses it to decide
     * whether to restore visualsOn.
     */
    private boolean fromMenu;
    /**
     * Set by showPlaceholder and cleared by showReading, so the placeholder is drawn at most once
     * between two readings.
     */
    private boolean labelCleared = false;

    private int defaultLabelStyle;
    private int labelStyle;
    private int bpm;

    /**
     * Index of the first sample not yet written to dataFile; rows before it are already on disk.
     */
    private int savedCount;
    /**
     * Last tone text stored in the session's tone map; showPlaceholder sets it to "" so the next
     * reading is stored again even if it has the same tone.
     */
    private String lastLabel;
    private long lastChangeNanos;
    /**
     * Size of intervals at the last observed change; 0 means no interval has been counted since
     * start or since stopMeasuring.
     */
    private int lastCount = 0;
    private File dataFile;

    /**
     * Non-null only while the ticker is scheduled; updateBpm creates it and both updateBpm and
     * stopMeasuring remove the ticker and set it back to null.
     */
    private Handler idleHandler = null;

    private final Runnable ticker = new MeasurementTicker(this);


    // Accessors for the dialog listeners and tasks.
    public static int getBpm(Measuring activity) {
        return activity.bpm;
    }

    /**
     * Milliseconds between two ticks at the measured rate, e.g. 80 bpm gives 750.
     */
    public static int getTickInterval(Measuring activity) {
        // Integer division truncates, so 70 bpm gives 857 rather than 857.14; bpm must be nonzero,
        // and updateBpm sets it from the newest interval.
        return 60000 / activity.bpm;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setLabelStyle(Measuring activity, int labelStyle) {
        activity.labelStyle = labelStyle;
        return labelStyle;
    }

    public static long getLastChangeNanos(Measuring activity) {
        return activity.lastChangeNanos;
    }

    public static long setLastChangeNanos(Measuring activity, long nanos) {
        activity.lastChangeNanos = nanos;
        return nanos;
    }

    public static Context getContext(Measuring activity) {
        return activity.context;
    }

    public static Handler getIdleHandler(Measuring activity) {
        return activity.idleHandler;
    }

    public static HeartRateRecord getRecord(Measuring activity) {
        return activity.record;
    }

    public static ArrayList<Double> getHeartRates(Measuring activity) {
        return activity.heartRates;
    }

    public static void resetLabel(Measuring activity) {
        activity.showPlaceholder();
    }

    public static boolean isVisualsOn(Measuring activity) {
        return activity.visualsOn;
    }

    public static Handler getMainHandler(Measuring activity) {
        return activity.mainHandler;
    }

    public static ArrayList<Double> getIntervals(Measuring activity) {
        return activity.intervals;
    }

    public static void stopMeasurement(Measuring activity) {
        activity.stopMeasuring();
    }

    public static ArrayList<Double> getQualities(Measuring activity) {
        return activity.qualities;
    }

    public static void finishWithOk(Measuring activity) {
        activity.finishOk();
    }


    /**
     * With waitForData true it writes only once at least 100 unsaved rows have built up, for
     * example 100 after 0 saved; with false it writes every remaining row and then asks the media
     * scanner to index the file.
     */
    private void flushToFile(boolean waitForData) {
        try {
            // Nothing is written unless file logging was enabled in the preferences at creation,
            // because dataFile is set only in that case.
            if (logToFile && (!waitForData || heartRates.size() - savedCount >= 100)) {
                FileWriter fileWriter = new FileWriter(dataFile, true);
                BufferedWriter writer = new BufferedWriter(fileWriter);

                // Each row holds rate, interval and quality, each followed by a tab, so every line
                // ends in a tab before the line break.
                for (int x = savedCount; x < heartRates.size(); x++) {
                    writer.write(Double.toString(heartRates.get(x)));
                    writer.write("\t");
                    writer.write(Double.toString(intervals.get(x)));
                    writer.write("\t");
                    writer.write(Double.toString(qualities.get(x)));
                    writer.write("\t");
                    writer.newLine();
                }

                // Moves the saved mark past the rows just written, so the next batch starts where
                // this one ended.
                savedCount = heartRates.size();
                writer.flush();
                fileWriter.flush();
                writer.close();
                fileWriter.close();

                // Only the final flush from stopMeasuring triggers the scan, which happens once
                // the file is complete.
                if (!waitForData) {
                    MediaScannerConnection.scanFile(this,
                            new String[]{dataFile.toString()},
                            null,
                            new MediaScanListener(this));
                }
            }
        } catch (Exception exception) {
            // Any write error ends in a long toast naming the file; measurement carries on.
            StringBuilder builder = new StringBuilder();
            builder.append("Cannot store data into file ").append(dataFile.getName()).append(".");
            Toast.makeText(this, builder, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sets the OkFinish result; the finishing guard makes a second call, or a call during
     * onCreate, do nothing.
     */
    private void finishNormally() {
        if (!finishing) {
            stopMeasuring();

            setResult(ResultCode.OkFinish.value);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // The tuner build leaves with OkFinish and other builds with Ok; in both cases
        // stopMeasuring runs before the default back handling finishes the activity.
        if (MainActivity.isTunerBuild())
            finishNormally();
        else
            finishOk();
        super.onBackPressed();
    }


    /**
     * Same as finishNormally except for the result code: OkRestart in the tuner build and Ok
     * otherwise.
     */
    private void finishOk() {
        if (!finishing) {
            stopMeasuring();

            if (MainActivity.isTunerBuild())
                setResult(ResultCode.OkRestart.value);
            else
                setResult(ResultCode.Ok.value);
            finish();
        }
    }


    /**
     * Runs its teardown once: it marks finishing, makes two native calls, cancels the update task,
     * sends the session report under the session lock, stops the ticker and writes every unsaved
     * row.
     */
    private void stopMeasuring() {
        if (!finishing) {
            finishing = true;
            NativeWrapper.A3();
            NativeWrapper.A4();
            // Removes any pending run of the update task that onCreate posted.
            mainHandler.removeCallbacks(updateTask);

            synchronized (MainActivity.sessionLock) {
                MainActivity.session.sendReport(this);
            }

            // Resetting the count makes updateBpm treat the next data as a fresh start.
            lastCount = 0;
            if (idleHandler != null) {
                idleHandler.removeCallbacks(ticker);
                idleHandler = null;
            }

            flushToFile(false);
        }
    }


    /**
     * Reads from fixed slots of the reading array: [1] is the key for the tone map, [2] is rounded
     * to the percent, [6] is the note letter, [7] above 0.5 marks a sharp, [8] is the tone number
     * and [9] is the signed offset. It does nothing while visuals are off.
     */
    public static void showReading(Measuring activity, double[] reading) {
        if (activity.visualsOn) {
            activity.labelCleared = false;

            int percent = (int) Math.round(reading[2]);

            char note = (char) reading[6];

            // Either spelling of this note letter is shown according to the label style: style 0
            // shows 'B' and any other style shows 'H', so 'H' read with style 0 is shown as 'B'.
            if ((note == 'H') || (note == 'B'))
                note = (activity.labelStyle == 0) ? 'B' : 'H';
            // 35 is '#', otherwise a space is used.
            char sharp = (reading[7] > 0.5) ? 35 : ' ';

            int tone = (int) reading[8];
            int signedPercent = (int) reading[9];

            // Remember the tone shown for this frequency.
            String tone_text = String.format(java.util.Locale.US, "%c%s%d",
                    note, (sharp == ' ') ? "" : "#", tone);
            // The map is written only when the tone text changes, so a steady tone updates it
            // once; the write holds the session lock.
            if (!tone_text.equals(activity.lastLabel)) {
                activity.lastLabel = tone_text;
                synchronized (MainActivity.sessionLock) {
                    ((DiagnosticsProvider) MainActivity.session).tones.put(
                            DiagnosticsProvider.keyFor(reading[1]), tone_text);
                }
            }

            // The text starts with a non-breaking space, then the note, then '#' or a space, then
            // the tone and percent with no separator between them. The span runs from index 1, so
            // the leading space stays unstyled.
            String text = String.format(java.util.Locale.US, "\u00A0%c%c%d%d",
                    note, sharp, tone, percent);

            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new FrequencySpan(), 1, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            activity.mainButton.setText(spannable);
            // The button is set to GONE and then VISIBLE after its text changes; showPlaceholder
            // and the offset buttons below do the same.
            activity.mainButton.setVisibility(View.GONE);
            activity.mainButton.setVisibility(View.VISIBLE);

            // A negative offset shows only the lower button, with an en dash and the magnitude, so
            // -12 gives "–12". A positive offset shows only the upper button, with a plus. Zero
            // hides both.
            if (signedPercent < 0) {
                text = String.format(java.util.Locale.US, "\u00A0\u2013%d", -signedPercent);
                spannable = new SpannableString(text);
                spannable.setSpan(new SignedPercentSpan(), 1, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                activity.lowerButton.setText(spannable);
                activity.lowerButton.setVisibility(View.GONE);
                activity.lowerButton.setVisibility(View.VISIBLE);
                activity.upperButton.setVisibility(View.GONE);
            } else if (signedPercent > 0) {
                text = String.format(java.util.Locale.US, "\u00A0+%d", signedPercent);
                spannable = new SpannableString(text);
                spannable.setSpan(new SignedPercentSpan(), 1, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                activity.upperButton.setText(spannable);
                activity.upperButton.setVisibility(View.GONE);
                activity.upperButton.setVisibility(View.VISIBLE);
                activity.lowerButton.setVisibility(View.GONE);
            } else {
                activity.upperButton.setVisibility(View.GONE);
                activity.lowerButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows "?" in the main button and hides both offset buttons. It runs only when visuals are on
     * and no placeholder has been shown since the last reading.
     */
    private void showPlaceholder() {
        if (visualsOn && !labelCleared) {
            lastLabel = "";
            labelCleared = true;
            String ph_string = "\u00A0?";
            SpannableString spannable = new SpannableString(ph_string);
            spannable.setSpan(new FrequencySpan(), 1, ph_string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mainButton.setText(spannable);
            mainButton.setVisibility(View.GONE);
            mainButton.setVisibility(View.VISIBLE);
            lowerButton.setVisibility(View.GONE);
            upperButton.setVisibility(View.GONE);
        }
    }


    public static void appendSamples(Measuring activity, double[][] data) {
        // A row is kept only when slot [0][1] is positive. Slots [0][2], [0][3] and [0][4] are
        // appended together so the three lists stay the same length, and then a batched flush is
        // tried.
        if (data[0][1] > 0) {
            activity.heartRates.add(data[0][2]);
            activity.intervals.add(data[0][3]);
            activity.qualities.add(data[0][4]);
            activity.flushToFile(true);
        }
    }


    /**
     * Plays the sound five times with 125 ms between plays, blocking the calling thread for about
     * 625 ms. An interrupt stops the loop early.
     */
    public static void playFeedback(Measuring activity) {
        if (activity.soundOn)
            for (int i = 0; i < 5; ++i) try {
                MainActivity.soundPlayer.playIfLoaded();
                Thread.sleep(125);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
    }


    /**
     * Clears the record's note, appends the record to the history list, saves the list and adds a
     * matching row to the history table of the history store's own activity, then finishes with
     * the OnAddHistory result.
     */
    public static void addToHistory(Measuring activity) {
        activity.record.note = "";
        HistoryStore history = MainActivity.history;
        HeartRateRecord record = activity.record;
        history.entries.add(record);
        history.saveEntries(history.activity);
        TableLayout table = history.activity.findViewById(R.id.tableHistory);
        HistoryStore.addEntryRow(history.activity, table, record);
        activity.setResult(ResultCode.OnAddHistory.value);
        activity.finish();
    }


    public static void updateBpm(Measuring activity) {
        // Runs only when sound is on and at least one interval exists. The rate comes from the
        // newest interval, for example 750 gives round(60000 / 750) = 80.
        if (activity.soundOn && activity.intervals.size() > 0) {
            activity.bpm = (int) Math.round(60000.0 / activity.intervals.get(activity.intervals.size() - 1));
            // A new interval, or the first call after a reset, records the count and the time and
            // starts the ticker if it is not already running.
            if ((activity.lastCount == 0) || (activity.intervals.size() > activity.lastCount)) {
                activity.lastCount = activity.intervals.size();
                activity.lastChangeNanos = System.nanoTime();

                if (activity.idleHandler == null) {
                    activity.idleHandler = new Handler();
                    activity.idleHandler.postDelayed(activity.ticker, 0);
                }
            } else {
                // When the count has not grown, a running ticker is kept until more than five
                // seconds (5e9 ns) have passed since the last change.
                if (activity.idleHandler != null)
                    if (System.nanoTime() - activity.lastChangeNanos > 5 * 1000 * 1000 * 1000L) {
                        // Stop the ticker after five seconds without new data.
                        activity.idleHandler.removeCallbacks(activity.ticker);
                        activity.idleHandler = null;
                    }
            }
        }
    }


    /**
     * The picker works in tenths of a hertz: values 4150 to 4930 give 781 steps, shown as "415.0
     * Hz" up to "493.0 Hz". The start value is 10 times the native scale rounded, so a scale of
     * 440 selects 4400, shown as "440.0 Hz".
     */
    private void showFrequencyPicker() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        NumberPicker numberPicker = new NumberPicker(this);
        numberPicker.setOrientation(NumberPicker.HORIZONTAL);
        numberPicker.setMinValue(4150);
        numberPicker.setMaxValue(4930);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(Math.round(10 * NativeWrapper.scale));
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        linearLayout.addView(numberPicker);

        // The array length must equal max - min + 1, which is 781, because NumberPicker maps each
        // value to one displayed string.
        String[] numericValues = new String[781];
        for (int i = 0; i < numericValues.length; ++i)
            numericValues[i] = String.format(java.util.Locale.US, "%.1f Hz", 415 + 0.1 * i);
        numberPicker.setDisplayedValues(numericValues);

        frequencyDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.title_frequency)
                .setView(linearLayout)
                .setOnCancelListener(new FrequencyCancelListener(this))
                .setPositiveButton(getString(R.string.msg_save),
                        new FrequencySaveListener(this, numberPicker))
                .setNegativeButton(getString(R.string.label_cancel),
                        new FrequencyStopOnClickListener(this))
                .create();

        frequencyDialog.show();
    }

    /**
     * Rereads the visuals preference with the same key and default that onCreate uses;
     * onPanelClosed reads it the same way.
     */
    public static void reloadVisualsPref(Measuring activity) {
        activity.visualsOn = PreferenceManager.getDefaultSharedPreferences(activity.context)
                .getBoolean(activity.getString(R.string.key_visuals),
                        activity.getResources().getBoolean(R.bool.def_visuals));
    }

    /**
     * Declared as a field, so it exists before onCreate posts it and before stopMeasuring removes
     * it.
     */
    private final Runnable updateTask = new MeasuringUpdateTask(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // The native setup and the window setup run before super.onCreate.
        NativeWrapper.prepare(this);

        if (MainActivity.isTunerBuild())
            MainActivity.applyFullscreen(this);
        else
            MainActivity.setupWindow(this);

        super.onCreate(savedInstanceState);
        // While finishing is true, stopMeasuring, finishOk and finishNormally do nothing, so an
        // early call cannot tear down a screen that is only half built.
        finishing = true;

        // Determine the default setting from the device locale.
        switch (java.util.Locale.getDefault().getLanguage()) {
            case "cs":
            case "de":
            case "sk":
            case "pl":
            case "hu":
            case "sr":
            case "da":
            case "no":
            case "fi":
            case "et":
            case "at":
            case "lv":
                // For the listed language codes the default label style is 1, which showReading
                // shows as 'H'; every other language gets 0 and shows 'B'.
                defaultLabelStyle = 1;
                break;
            default:
                defaultLabelStyle = 0;
                break;
        }

        visualsOn = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.key_visuals),
                        getResources().getBoolean(R.bool.def_visuals));
        soundOn = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.key_sound),
                        getResources().getBoolean(R.bool.def_sound));
        logToFile = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.key_file),
                        getResources().getBoolean(R.bool.def_file));
        // The label style is read with the locale-derived default, so a stored choice overrides
        // the language rule.
        labelStyle = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(getString(R.string.key_label_style), defaultLabelStyle);

        if (MainActivity.isTunerBuild()) {
            setContentView(R.layout.tuner_measuring);
            container = findViewById(R.id.llButtons);
            ButtonShadowHelper.applyShadow(this, R.id.lower_button);
            ButtonHighlightHelper.applyHighlight(this, R.id.main_button);
            ButtonShadowHelper.applyShadow(this, R.id.upper_button);
            lowerButton = findViewById(R.id.lower_button);
            upperButton = findViewById(R.id.upper_button);
            mainButton = findViewById(R.id.main_button);
            showPlaceholder();
            // showReading later casts MainActivity.session to DiagnosticsProvider and writes its
            // tones map.
            MainActivity.setDiagnosticsProvider(new DiagnosticsProvider(this));
        } else {
            setContentView(R.layout.measuring);
            container = findViewById(R.id.chart_container);
            // In the chart layout, the armband build passes a settings snapshot to setChartHistory
            // and other builds pass it to setSettingsSnapshot.
            if (MainActivity.isArmbandBuild())
                MainActivity.setChartHistory(new SettingsSnapshot(this));
            else {
                MainActivity.setSettingsSnapshot(new SettingsSnapshot(this));
            }
        }

        // Keep the screen on while measuring.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Each list is sized ahead as 1000 × samplePeriod / windowSize, computed in long and then
        // cast; for example a period of 60 and a window of 200 give 300.
        int capacity = (int) (1000L * NativeWrapper.samplePeriod / NativeWrapper.windowSize);
        intervals = new ArrayList<>(capacity);
        heartRates = new ArrayList<>(capacity);
        qualities = new ArrayList<>(capacity);

        if (visualsOn) {
            // Add the live chart to its layer.
            GraphView view = HeartRateChart.createHeartRateChart(this);
            LinearLayout linearLayout = findViewById(R.id.llLiveGraph);
            linearLayout.addView(view);

            // The special and respiration builds set up an extra graph with Y fixed to 0..1 and X
            // fixed to the native band limits.
            if (MainActivity.isSpecialVariant() || MainActivity.isRespirationBuild()) {
                GraphView graph = new GraphView(this);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setMinY(0.0);
                graph.getViewport().setMaxY(1.0);

                graph.getViewport().setXAxisBoundsManual(true);

                graph.getViewport().setMinX(NativeWrapper.bandLow);
                graph.getViewport().setMaxX(NativeWrapper.bandHigh);
                if (MainActivity.isTunerBuild()) {
                    graph.getGridLabelRenderer().setHorizontalAxisTitle(getString(R.string.unit_vertical_axis, "Hz"));
                } else if (MainActivity.isArmbandBuild()) {
                    graph.getGridLabelRenderer().setHorizontalAxisTitle(String.format("%s / %s", getString(R.string.unit_value), getString(R.string.unit_vertical_axis, "bpm")));
                }

                graph.getGridLabelRenderer().setVerticalLabelsVisible(false);
                graph.getGridLabelRenderer().setNumHorizontalLabels(11);
                graph.getGridLabelRenderer().setNumVerticalLabels(11);

                int band_low = NativeWrapper.bandLow;
                int band_high = NativeWrapper.bandHigh;

                // These bandLow and bandHigh pairs get fixed settings. Any other pair tries
                // step sizes 30, 50, 100 and 150 in order and keeps the first one
                // setEvenLabelCount accepts. If none is accepted, the fixed value 5 is used.
                if ((band_low == 16) && (band_high == 8000)) {
                    // Each fixed pair moves the X minimum to 0 before setting its label count.
                    graph.getViewport().setMinX(0.0);
                    graph.getGridLabelRenderer().setNumHorizontalLabels(5);
                } else if ((band_low == 25) && (band_high == 5000)) {
                    graph.getViewport().setMinX(0.0);
                    graph.getGridLabelRenderer().setNumHorizontalLabels(6);
                }
                else if ((band_low == 50) && (band_high == 1500)) {
                    graph.getViewport().setMinX(0.0);
                    graph.getGridLabelRenderer().setNumHorizontalLabels(7);
                } else if ((band_low == 33) && (band_high == 220)) {
                    graph.getViewport().setMinX(0.0);
                    graph.getViewport().setMaxX(200.0);
                    graph.getGridLabelRenderer().setNumHorizontalLabels(11);
                }
                else if (HeartRateChart.setEvenLabelCount(graph, band_low, band_high, 30))
                { }
                else if (HeartRateChart.setEvenLabelCount(graph, band_low, band_high, 50))
                { }
                else if (HeartRateChart.setEvenLabelCount(graph, band_low, band_high, 100))
                { }
                else if (HeartRateChart.setEvenLabelCount(graph, band_low, band_high, 150))
                { }
                else
                    graph.getGridLabelRenderer().setNumHorizontalLabels(5);

                HeartRateChart.secondSeries = HeartRateChart.configureChart(this, graph);
            }

            // The samples graph has a fixed Y range of 0..200, and its 11 vertical labels give a
            // step of 20. X runs from 0 to the sample period.
            GraphView graph = new GraphView(this);
            HeartRateChart.secondSeries = HeartRateChart.configureChart(this, graph);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(0.0);
            graph.getViewport().setMaxY(200.0);

            graph.getViewport().setXAxisBoundsManual(true);

            graph.getViewport().setMinX(0.0);
            graph.getViewport().setMaxX(NativeWrapper.samplePeriod);

            graph.getGridLabelRenderer().setHorizontalAxisTitle(String.format("%s / %s",
                    getString(R.string.unit_value),
                    getString(R.string.unit_horizontal_axis)));

            graph.getGridLabelRenderer().setVerticalLabelsVisible(true);
            graph.getGridLabelRenderer().setNumVerticalLabels(11);
            HeartRateChart.setLabelCountForValue(graph, NativeWrapper.samplePeriod);
            LinearLayout samplesLayout = findViewById(R.id.llSamplesGraph);
            samplesLayout.addView(graph);
        }

        // Setup is finished here, so from now on the stop and finish paths act.
        finishing = false;

        if (logToFile) {
            // The file is named "Data_" plus the local time as year_month_day_hour_minute_second
            // plus ".txt", in the public Downloads folder; rows are appended to it by flushToFile.
            String file_prefix = "Data";
            String file_postfix = ".txt";
            String current_date =
                    new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", java.util.Locale.US).format(new Date());

            String file_name = file_prefix + "_" + current_date + file_postfix;
            dataFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file_name);
            savedCount = 0;
        }

        // The static alternateMode flag chooses which of the two native calls runs.
        if (alternateMode)
            NativeWrapper.A2();
        else
            NativeWrapper.A1();

        // When the native value is below 1.0, a progress dialog with the frequency-list title and
        // the retrieval message is shown.
        if (NativeWrapper.A20() < 1.0) {
            MainActivity.createProgressDialog(this);
            MainActivity.progressDialog.setTitle(this.getString(R.string.title_frequency_list));
            MainActivity.progressDialog.setMessage(this.getString(R.string.msg_frequency_retrieval));
            MainActivity.progressDialog.show();
        }

        if (MainActivity.isTunerBuild()) {
            // Only the tuner build starts the change timer here; in other builds updateBpm sets it
            // when the first interval arrives.
            lastChangeNanos = System.nanoTime();
        }
        // With a delay of 0, the first update runs on a later pass of the main looper, after
        // onCreate returns.
        mainHandler.postDelayed(updateTask, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the tuner build has a menu; the sample-mode item is hidden once the native divisor
        // is 4 or more.
        if (MainActivity.isTunerBuild()) {
            getMenuInflater().inflate(R.menu.menu_preferences, menu);

            if (NativeWrapper.sampleRateDivisor >= 4)
                menu.findItem(R.id.sample_mode).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Display updates stop while the menu is open, because showReading and showPlaceholder
        // both check visualsOn.
        visualsOn = false;

        fromMenu = false;

        return super.onMenuOpened(featureId, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Marks that an item was chosen, so onPanelClosed leaves visualsOn off while the chosen
        // dialog is open.
        fromMenu = true;
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.threshold:
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.picker_threshold, container, false);
                SeekBar seekBar = layout.findViewById(R.id.threshold_value);
                // The seek bar starts at the current native threshold, and the save listener
                // receives the same seek bar to read back.
                seekBar.setProgress(NativeWrapper.threshold);
                thresholdDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_threshold)
                        .setView(layout)
                        .setOnCancelListener(new ThresholdStopOnCancelListener(this))
                        .setPositiveButton(getString(R.string.msg_save),
                                new ThresholdSaveListener(this, seekBar))
                        .setNegativeButton(getString(R.string.label_cancel),
                                new ThresholdStopOnClickListener(this))
                        .create();

                thresholdDialog.show();

                break;
            case R.id.interval_selection:
                intervalDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_interval)
                        .setOnCancelListener(new IntervalStopOnCancelListener(this))
                        .setSingleChoiceItems(R.array.values_interval,
                                NativeWrapper.getIntervalIndex(),
                                new IntervalChoiceListener(this))
                        .create();

                intervalDialog.show();

                break;
            case R.id.frequency_selection:
                showFrequencyPicker();
                break;
            case R.id.channel_selection:
                channelDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_channel)
                        .setOnCancelListener(new ChannelCancelListener(this))
                        .setSingleChoiceItems(R.array.values_channel,
                                NativeWrapper.channelCount, new ChannelChoiceListener(this))
                        .create();

                channelDialog.show();

                break;
            case R.id.window_selection:
                windowDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_window)
                        .setOnCancelListener(new WindowCancelListener(this))
                        .setSingleChoiceItems(R.array.values_window,
                                (NativeWrapper.windowSize - 100) / 50, new WindowChoiceListener(this))
                        .create();

                windowDialog.show();

                break;
            case R.id.amp_type:
                modeDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_mode)
                        .setOnCancelListener(new ModeCancelListener(this))
                        .setSingleChoiceItems(R.array.values_mode,
                                NativeWrapper.getModeIndex(),
                                new ModeChoiceListener(this))
                        .create();

                modeDialog.show();
                break;
            case R.id.sample_mode:
                sampleModeDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_sample_mode)
                        .setOnCancelListener(new SampleModeCancelListener(this))
                        .setSingleChoiceItems((NativeWrapper.sampleRateDivisor < 2) ?
                                        R.array.values_sample_mode_reconstructed : R.array.values_sample_mode,
                                NativeWrapper.sampleMode,
                                new SampleModeChoiceListener(this))
                        .create();

                sampleModeDialog.show();
                break;
            case R.id.display_preference:
                labelDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.title_label)
                        .setOnCancelListener(new LabelStopOnCancelListener(this))
                        .setSingleChoiceItems(R.array.values_label,
                                PreferenceManager.getDefaultSharedPreferences(context)
                                        .getInt(getString(R.string.key_label_style),
                                                defaultLabelStyle),
                                new LabelChoiceListener(this))
                        .create();

                labelDialog.show();
                break;
            case R.id.reset_presets:
                // Removes every stored preference, rebuilds the defaults through
                // MainActivity.initPreferences, then leaves with finishOk.
                PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply();
                MainActivity.initPreferences(this);
                finishOk();
                break;
            case R.id.quit_app:
                finishNormally();
                break;
            default:
                handled = false;
                break;
        }

        if (!handled) {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }


    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        // visualsOn is restored from preferences only when the menu closed without a choice.
        if (!fromMenu)
            visualsOn = PreferenceManager.getDefaultSharedPreferences(this)
                    .getBoolean(getString(R.string.key_visuals),
                            getResources().getBoolean(R.bool.def_visuals));

        super.onPanelClosed(featureId, menu);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In the tuner build any configuration change, such as a rotation, finishes with OkRestart
        // instead of rebuilding the screen here.
        if (MainActivity.isTunerBuild()) {
            finishOk();
        }
    }


    @Override
    protected void onPause() {
        resumed = false;
        MainActivity.mode.refresh();

        // If the screen is still on, the activity finishes through finishOk. If it is off, it
        // stops and finishes with OkRestartOnScreenOn in the tuner build and Ok otherwise. The
        // finishing guard stops either path from running twice.
        if (MainActivity.isScreenActive(this)) {
            finishOk();
        }
        else if (!finishing) {
            stopMeasuring();

            if (MainActivity.isTunerBuild())
                setResult(ResultCode.OkRestartOnScreenOn.value);
            else
                setResult(ResultCode.Ok.value);

            finish();
        }

        super.onPause();
    }


    @Override
    protected void onResume() {
        resumed = true;
        MainActivity.mode.refresh();

        super.onResume();
    }
}
