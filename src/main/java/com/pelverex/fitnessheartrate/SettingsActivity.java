package com.pelverex.fitnessheartrate;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import unnamed.AppSettingsFragment;

/**
 * Preference screen showing AppSettingsFragment in place of the content view.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, the same order ProfileActivity uses.
        MainActivity.setupWindow(this);
        super.onCreate(savedInstanceState);
        //noinspection deprecation
        getFragmentManager().beginTransaction().replace(android.R.id.content, new AppSettingsFragment()).commit();
    }
}
