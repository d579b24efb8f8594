package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad listener: only the close callback. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
