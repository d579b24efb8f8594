package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK: it reaches no server and draws no ad. Once started, a show of
 * what was cached at a location writes one log line with the app id; back then closes it.
 */
public final class Chartboost {
    private static final Set<String> cached = new HashSet<String>();
    private static String appId;
    private static boolean showing;

    /**
     * The signature is ignored in this stub; the Chartboost SDK starts with the app id and
     * signature together.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Chartboost.appId = appId;
        cached.clear();
        Log.i("Chartboost", "started with app id " + appId);
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        showing = false;
    }

    /** Answers whether the press closed a shown ad. */
    public static boolean onBackPressed() {
        boolean closed = showing;
        showing = false;
        return closed;
    }

    public static void cacheInterstitial(String location) {
        cache("interstitial", location);
    }

    public static void showInterstitial(String location) {
        show("interstitial", location);
    }

    public static void cacheMoreApps(String location) {
        cache("more apps", location);
    }

    public static void showMoreApps(String location) {
        show("more apps", location);
    }

    public static void cacheRewardedVideo(String location) {
        cache("rewarded video", location);
    }

    public static void showRewardedVideo(String location) {
        show("rewarded video", location);
    }

    private static void cache(String kind, String location) {
        if (appId != null)
            cached.add(kind + " at " + location);
    }

    private static void show(String kind, String location) {
        if (cached.remove(kind + " at " + location)) {
            showing = true;
            Log.i("Chartboost", kind + " at " + location + " shown for app id " + appId);
        }
    }
}
