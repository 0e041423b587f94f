/*
 * Checks the native heart-rate library through NativeWrapper's static calls, naming the sample
 * file to replay in the heartrate.samples system property. Each test first calls configure, which
 * sets that property and then calls A0, and then calls A1. The tests read A5's return values
 * either through measure, which polls until the first row's first value is non-negative, or by
 * polling directly. The @Before and @After pair leave the property as they found it, and @After
 * also calls A3 then A4 after every test.
 */
package com.pelverex.fitnessheartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native heart-rate library over the replayed sensor samples of samples/.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeLibraryTest {

    private static final String SETTING = "heartrate.samples";
    /**
     * Value of heartrate.samples before the test, or null when it was unset, so release can tell
     * clearing from restoring.
     */
    private String savedSetting;

    @Before
    public void saveSetting() {
        savedSetting = System.getProperty(SETTING);
    }

    @After
    public void release() {
        // A3 and A4 run before the property is restored, after every test, including one whose
        // assertions failed partway.
        NativeWrapper.A3();
        NativeWrapper.A4();
        if (savedSetting == null)
            System.clearProperty(SETTING);
        else
            System.setProperty(SETTING, savedSetting);
    }

    /** Configures as NativeWrapper.prepare does: accelerometer and gyroscope selected. */
    private static void configure(String file, int samplePeriod, int windowSize) {
        // The property is set first, ahead of A0 and of any later A1.
        System.setProperty(SETTING, file);
        NativeWrapper.A0(4096, 10, 3, new int[]{1, 4, 2}, new boolean[]{true, true, false}, 50, 1.0f,
                samplePeriod, windowSize, 480, 1, 1.0);
    }

    /** Polls until the measurement is done and returns the last results. */
    private static double[][] measure() {
        double[][] results;
        int polls = 0;
        do {
            results = NativeWrapper.A5();
            // polls counts the calls: the assertion fails on the 1000th call even when that call's
            // result would have ended the loop, so at most 999 polls can succeed.
            assertTrue("measurement never ends", ++polls < 1000);
        } while (results[0][0] < 0);
        return results;
    }

    private static double mean(double[] values) {
        double sum = 0;
        for (double value : values)
            sum += value;
        // An empty array gives 0.0 / 0 = NaN, which fails each assertEquals here against its
        // finite expected value.
        return sum / values.length;
    }

    @Test
    public void heartRateFollowsTheSampleFile() {
        configure("samples/pulse-72.txt", 20, 250);
        // 10 s of live signal on a 480 px chart: every second sample of 50 per second.
        assertEquals(0.04, NativeWrapper.A11(), 1e-9);
        NativeWrapper.A1();
        assertEquals(1.0, NativeWrapper.A20(), 0);
        double[][] results = measure();
        assertEquals(72, results[0][2], 1.5);
        // 833 is 60000 / 72 rounded, the milliseconds between beats at 72 bpm, allowed 20 either
        // way.
        assertEquals(833, results[0][3], 20);
        assertEquals(72, mean(results[3]), 1.5);
        // About one point a beat once the filters have settled, on the measurement's time axis.
        assertTrue(results[2].length >= 18 && results[2].length <= 24);
        assertTrue(results[2][0] > 0 && results[2][results[2].length - 1] <= 20);

        // A second file is configured and started within the same test, with no release in
        // between.
        configure("samples/pulse-110.txt", 20, 250);
        NativeWrapper.A1();
        results = measure();
        assertEquals(110, results[0][2], 2);
        assertEquals(110, mean(results[3]), 2);
    }

    @Test
    public void noResultsBeforeTheFirstWindowNorAfterStop() {
        configure("samples/pulse-72.txt", 20, 250);
        assertNull(NativeWrapper.A5());
        NativeWrapper.A1();
        assertNotNull(NativeWrapper.A5());
        NativeWrapper.A3();
        assertNull(NativeWrapper.A5());
        assertEquals(0.0, NativeWrapper.A20(), 0);
    }

    @Test
    public void windowWithoutBeatKeepsTheLastRate() {
        configure("samples/pulse-72.txt", 20, 200);
        NativeWrapper.A1();
        double[][] results = NativeWrapper.A5();
        // Polls at most 100 more times, until the second value of the first row is non-zero.
        for (int polls = 0; results[0][1] == 0 && polls < 100; polls++)
            results = NativeWrapper.A5();
        assertTrue(results[0][1] > 0);
        double rate = results[0][2];
        // 200 ms windows at 72 bpm: the next window holds no new beat.
        results = NativeWrapper.A5();
        assertEquals(0, results[0][1], 0);
        assertEquals(rate, results[0][2], 0);
        assertTrue(results[0][0] < 0);
    }

    @Test
    public void missingSampleFileNeverDelivers() {
        configure("samples/no-such-file.txt", 20, 250);
        NativeWrapper.A1();
        assertEquals(0.0, NativeWrapper.A20(), 0);
        assertNull(NativeWrapper.A5());
    }
}
