package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK: it only remembers that it was started. */
public final class AppLovinSdk {
    private static boolean initialized;

    public static void initializeSdk(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
