/*
 * The app's signal library: turns the phone's motion-sensor samples into heart beats, beat
 * intervals and a heart-rate curve. Its functions are the native methods of
 * com.pelverex.fitnessheartrate.NativeWrapper.
 *
 * Each poll (A5) takes the samples of the next window from the sensors, band-limits the magnitude
 * of each selected sensor's motion to the heart-rate band, adds the sensors up (each scaled by its
 * own running RMS), and finds beats: the highest peak above a threshold (a share of the recent
 * peak height) that no higher peak follows within the shortest beat interval of the band.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#include "sensors.h"

/* Heart-rate band in Hz: 42 to 210 beats per minute. */
#define BAND_LOW 0.7
#define BAND_HIGH 3.5
/* Longest measurement the buffers are sized for, in ms (A19). */
#define LONGEST_PERIOD_MS 600000
/* Seconds at the start that only settle the filters and the levels. */
#define SETTLE_S 2.0
/* Time constants of the signal level (RMS) and of the peak height, in seconds. */
#define LEVEL_S 4.0
#define PEAK_S 2.0
/* Intervals the rate is the median of. */
#define RATE_BEATS 5
#define MAX_SENSORS 3

typedef struct {
    double b0, b1, b2, a1, a2;
} biquad;

typedef struct {
    double x1, x2, y1, y2;
} biquad_state;

typedef struct {
    int offset;            /* of the sensor's x value in a device row */
    int started;
    double base;           /* first magnitude, so the filters start without a step */
    biquad_state high, low;
    double level;          /* running mean of the squared band-limited magnitude */
} channel;

static struct {
    /* configuration from A0; mode, scale and multiplier are the tuner build's settings (mode,
     * reference pitch, oversampling) and play no part in the heart-rate band */
    int mode, interval, threshold, sample_period, window_ms, graph_width, divisor;
    float scale;
    double multiplier;
    /* derived */
    double rate, low_hz, high_hz, min_interval_ms, max_interval_ms;
    int decimation;
    biquad high, low;
    channel channels[MAX_SENSORS];
    int channel_count;
    /* device and buffers */
    sensors *device;
    double *rows;
    int max_rows;
    double *live;          /* last `interval` seconds of the signal for the live chart, a ring */
    int live_size, live_count, live_next;
    double *curve_x, *curve_y;
    int curve_size, curve_count;
    /* running state */
    int running;
    long row_count, n;     /* rows from the device, samples processed */
    double prev1, prev2, peak_level;
    int has_candidate, has_beat;
    double candidate_t, candidate_h, last_beat_t;
    double intervals[RATE_BEATS];
    int interval_count;
    double bpm, beat_interval, quality;
} lib;

static biquad butterworth(double hz, double rate, int high_pass)
{
    double w = 2 * acos(-1.0) * hz / rate, c = cos(w), alpha = sin(w) / sqrt(2.0), a0 = 1 + alpha;
    double side = high_pass ? (1 + c) / 2 : (1 - c) / 2;
    biquad f = {side / a0, (high_pass ? -2 : 2) * side / a0, side / a0, -2 * c / a0, (1 - alpha) / a0};
    return f;
}

static double filter(const biquad *f, biquad_state *s, double x)
{
    double y = f->b0 * x + f->b1 * s->x1 + f->b2 * s->x2 - f->a1 * s->y1 - f->a2 * s->y2;
    s->x2 = s->x1;
    s->x1 = x;
    s->y2 = s->y1;
    s->y1 = y;
    return y;
}

static void reset_state(void)
{
    lib.row_count = lib.n = 0;
    lib.prev1 = lib.prev2 = lib.peak_level = 0;
    lib.has_candidate = lib.has_beat = 0;
    lib.interval_count = 0;
    lib.bpm = lib.beat_interval = lib.quality = 0;
    lib.live_count = lib.live_next = 0;
    lib.curve_count = 0;
    for (int i = 0; i < lib.channel_count; i++) {
        int offset = lib.channels[i].offset;
        memset(&lib.channels[i], 0, sizeof(channel));
        lib.channels[i].offset = offset;
    }
}

static void release(void)
{
    if (lib.device != NULL)
        sensors_close(lib.device);
    lib.device = NULL;
    free(lib.rows);
    free(lib.live);
    free(lib.curve_x);
    free(lib.curve_y);
    lib.rows = lib.live = lib.curve_x = lib.curve_y = NULL;
    lib.running = 0;
}

static int compare(const void *a, const void *b)
{
    double d = *(const double *) a - *(const double *) b;
    return (d > 0) - (d < 0);
}

/* A confirmed beat at t seconds; returns 1 when it gives a new interval. */
static int beat(double t)
{
    double interval = (t - lib.last_beat_t) * 1000;
    int counted = lib.has_beat && interval >= lib.min_interval_ms && interval <= lib.max_interval_ms;
    lib.has_beat = 1;
    lib.last_beat_t = t;
    if (!counted)
        return 0;
    if (lib.interval_count == RATE_BEATS)
        memmove(lib.intervals, lib.intervals + 1, (RATE_BEATS - 1) * sizeof(double));
    else
        lib.interval_count++;
    lib.intervals[lib.interval_count - 1] = interval;
    double sorted[RATE_BEATS];
    memcpy(sorted, lib.intervals, lib.interval_count * sizeof(double));
    qsort(sorted, lib.interval_count, sizeof(double), compare);
    double median = sorted[lib.interval_count / 2];
    lib.bpm = 60000 / median;
    lib.beat_interval = interval;
    lib.quality = fmax(0, 1 - fabs(interval - median) / median);
    if (lib.curve_count < lib.curve_size) {
        lib.curve_x[lib.curve_count] = t;
        lib.curve_y[lib.curve_count] = lib.bpm;
        lib.curve_count++;
    }
    return 1;
}

/* Processes one sample of the summed signal; returns the new intervals it confirms. */
static int process(double x)
{
    double t = lib.n / lib.rate, refractory = lib.min_interval_ms / 1000;
    int settled = t >= SETTLE_S, found = 0;
    /* The peak height forgets the start halfway through settling. */
    if (lib.n == (long) (SETTLE_S * lib.rate / 2))
        lib.peak_level = 0;
    lib.peak_level = fmax(fabs(x), lib.peak_level * exp(-1 / (PEAK_S * lib.rate)));

    if (lib.has_candidate && t - lib.candidate_t >= refractory) {
        lib.has_candidate = 0;
        found = beat(lib.candidate_t);
    }
    /* threshold: the percent (5 to 95) of the recent peak height a beat's peak must pass. */
    double frac = fmin(95, fmax(5, lib.threshold)) / 100.0;
    if (settled && lib.prev1 > lib.prev2 && lib.prev1 >= x && lib.prev1 > frac * lib.peak_level) {
        /* The peak's time, refined by the parabola through the three samples. */
        double bend = lib.prev2 - 2 * lib.prev1 + x;
        double pt = (lib.n - 1 + (bend != 0 ? 0.5 * (lib.prev2 - x) / bend : 0)) / lib.rate;
        if (lib.has_candidate) {
            if (lib.prev1 > lib.candidate_h) {
                lib.candidate_t = pt;
                lib.candidate_h = lib.prev1;
            }
        } else if (!lib.has_beat || pt - lib.last_beat_t >= refractory) {
            lib.has_candidate = 1;
            lib.candidate_t = pt;
            lib.candidate_h = lib.prev1;
        }
    }
    lib.prev2 = lib.prev1;
    lib.prev1 = x;

    if (lib.n % lib.decimation == 0) {
        double y = lib.peak_level > 0 ? 0.5 + 0.5 * x / lib.peak_level : 0.5;
        lib.live[lib.live_next] = fmin(1, fmax(0, y));
        lib.live_next = (lib.live_next + 1) % lib.live_size;
        if (lib.live_count < lib.live_size)
            lib.live_count++;
    }
    lib.n++;
    return found;
}

/* Band-limited, level-scaled sum of the selected sensors' motion magnitudes for one row. */
static double combine(const double *row)
{
    double sum = 0;
    double weight = 1.0 / fmin(lib.n + 1, LEVEL_S * lib.rate);
    for (int i = 0; i < lib.channel_count; i++) {
        channel *c = &lib.channels[i];
        const double *v = row + c->offset;
        double magnitude = sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        if (!c->started) {
            c->started = 1;
            c->base = magnitude;
        }
        double y = filter(&lib.low, &c->low, filter(&lib.high, &c->high, magnitude - c->base));
        c->level += weight * (y * y - c->level);
        if (c->level > 0)
            sum += y / sqrt(c->level);
    }
    return sum;
}

static jdoubleArray to_array(JNIEnv *env, const double *values, int count)
{
    jdoubleArray array = (*env)->NewDoubleArray(env, count);
    (*env)->SetDoubleArrayRegion(env, array, 0, count, values);
    return array;
}

JNIEXPORT void JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A0(JNIEnv *env, jclass cls,
        jint modeCode, jint interval, jint sensorCount, jintArray sensorTypes, jbooleanArray sensorsSelected,
        jint threshold, jfloat scale, jint samplePeriod, jint windowSize,
        jint graphWidth, jint sampleRateDivisor, jdouble multiplier)
{
    release();
    lib.mode = modeCode;
    lib.interval = interval;
    lib.threshold = threshold;
    lib.scale = scale;
    lib.multiplier = multiplier;
    lib.sample_period = samplePeriod < LONGEST_PERIOD_MS / 1000 ? samplePeriod : LONGEST_PERIOD_MS / 1000;
    lib.window_ms = windowSize > 0 ? windowSize : 1;
    lib.graph_width = graphWidth > 0 ? graphWidth : 1;
    lib.divisor = sampleRateDivisor > 0 ? sampleRateDivisor : 1;

    lib.device = sensors_open(env);
    lib.rate = lib.device != NULL ? sensors_rate(lib.device) / lib.divisor : 0;
    lib.channel_count = 0;
    lib.low_hz = lib.high_hz = 0;
    if (lib.device == NULL)
        return;

    jint ids[sensorCount > 0 ? sensorCount : 1];
    jboolean chosen[sensorCount > 0 ? sensorCount : 1];
    (*env)->GetIntArrayRegion(env, sensorTypes, 0, sensorCount, ids);
    (*env)->GetBooleanArrayRegion(env, sensorsSelected, 0, sensorCount, chosen);
    for (int i = 0; i < sensorCount && lib.channel_count < MAX_SENSORS; i++) {
        int offset = sensors_offset(lib.device, ids[i]);
        if (chosen[i] && offset >= 0)
            lib.channels[lib.channel_count++].offset = offset;
    }

    lib.low_hz = BAND_LOW;
    lib.high_hz = fmin(BAND_HIGH, 0.45 * lib.rate);
    lib.min_interval_ms = 1000 / lib.high_hz;
    lib.max_interval_ms = 1000 / lib.low_hz;
    lib.high = butterworth(lib.low_hz, lib.rate, 1);
    lib.low = butterworth(lib.high_hz, lib.rate, 0);

    /* Buffers: one window of device rows, the live chart's span at no more points than the chart
     * is wide, and the curve's beats at the highest rate over the whole measurement. */
    lib.max_rows = (int) ceil(lib.window_ms * sensors_rate(lib.device) / 1000.0) + 1;
    lib.rows = malloc(sizeof(double) * lib.max_rows * sensors_width(lib.device));
    double span = lib.interval > 0 ? lib.interval : 1;
    lib.decimation = (int) ceil(span * lib.rate / lib.graph_width);
    lib.live_size = (int) ceil(span * lib.rate / lib.decimation);
    lib.live = malloc(sizeof(double) * lib.live_size);
    lib.curve_size = (int) (lib.sample_period * lib.high_hz) + 2;
    lib.curve_x = malloc(sizeof(double) * lib.curve_size);
    lib.curve_y = malloc(sizeof(double) * lib.curve_size);
    reset_state();
}

static void start(void)
{
    if (lib.device == NULL)
        return;
    reset_state();
    sensors_enable(lib.device, 1);
    lib.running = 1;
}

JNIEXPORT void JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A1(JNIEnv *env, jclass cls)
{
    start();
}

/* The alternate start (Measuring.alternateMode) starts the same way. */
JNIEXPORT void JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A2(JNIEnv *env, jclass cls)
{
    start();
}

/*
 * Processes the next window of samples. NULL until a sample was processed, else
 * [0] {seconds past the measurement's length (negative while measuring), new intervals in this
 *     window, heart rate (bpm), last beat interval (ms), quality 0..1 (how well it fits the rate)},
 * [1] the last `interval` seconds of the signal scaled to 0..1, A11() seconds apart,
 * [2], [3] time (s since start) and heart rate (bpm) of each beat so far.
 */
JNIEXPORT jobjectArray JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A5(JNIEnv *env, jclass cls)
{
    if (!lib.running)
        return NULL;
    int count = sensors_poll(lib.device, lib.window_ms, lib.rows, lib.max_rows);
    int width = sensors_width(lib.device), found = 0;
    for (int i = 0; i < count; i++, lib.row_count++)
        if (lib.row_count % lib.divisor == 0)
            found += process(combine(lib.rows + i * width));
    if (lib.n == 0)
        return NULL;

    double elapsed = lib.n / lib.rate;
    double summary[5] = {elapsed - lib.sample_period, found, lib.bpm, lib.beat_interval, lib.quality};
    double live[lib.live_count > 0 ? lib.live_count : 1];
    for (int i = 0; i < lib.live_count; i++)
        live[i] = lib.live[(lib.live_next - lib.live_count + i + lib.live_size) % lib.live_size];

    jobjectArray results = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "[D"), NULL);
    (*env)->SetObjectArrayElement(env, results, 0, to_array(env, summary, 5));
    (*env)->SetObjectArrayElement(env, results, 1, to_array(env, live, lib.live_count));
    (*env)->SetObjectArrayElement(env, results, 2, to_array(env, lib.curve_x, lib.curve_count));
    (*env)->SetObjectArrayElement(env, results, 3, to_array(env, lib.curve_y, lib.curve_count));
    return results;
}

/* Seconds between the points of the live signal. */
JNIEXPORT jdouble JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A11(JNIEnv *env, jclass cls)
{
    return lib.rate > 0 ? lib.decimation / lib.rate : 0;
}

/* Seconds from a beat to the poll that reports it, at most: the confirmation wait and a window. */
JNIEXPORT jdouble JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A6(JNIEnv *env, jclass cls)
{
    return lib.rate > 0 ? (lib.min_interval_ms + lib.window_ms) / 1000.0 : 0;
}

JNIEXPORT void JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A3(JNIEnv *env, jclass cls)
{
    if (lib.device != NULL)
        sensors_enable(lib.device, 0);
    lib.running = 0;
}

JNIEXPORT void JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A4(JNIEnv *env, jclass cls)
{
    release();
}

/* Highest heart rate of the band, in beats per minute. */
JNIEXPORT jint JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A8(JNIEnv *env, jclass cls)
{
    return (jint) lround(lib.high_hz * 60);
}

/* Lowest heart rate of the band, in beats per minute. */
JNIEXPORT jint JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A9(JNIEnv *env, jclass cls)
{
    return (jint) lround(lib.low_hz * 60);
}

/* 1.0 once started with a device that delivers; 0 before, after stop, or without a device. */
JNIEXPORT jdouble JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A20(JNIEnv *env, jclass cls)
{
    return lib.running ? 1.0 : 0.0;
}

/* The longest measurement the library takes, in ms; longer ones are cut to it. */
JNIEXPORT jint JNICALL Java_com_pelverex_fitnessheartrate_NativeWrapper_A19(JNIEnv *env, jclass cls)
{
    return LONGEST_PERIOD_MS;
}
