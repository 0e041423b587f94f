/*
 * Keeps the settings for a native library in static fields and sends them to it. loadPreferences
 * reads each value from the default SharedPreferences and writes it back. It also picks a
 * sample-rate divisor from the build type and the AudioRecord rates the device accepts. prepare
 * then builds the parallel sensor arrays and the graph width, passes everything to the native
 * layer in one A0 call, and reads back spacing, band and latency values. Every caller shares the
 * same static fields, so loadPreferences must run before the index and multiplier helpers, and
 * prepare must run before anything reads the read-back fields.
 */
package com.pelverex.fitnessheartrate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Set;

/**
 * Every member is static, so no instance is needed to use it.
 */
public class NativeWrapper {

    static {
        // Runs once when the class is initialized, so the library is loaded before the first
        // native call; if the library cannot be found, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("native");
    }

    NativeWrapper() {}

    /**
     * prepare supplies the arguments in this order, and it builds both arrays with exactly
     * sensorCount entries.
     */
    public static native void A0(int modeCode, int interval, int sensorCount, int[] sensorTypes, boolean[] sensorsSelected, int threshold, float scale, int samplePeriod, int windowSize, int graphWidth, int sampleRateDivisor, double multiplier);

    public static native void A1();

    public static native void A2();

    public static native double[][] A5();

    public static native double A11();

    public static native double A6();

    public static native void A3();

    public static native void A4();

    public static native int A8();

    public static native int A9();

    public static native double A20();

    public static native int A19();

    public static int getMaxMeasurementMs() {
        return A19();
    }

    // Values loaded from the preferences.
    public static Integer modeCode;
    /**
     * Like modeCode, these boxed values stay null until loadPreferences runs, and unboxing them
     * earlier throws NullPointerException.
     */
    public static Integer interval;
    public static Integer threshold;
    public static Integer samplePeriod;
    public static Integer windowSize;
    public static Float scale;
    /**
     * Holds 0, 1 or 2 as read by getMultiplier; outside tuner builds it is always 0.
     */
    static int sampleMode;
    /**
     * prepare rebuilds this count and the next two arrays on every call, keeping the arrays
     * parallel and of this length.
     */
    private static int sensorCount;
    private static int[] sensorTypes;
    private static boolean[] sensorsSelected;
    /**
     * The full screen width in pixels, or half of it in landscape on tuner builds.
     */
    private static int graphWidth;
    // Values read back from the native layer after configuring it.
    public static double liveSignalSpacing;
    static int bandHigh;
    static int bandLow;
    public static double latency;
    /**
     * Read from preferences only in tuner builds; otherwise it keeps its previous value, which is
     * 0 at first.
     */
    public static int channelCount;
    // Chosen from the build and the sample rates the device supports.
    public static int sampleRateDivisor;

    /**
     * Unboxes input, so null throws NullPointerException; for example 0 gives 1.
     */
    public static Integer increment(Integer input) {
        return input + 1;
    }

    /**
     * Inverse of encodeMode, e.g. 4097 gives 1; throws NullPointerException if modeCode has not
     * been loaded yet.
     */
    public static Integer getModeIndex() {
        return modeCode - 4096;
    }

    /**
     * Turns the 1-based interval into a 0-based index, for example 1 gives 0; it also throws if
     * interval is still null.
     */
    public static Integer getIntervalIndex() {
        return interval - 1;
    }

    /**
     * Maps the sample mode to a multiplier of 1, 2 or 4; always 1 when the divisor is 4 or more.
     */
    public static Double getMultiplier() {
        // Divisor 4 is chosen when neither 64000 nor 32000 Hz is supported, and in that case
        // oversampling is ignored.
        if (sampleRateDivisor >= 4) {
            return 1.0;
        } else {
            switch (sampleMode) {
                // Unknown modes fall through to case 0 and give 1.0.
                default:
                case 0:
                    return 1.0;
                case 1:
                    return 2.0;
                case 2:
                    return 4.0;
            }
        }
    }

    /**
     * Inverse of getModeIndex, e.g. 1 gives 4097.
     */
    public static Integer encodeMode(Integer input) {
        return input + 4096;
    }

    /**
     * Non-tuner builds always use 1. Otherwise each known rate is probed and the highest supported
     * one decides: 64000 gives 1, 32000 gives 2, and anything else, including no supported rate at
     * all, gives 4.
     */
    private static void selectSampleRateDivisor() {
        if (! MainActivity.isTunerBuild()) {
            sampleRateDivisor = 1;
        } else {
            ArrayList<Integer> sampleRates = new ArrayList<>();
            final int[] KNOWN_SAMPLE_RATES = new int[]{16000, 32000, 64000};
            for (int rate : KNOWN_SAMPLE_RATES) {
                int bufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code for an unsupported configuration,
                // so only positive sizes count as supported.
                if (bufferSize > 0) {
                    sampleRates.add(rate);
                }
            }
            if (sampleRates.contains(64000)) {
                sampleRateDivisor = 1;
            } else if (sampleRates.contains(32000)) {
                sampleRateDivisor = 2;
            } else {
                sampleRateDivisor = 4;
            }
        }
    }

    /**
     * Load the user preferences and send them to the native layer.
     */
    static void prepare(Measuring activity) {
        // Must come first, because it fills modeCode, interval and the other values passed to A0
        // below, and it sets sampleRateDivisor and sampleMode for getMultiplier.
        NativeWrapper.loadPreferences(activity);

        sensorCount = MainActivity.sensorOptions.sensorTypes.size();
        // With no stored set this is null, and the contains call in the loop then throws
        // NullPointerException.
        @SuppressWarnings("ConstantConditions") Set<String> selectedSensorTypes = PreferenceManager.getDefaultSharedPreferences(activity).getStringSet(activity.getString(R.string.pref_sensitivity), null);
        assert selectedSensorTypes != null;
        sensorTypes = new int[sensorCount];
        sensorsSelected = new boolean[sensorCount];
        // sensorTypes and sensorsSelected are parallel arrays; a sensor is selected when its type's decimal
        // string, e.g. "7", is in the selected set.
        for (int i = 0; i < sensorCount; ++i) {
            Integer sensorType = MainActivity.sensorOptions.sensorTypes.get(i);
            sensorTypes[i] = sensorType;
            sensorsSelected[i] = selectedSensorTypes.contains(sensorType.toString());
        }
        // For example, a screen 1080 pixels wide gives 1080 in portrait or on non-tuner builds,
        // and 540 in landscape on a tuner build.
        if (! MainActivity.isTunerBuild() || activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            graphWidth = activity.getResources().getDisplayMetrics().widthPixels;
        } else {
            graphWidth = activity.getResources().getDisplayMetrics().widthPixels / 2;
        }
        // modeCode is passed as stored, not through encodeMode.
        NativeWrapper.A0(modeCode, interval, sensorCount, sensorTypes, sensorsSelected, threshold, scale, samplePeriod, windowSize, graphWidth, sampleRateDivisor, NativeWrapper.getMultiplier());
        // Each prepare call overwrites these static fields, so readers see the values for the most
        // recent configuration.
        liveSignalSpacing = NativeWrapper.A11();
        bandHigh = NativeWrapper.A8();
        bandLow = NativeWrapper.A9();
        latency = NativeWrapper.A6();
    }

    /**
     * Load the user preferences, write them back and pick the sample rate divisor.
     */
    static void loadPreferences(Context context) {
        // Each setting below is read with a resource default and written back at once, so after
        // the first run every key holds its effective value.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        windowSize = prefs.getInt(context.getString(R.string.pref_window_size), context.getResources().getInteger(R.integer.pref_window_size_default));
        prefs.edit().putInt(context.getString(R.string.pref_window_size), windowSize).apply();
        // A string copy goes under a separate text key as well; samplePeriod, and modeCode on
        // armband builds, get the same treatment.
        prefs.edit().putString(context.getString(R.string.pref_window_size_text), windowSize.toString()).apply();

        modeCode = prefs.getInt(context.getString(R.string.pref_mode), context.getResources().getInteger(R.integer.pref_mode_default));
        prefs.edit().putInt(context.getString(R.string.pref_mode), modeCode).apply();
        if (MainActivity.isArmbandBuild()) {
            prefs.edit().putString(context.getString(R.string.pref_mode_text), modeCode.toString()).apply();
            // Armband builds derive interval from modeCode: 0 gives 10, 1 gives 12 and 2 gives 15;
            // any other code leaves interval at whatever it held before.
            switch (modeCode) {
                case 0:
                    interval = 10;
                    break;
                case 1:
                    interval = 12;
                    break;
                case 2:
                    interval = 15;
                    break;
            }
        } else {
            interval = prefs.getInt(context.getString(R.string.pref_interval), context.getResources().getInteger(R.integer.pref_interval_default));
        }
        // Written back on every build, so on armband builds the stored interval follows the mode.
        prefs.edit().putInt(context.getString(R.string.pref_interval), interval).apply();

        threshold = prefs.getInt(context.getString(R.string.pref_hist_sensitivity), context.getResources().getInteger(R.integer.pref_hist_sensitivity_default));
        prefs.edit().putInt(context.getString(R.string.pref_hist_sensitivity), threshold).apply();

        TypedValue scaleDefaultValue = new TypedValue();
        context.getResources().getValue(R.dimen.pref_scale_default, scaleDefaultValue, true);
        // The default comes from a dimension resource, read as a raw float through TypedValue.
        scale = prefs.getFloat(context.getString(R.string.pref_scale), scaleDefaultValue.getFloat());
        prefs.edit().putFloat(context.getString(R.string.pref_scale), scale).apply();

        samplePeriod = prefs.getInt(context.getString(R.string.pref_sample_frequencies_length), context.getResources().getInteger(R.integer.pref_sample_frequencies_length_default));
        prefs.edit().putInt(context.getString(R.string.pref_sample_frequencies_length), samplePeriod).apply();
        prefs.edit().putString(context.getString(R.string.pref_sample_frequencies_length_text), samplePeriod.toString()).apply();

        if (MainActivity.isTunerBuild()) {
            channelCount = prefs.getInt(context.getString(R.string.pref_channel_count), context.getResources().getInteger(R.integer.pref_channel_count_default));
            prefs.edit().putInt(context.getString(R.string.pref_channel_count), channelCount).apply();
        }
        // Runs before sampleMode is read; prepare later combines the two through getMultiplier.
        selectSampleRateDivisor();
        if (MainActivity.isTunerBuild()) {
            sampleMode = prefs.getInt(context.getString(R.string.pref_microphone_oversample_mode), context.getResources().getInteger(R.integer.pref_microphone_oversample_mode_default));
            prefs.edit().putInt(context.getString(R.string.pref_microphone_oversample_mode), sampleMode).apply();
        } else {
            // Outside tuner builds oversampling is off, so getMultiplier returns 1.0.
            sampleMode = 0;
        }
    }
}
