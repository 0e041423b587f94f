package com.pelverex.fitnessheartrate;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's own advertisement screen, opened by the free build when no network ad is loaded in
 * time. Back closes it.
 */
public class Ad extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad);
    }
}
