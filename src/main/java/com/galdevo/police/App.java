/*
 * Starts the Google Mobile Ads SDK when Android creates this Application, before any activity
 * runs.
 */
package com.galdevo.police;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this);

    }
 }
