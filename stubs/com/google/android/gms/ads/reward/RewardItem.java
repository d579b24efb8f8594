package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads' reward: nothing reads its type or amount. */
public interface RewardItem {
}
