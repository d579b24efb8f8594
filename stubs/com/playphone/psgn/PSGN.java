package com.playphone.psgn;

import android.app.Activity;

/** Stand-in for PlayPhone's store SDK: the activity counting it does for its own store is not rebuilt. */
public final class PSGN {
    public static void incrementActivity(Activity activity) {
    }

    public static void decrementActivity(Activity activity) {
    }
}
