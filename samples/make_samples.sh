#!/bin/sh
# Writes a sample file for the sensor stand-in (stubs/sensors.c): pulse-like chest motion of a
# phone lying on the chest, at BPM beats per minute, 50 samples per second, accelerometer (type 1)
# and gyroscope (type 4). Each beat is a short push on z and a small turn about y; breathing tilts
# the phone slowly; a fixed pseudo-random noise is added. The file holds a whole number of beats
# (at least 4 s), so the stand-in can replay it in a loop without a seam.
# Usage: sh samples/make_samples.sh 72 > samples/pulse-72.txt
awk -v bpm="${1:-72}" 'BEGIN {
    rate = 50; pi = 3.14159265358979; seed = 12345
    n = 1
    while (n * 60 / bpm < 4 || (n * 60 * rate) % bpm != 0) n++
    total = n * 60 * rate / bpm; period = 60 / bpm; span = total / rate
    printf "# pulse-like chest motion, %d bpm, %d beats in %g s (samples/make_samples.sh %d)\n", bpm, n, span, bpm
    printf "rate %d\nsensors 1 4\n", rate
    for (i = 0; i < total; i++) {
        t = i / rate
        # Phase of the beat; the first beat is at 0.2 s and the pattern repeats every period.
        p = t - 0.2 - period * int((t - 0.2) / period + 1) + period
        push = 0; turn = 0
        for (k = -1; k <= 1; k++) {
            d = p + k * period
            push += 0.15 * exp(-(d / 0.04) ^ 2 / 2) + 0.05 * exp(-((d - 0.3) / 0.04) ^ 2 / 2)
            turn += 0.03 * exp(-((d - 0.03) / 0.05) ^ 2 / 2)
        }
        tilt = 0.01 * sin(2 * pi * t / span)
        spin = 0.01 * 2 * pi / span * cos(2 * pi * t / span)
        printf "%.4f %.4f %.4f %.5f %.5f %.5f\n", 0.3 + noise(0.01), 9.79 * sin(tilt) + noise(0.01), \
            9.79 * cos(tilt) + push + noise(0.01), spin + noise(0.002), turn + noise(0.002), noise(0.002)
    }
}
# Park-Miller generator, exact in awk doubles, so every awk gives the same file.
function noise(sigma,    s, j) {
    s = 0
    for (j = 0; j < 4; j++) { seed = (seed * 16807) % 2147483647; s += seed / 2147483647 }
    return (s - 2) * sigma * 1.732
}'
