package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/** Stand-in for AppLovin's interstitial: once the SDK is started, a show writes one log line. */
public final class AppLovinInterstitialAd {
    public static void show(Activity activity) {
        if (AppLovinSdk.isInitialized())
            Log.i("AppLovin", "interstitial shown");
    }
}
