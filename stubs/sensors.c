/*
 * Stand-in for the phone's motion sensors: replays a sample file instead of the device.
 *
 * File format (text): lines starting with '#' and blank lines are skipped;
 *   rate R           samples per second
 *   sensors T1 T2 .. the sensor types of each row, in order
 *   x y z x y z ..   one row per sample: x, y, z of each listed sensor
 * samples/make_samples.sh writes such files.
 */
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "sensors.h"

#define MAX_TYPES 8

struct sensors {
    double rate;
    int types[MAX_TYPES];
    int type_count;
    double *values;
    long rows;
    long next;          /* index of the next row to deliver, counting across loops */
    long long clock_ms; /* end of the last window delivered */
    int on;
};

static char *setting_path(JNIEnv *env)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, SENSORS_SETTING);
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
    char *path = NULL;
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        path = malloc(strlen(chars) + 1);
        strcpy(path, chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    return path;
}

sensors *sensors_open(JNIEnv *env)
{
    char *path = setting_path(env);
    FILE *file = path != NULL ? fopen(path, "r") : NULL;
    free(path);
    if (file == NULL)
        return NULL;

    sensors *dev = calloc(1, sizeof(sensors));
    long capacity = 0;
    char line[1024];
    while (fgets(line, sizeof(line), file) != NULL) {
        char *p = line;
        while (*p == ' ' || *p == '\t')
            p++;
        if (*p == '#' || *p == '\n' || *p == '\r' || *p == '\0')
            continue;
        if (strncmp(p, "rate", 4) == 0) {
            dev->rate = strtod(p + 4, NULL);
        } else if (strncmp(p, "sensors", 7) == 0) {
            char *end;
            p += 7;
            dev->type_count = 0;
            for (long type = strtol(p, &end, 10); end != p && dev->type_count < MAX_TYPES; type = strtol(p, &end, 10)) {
                dev->types[dev->type_count++] = (int) type;
                p = end;
            }
        } else if (dev->type_count > 0) {
            int width = 3 * dev->type_count;
            if (dev->rows == capacity) {
                capacity = capacity ? 2 * capacity : 256;
                dev->values = realloc(dev->values, capacity * width * sizeof(double));
            }
            double *row = dev->values + dev->rows * width;
            int i = 0;
            for (char *end; i < width; i++, p = end) {
                row[i] = strtod(p, &end);
                if (end == p)
                    break;
            }
            if (i == width)
                dev->rows++;
        }
    }
    fclose(file);
    if (dev->rate <= 0 || dev->rows == 0) {
        sensors_close(dev);
        return NULL;
    }
    return dev;
}

double sensors_rate(const sensors *dev)
{
    return dev->rate;
}

int sensors_width(const sensors *dev)
{
    return 3 * dev->type_count;
}

int sensors_offset(const sensors *dev, int type)
{
    for (int i = 0; i < dev->type_count; i++)
        if (dev->types[i] == type)
            return 3 * i;
    return -1;
}

void sensors_enable(sensors *dev, int on)
{
    if (on && !dev->on) {
        dev->next = 0;
        dev->clock_ms = 0;
    }
    dev->on = on;
}

int sensors_poll(sensors *dev, int window_ms, double *rows, int max_rows)
{
    if (!dev->on)
        return 0;
    dev->clock_ms += window_ms;
    /* Row i is taken at i / rate seconds: every row before the window's end is due. */
    long due = (long) ceil(dev->clock_ms * dev->rate / 1000.0 - 1e-9);
    int width = sensors_width(dev);
    int count = 0;
    for (; dev->next < due && count < max_rows; dev->next++, count++)
        memcpy(rows + count * width, dev->values + (dev->next % dev->rows) * width, width * sizeof(double));
    return count;
}

void sensors_close(sensors *dev)
{
    free(dev->values);
    free(dev);
}
