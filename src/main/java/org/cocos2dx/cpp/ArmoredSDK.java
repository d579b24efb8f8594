/*
 * Holds the banner, the Google interstitial and the share and rate-us strings that AppActivity
 * sets through initializeSdk, initAdViews, initSocial and initStore, and then serves the game's
 * show, share and rate calls. Order matters: initializeSdk creates the banner and interstitial
 * that initAdViews, showAd and showFullAd use, and the share and rate calls read only what
 * initSocial and initStore stored. The Chartboost and AppLovin calls only pass a fixed location or
 * the activity to those SDKs.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The game's ad, social and store helper. AppActivity hands it the ids, links and views it needs.
 * The game's C++ calls the bridges from its GL thread, so each does its UI work on the UI thread.
 */
public class ArmoredSDK {
    /**
     * Every Chartboost cache and show call uses this one location, so a show finds only what was
     * cached under the same name.
     */
    private static final String CHARTBOOST_LOCATION = "Default";
    /**
     * Static so that ExitDialog can read it without an instance; it stays null until initSocial
     * runs.
     */
    private static String mGameName;

    private final Activity mActivity;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private String mGameLink;
    private String mShareText;
    private String mRateUsLink;

    public ArmoredSDK(Activity activity) {
        mActivity = activity;
    }

    /**
     * Gives false both when there is no active network, which arrives as null, and when the active
     * one is not connected.
     */
    public static boolean hasConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The game's name that initSocial got, which the exit dialog asks about. */
    public static String getGameName() {
        return mGameName;
    }

    /**
     * The banner's fixed height turned into pixels for this screen, for example 50 dp at density 2
     * gives 100.
     */
    public int getBannerHeight() {
        return AdSize.BANNER.getHeightInPixels(mActivity);
    }

    public int getScreenHeight() {
        return mActivity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Must run before initAdViews, showAd and showFullAd, which use the views made here.
     */
    public void initializeSdk(String bannerId, String interstitialId, String chartboostAppId, String chartboostSignature) {
        mAdView = new AdView(mActivity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerId);

        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(interstitialId);
        // Loads the next interstitial as soon as the shown one closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each close starts the next load, so a later showFullAd has an ad once that load
                // is done.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The first load; without it nothing would be ready for the first showFullAd.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Chartboost.startWithAppId(mActivity, chartboostAppId, chartboostSignature);
        AppLovinSdk.initializeSdk(mActivity);
    }

    /** Lays the layout over the game frame, with the banner loaded at its bottom centre, hidden until showAd. */
    public void initAdViews(RelativeLayout relativeLayout, FrameLayout frameLayout) {
        // Wrap content lets the banner take the size it measures for itself.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // INVISIBLE keeps the banner's place in the layout while hiding it, so showAd only has to
        // flip visibility.
        mAdView.setVisibility(View.INVISIBLE);
        relativeLayout.addView(mAdView, params);
        // Added last, the layout is drawn above the game's surface.
        frameLayout.addView(relativeLayout);
        // The load starts while the banner is hidden, so it can already be loaded when showAd
        // makes it visible.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void initSocial(String gameLink, String gameName, String shareText) {
        mGameLink = gameLink;
        mGameName = gameName;
        mShareText = shareText;
    }

    public void initStore(String store, String rateUsGoogle, String moreGamesGoogle, String moreGamesPlayphone,
                          String rateUsPlayphone, String moreGamesAmazon, String rateUsAmazon) {
        // Only the rate-us link is chosen here; the store name is matched exactly, and any other
        // value picks the Google link. A null store throws on equals.
        if (store.equals("STORE_PLAYPHONE"))
            mRateUsLink = rateUsPlayphone;
        else if (store.equals("STORE_AMAZONE"))
            mRateUsLink = rateUsAmazon;
        else
            mRateUsLink = rateUsGoogle;
    }

    public void shareTwitter() {
        // Uri.encode keeps spaces and ampersands in the text from breaking the query, for example
        // a&b becomes a%26b.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(mShareText))));
    }

    public void shareFb() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(mGameLink)
                + "&quote=" + Uri.encode(mShareText))));
    }

    public void shareApp() {
        // ACTION_SEND with plain text, wrapped in a chooser so the user picks the app that
        // receives it.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mGameName);
        send.putExtra(Intent.EXTRA_TEXT, mShareText);
        open(Intent.createChooser(send, "Share"));
    }

    public void rateUs() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(mRateUsLink)));
    }

    /**
     * Starts the intent on the UI thread. A failure, for example when no app handles it, is caught
     * so that it does not end the game.
     */
    private void open(final Intent intent) {
        // runOnUiThread runs the task at once on the UI thread and otherwise posts it there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    public void showAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showFullAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With nothing loaded the call does nothing and is not queued for later.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
    }

    /**
     * Same as showFullAd.
     */
    public void displayInterstitial() {
        showFullAd();
    }

    /**
     * Caches under the shared location so that showChartboost_FULLAD can find it.
     */
    public void CacheChartboost_FULLAD() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.cacheInterstitial(CHARTBOOST_LOCATION);
            }
        });
    }

    public void showChartboost_FULLAD() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows what was cached at the shared location.
                Chartboost.showInterstitial(CHARTBOOST_LOCATION);
            }
        });
    }

    public void CacheChartboost_MOREAPP() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.cacheMoreApps(CHARTBOOST_LOCATION);
            }
        });
    }

    public void showChartboost_MOREAPP() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.showMoreApps(CHARTBOOST_LOCATION);
            }
        });
    }

    public void Cache_Chartboost_VIDEOADD() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each rewarded video cached here serves a show at the shared location.
                Chartboost.cacheRewardedVideo(CHARTBOOST_LOCATION);
            }
        });
    }

    public void showChartboost_VIDEOADD() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Chartboost.showRewardedVideo(CHARTBOOST_LOCATION);
            }
        });
    }

    /**
     * Same as showChartboost_VIDEOADD, so it needs its own cache call first.
     */
    public void displayVideoAds() {
        showChartboost_VIDEOADD();
    }

    public void AppLovin_FullAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Needs AppLovinSdk.initializeSdk from initializeSdk to have run first.
                AppLovinInterstitialAd.show(mActivity);
            }
        });
    }
}
