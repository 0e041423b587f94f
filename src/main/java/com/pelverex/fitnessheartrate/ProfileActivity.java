/*
 * Computes a heart-rate profile and stores it in static fields. computeMaxHeartRate estimates a
 * maximum from the stored gender and age, saves it to preferences and calls computeZones.
 * computeZones reads the maximum and resting rates back and fills the nine zone bounds. Each
 * zoneNText helper formats one zone from two adjacent bounds, so they show zeros until
 * computeZones has run. onCreate runs computeZones before it shows ProfileSettingsFragment.
 */
package com.pelverex.fitnessheartrate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import unnamed.ProfileSettingsFragment;

public class ProfileActivity extends PreferenceActivity {
    /**
     * Zone k, for k from 1 to 8, spans zoneBounds[k-1] to zoneBounds[k]; the first three entries
     * are fixed, and computeZones derives the rest.
     */
    public static final int[] zoneBounds = new int[9];
    public static int maxHeartRate;

    public static String zone1Text(Activity activity) {
        return activity.getString(R.string.zone_text, activity.getString(R.string.recovery), zoneBounds[0], zoneBounds[1]);
    }

    public static String zone2Text(Activity activity) {
        return activity.getString(R.string.zone_text, activity.getString(R.string.easy), zoneBounds[1], zoneBounds[2]);
    }

    public static String zone3Text(Activity activity) {
        return activity.getString(R.string.zone_text, activity.getString(R.string.endurance), zoneBounds[2], zoneBounds[3]);
    }

    public static String zone4Text(Activity activity) {
        return activity.getString(R.string.zone_text_anaerobic, activity.getString(R.string.tempo), zoneBounds[3], zoneBounds[4]);
    }

    public static String zone5Text(Activity activity) {
        return activity.getString(R.string.zone5_text, activity.getString(R.string.threshold), zoneBounds[4], zoneBounds[5]);
    }

    public static String zone6Text(Activity activity) {
        return activity.getString(R.string.zone6_text, activity.getString(R.string.vo2max), zoneBounds[5], zoneBounds[6]);
    }

    public static String zone7Text(Activity activity) {
        return activity.getString(R.string.zone7_text, activity.getString(R.string.anaerobic), zoneBounds[6], zoneBounds[7]);
    }

    public static String zone8Text(Activity activity) {
        return activity.getString(R.string.zone8_text, activity.getString(R.string.maximum), zoneBounds[7], zoneBounds[8]);
    }

    static void refreshProfile(Context context) {
        ProfileActivity.computeMaxHeartRate(context);
        ProfileActivity.computeZones(context);
    }

    public static void computeZones(Context context) {
        // Both rates are stored as strings, so a value that is not a whole number makes parseInt
        // throw NumberFormatException.
        maxHeartRate = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_max_heart_rate), context.getString(R.string.pref_max_heart_rate_default)));
        int restingHeartRate = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_resting_heart_rate), context.getString(R.string.pref_resting_heart_rate_default)));
        // delta is the heart-rate reserve, and each upper bound adds a fraction of it to the
        // resting rate. For example, max 190 and resting 60 give delta 130 and bounds 125, 138,
        // 151, 164, 177 and 190.
        int delta = (maxHeartRate - restingHeartRate);
        zoneBounds[0] = 33;
        zoneBounds[1] = 55;
        zoneBounds[2] = 90;
        zoneBounds[3] = (int) Math.floor(restingHeartRate + 0.50 * delta);
        zoneBounds[4] = (int) Math.floor(restingHeartRate + 0.60 * delta);
        zoneBounds[5] = (int) Math.floor(restingHeartRate + 0.70 * delta);
        zoneBounds[6] = (int) Math.floor(restingHeartRate + 0.80 * delta);
        zoneBounds[7] = (int) Math.floor(restingHeartRate + 0.90 * delta);
        zoneBounds[8] = maxHeartRate;
    }

    public static void computeMaxHeartRate(Context context) {
        String gender = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_gender), context.getString(R.string.pref_gender_male));
        // An unset gender falls back to the male string, so it counts as male; any other stored
        // value uses the female formula.
        boolean male = gender.equals(context.getString(R.string.pref_gender_male));
        int age = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_age), context.getString(R.string.pref_age_default)));
        if (male) {
            // For example, a male aged 30 gives 0.033 * (30 - 104.3) = -2.452; its exponential is
            // about 0.086, and 203.7 / 1.086 rounds to 188.
            maxHeartRate = (int) Math.round((203.7) / (1 + Math.exp(0.033 * (age - 104.3))));
        } else {
            maxHeartRate = (int) Math.round((190.2) / (1 + Math.exp(0.0453 * (age - 107.5))));
        }
        // apply updates the in-memory preferences at once, so computeZones below already reads
        // this new maximum.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(context.getString(R.string.pref_max_heart_rate), Integer.toString(maxHeartRate)).apply();
        computeZones(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        // Fills the bounds before the window is set up and the settings fragment is created.
        computeZones(this);
        MainActivity.setupWindow(this);
        super.onCreate(savedInstanceState);
        //noinspection deprecation
        getFragmentManager().beginTransaction().replace(android.R.id.content, new ProfileSettingsFragment()).commit();
    }
}
