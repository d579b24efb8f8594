package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' interstitial: a load is ready on the main thread; a show of a
 * loaded ad writes one log line, uses the ad up and tells the listener that it closed.
 */
public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                Log.i("MobileAds", "interstitial loaded: " + adUnitId);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Log.i("MobileAds", "interstitial shown: " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Closes at once here; the real ad closes when the user dismisses it.
                adListener.onAdClosed();
            }
        });
    }
}
