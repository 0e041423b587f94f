/*
 * Stand-in for the phone's motion sensors (accelerometer type 1, magnetometer 2, gyroscope 4) as
 * the native library reads them. It replays samples from the text file named by the Java system
 * property heartrate.samples (see sensors.c for the format), in a loop, and delivers on each poll
 * the samples of the next window of time, so a run is deterministic.
 */
#ifndef SENSORS_H
#define SENSORS_H

#include <jni.h>

/* The Java system property naming the sample file. */
#define SENSORS_SETTING "heartrate.samples"

typedef struct sensors sensors;

/* Opens the device: reads the file the setting names. NULL when it is unset or unreadable. */
sensors *sensors_open(JNIEnv *env);

/* Samples per second. */
double sensors_rate(const sensors *dev);

/* Values in one delivered row: x, y, z of each sensor the device has. */
int sensors_width(const sensors *dev);

/* Offset in a row of the x value of a sensor type, or -1 when the device has no such sensor. */
int sensors_offset(const sensors *dev, int type);

/* Starts delivery from the first sample (on) or stops it (off). */
void sensors_enable(sensors *dev, int on);

/*
 * Copies into rows the samples due in the next window_ms milliseconds, at most max_rows of them,
 * and returns how many; 0 while stopped.
 */
int sensors_poll(sensors *dev, int window_ms, double *rows, int max_rows);

void sensors_close(sensors *dev);

#endif
