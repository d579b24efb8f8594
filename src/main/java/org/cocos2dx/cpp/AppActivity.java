/*
 * Hosts the cocos2d-x game in an Android activity and connects it to ad, social and store helpers.
 * onCreate starts a Firebase Remote Config fetch that fills static ad-ID and link fields, creates
 * an ArmoredSDK, and posts a setup that 4000 ms later hands those fields to the SDK and requests a
 * rewarded video. Static methods give the game entry points that forward to the SDK or open
 * dialogs on the UI thread, all through the static _appActiviy and mArmoredSDK references that
 * onCreate sets and onDestroy clears. When a rewarded video closes, the native callCppMethod runs
 * and another video is requested. The nested MoreAppsDialog reads the two remote links to choose
 * which rows it shows, how they are labelled and where each leads.
 */
package org.cocos2dx.cpp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.armored.dialog.ExitDialog;
import com.armored.dialog.InternetDialog;
import com.armored.dialog.RewardedVideoDialog;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.playphone.psgn.PSGN;
import com.princess.mermaidsalon.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The activity is its own rewarded-video listener, so the ad instance holds a reference to it
 * until onDestroy detaches the listener.
 */
public class AppActivity extends Cocos2dxActivity implements RewardedVideoAdListener
{
    /**
     * GAMELINK is also embedded in FB_SHARELINK below; all three strings are handed to initSocial
     * in the delayed setup.
     */
    private static final String GAMELINK = "http://play.google.com/store/apps/details?id=com.princess.mermaidsalon";
    private static final String ON_EXIT_GAMENAME = "Mermaid Princess Salon";
    private static final String FB_SHARELINK = "Hey, Buddy I'm Play Mermaid Princess SalonGame Its Awesome You Can Download It From \n" + GAMELINK;
    /**
     * Resolved from the library loaded in the static block; it is invoked each time a rewarded
     * video closes.
     */
    public static native void callCppMethod();
    /**
     * Null until the first onCreate and again after the holding activity's onDestroy; the
     * forwarding methods below dereference it without a check.
     */
    private static ArmoredSDK mArmoredSDK;

    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * These six fields hold Remote Config key names, not values; setAdIdsFirebase looks each one
     * up to overwrite the matching ID field.
     */
    private static String ADMOB_Banner = "ADMOB_Banner";
    private static String ADMOB_FullAd = "ADMOB_FullAd";
    private static String CB_KEY = "CB_KEY";
    private static String CB_SIGNATURE = "CB_SIGNATURE";
    private static String ADMOB_AppId = "APP_ID";
    private static String ADMOB_UnitId = "AD_UNIT_ID";

    /**
     * Starting values that stay in use until a successful fetch is activated and setAdIdsFirebase
     * replaces all four.
     */
    private static String AD_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";
    private static String AD_BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
    private static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static String APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Filled only from Remote Config; until then the SDK setup receives these starting values.
     */
    private static String CHARTBOOST_APPID = "";
    private static String CHARTBOOST_SIGNATURE = "";

    /**
     * These store URIs are passed unchanged to initStore, which receives STORE as well.
     */
    private static String RATE_US_GAME_URI_STORE_GOOGLE = "market://details?id=com.princess.mermaidsalon";
    private static String RATE_US_GAME_URI_STORE_PLAYPHONE  =  "psgn://getgames.info/?jump_to=gamedetails&id=43848";
    private static String RATE_US_GAME_URI_STORE_AMAZONE  =  "";

    private static String MORE_GAME_LINK_STORE_PLAYPHONE  = "psgn://getgames.info/?jump_to=gamesbydeveloper&id=15938";
    private static String MORE_GAME_LINK_STORE_AMAZONE  = "https://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Games&node=2350149011";

    /**
     * Unlike its static neighbours, this is an instance field that nothing here reassigns, so
     * initStore gets the value it starts with.
     */
    private String MORE_GAME_LINK_STORE_GOOGLE = "";

    /**
     * Passed to initStore, and also decides in onResume and onPause whether PSGN activity counting
     * runs.
     */
    private static String STORE = "STORE_GOOGLE";

    /**
     * Set only from Remote Config; MoreAppsDialog hides a row whose link is empty, and moreGames
     * opens nothing while MORE_GAME_LINK1 is empty.
     */
    private static String MORE_GAME_LINK1 = "";
    private static String MORE_GAME_LINK2 = "";

    private static String MORE_GOOGLEPLAY1 = "MORE_GOOGLEPLAY1";
    private static String MORE_GOOGLEPLAY2 = "MORE_GOOGLEPLAY2";

    /**
     * Created in onCreate but only handed, together with mFrameLayout, to initAdViews in the
     * delayed setup.
     */
    private static RelativeLayout relativeLayout ;
    private static RewardedVideoAd mRewardedVideoAd;

    /**
     * The most recently created activity; static methods and dialogs use it as their context, and
     * onDestroy nulls it only if it still points at the dying instance.
     */
    private static AppActivity _appActiviy = null;
    /**
     * Created on the main thread in onCreate, so the delayed setup runs there; onDestroy removes
     * it if it has not run yet.
     */
    private Handler handler;


    static {
        // Must load before callCppMethod can be invoked.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5/6/5 red/green/blue bits, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private Point getDisplaySizeGE11(Display D){
        Point p = new Point(0, 0);
        D.getSize(p);
        return p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while this activity's window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set first so the SDK constructor and the static entry points see this instance.
        _appActiviy = this;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Registering defaults from the XML resource makes getString return those values for keys
        // the fetch does not deliver.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        // With developer mode off, getAdsIdFirebase keeps its 3600-second cache expiration instead
        // of 0.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Only starts an asynchronous fetch; its completion listener runs on the main thread, so
        // it cannot fire before onCreate returns.
        getAdsIdFirebase();

        mArmoredSDK = new ArmoredSDK(_appActiviy);
        // APP_ID here is still the value held before the fetch started above, since that fetch's
        // result cannot have been applied yet.
        MobileAds.initialize(_appActiviy, APP_ID);
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(_appActiviy);
        mRewardedVideoAd.setRewardedVideoAdListener(_appActiviy);
        relativeLayout = new RelativeLayout(_appActiviy);

        handler = new Handler();
        // The 4000 ms delay gives the fetch a window to finish; if it completes later, or fails,
        // the SDK is set up with the values held at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Reads the static ID fields when the runnable runs, so it sees whatever
                // setAdIdsFirebase stored before this point.
                mArmoredSDK.initializeSdk(AD_BANNER_ID, AD_INTERSTITIAL_ID, CHARTBOOST_APPID, CHARTBOOST_SIGNATURE);
                mArmoredSDK.initAdViews(relativeLayout, mFrameLayout);
                mArmoredSDK.initSocial(GAMELINK, ON_EXIT_GAMENAME, FB_SHARELINK);
                mArmoredSDK.initStore(STORE, RATE_US_GAME_URI_STORE_GOOGLE, MORE_GAME_LINK_STORE_GOOGLE, MORE_GAME_LINK_STORE_PLAYPHONE, RATE_US_GAME_URI_STORE_PLAYPHONE, MORE_GAME_LINK_STORE_AMAZONE, RATE_US_GAME_URI_STORE_AMAZONE);

                // Requests the first rewarded video with AD_UNIT_ID as it stands after the delay.
                loadRewardedVideoAd();
            }
        }, 4000);
    }

    /**
     * Returns the fraction of screen height left after the banner. Without a connection it returns
     * 1, so the game is not shrunk for a banner that cannot load. Example: a 100 px banner on a
     * 1000 px screen gives bannerPercent = 10 and a result of 0.9.
     */
    public static float getScaleLevel() {
        float scaleLevel = 1f;
        // Without a connection the banner math is skipped and the returned scale stays at 1.
        if(ArmoredSDK.hasConnection(_appActiviy))
        {
            float height = mArmoredSDK.getBannerHeight();
            float screenHeight = mArmoredSDK.getScreenHeight();
            // Float division does not throw: a screenHeight of 0 would make bannerPercent
            // infinite, or NaN if the banner height is 0 too.
            float bannerPercent = (height / screenHeight) * 100;

            Log.d("TAG", "AAle"+(100-bannerPercent)/100);
            scaleLevel = (100 - bannerPercent) / 100 ;

        }
        return scaleLevel;
    }

    /**
     * Each forwarding method below uses mArmoredSDK directly, so a call before onCreate or after
     * onDestroy throws NullPointerException, and a call within the first 4000 ms reaches the SDK
     * before its init methods have run.
     */
    public static void shareTwitter(){ mArmoredSDK.shareTwitter(); }
    public static void shareFb(){ mArmoredSDK.shareFb(); }
    public static void showChartboost_FULLAD(){ mArmoredSDK.showChartboost_FULLAD(); }
    public static void showChartboost_MOREAPP(){ mArmoredSDK.showChartboost_MOREAPP(); }
    public static void CacheChartboost_FULLAD(){ mArmoredSDK.CacheChartboost_FULLAD(); }
    public static void CacheChartboost_MOREAPP(){ mArmoredSDK.CacheChartboost_MOREAPP(); }
    public static void Cache_Chartboost_VIDEOADD(){ mArmoredSDK.Cache_Chartboost_VIDEOADD(); }
    public static void showChartboost_VIDEOADD(){ mArmoredSDK.showChartboost_VIDEOADD(); }
    public static void showAd(){ mArmoredSDK.showAd(); }
    public static void showFullAd(){ mArmoredSDK.showFullAd(); }
    public static void AppLovin_FullAd(){ mArmoredSDK.AppLovin_FullAd(); }
    public static void rateUs(){ mArmoredSDK.rateUs(); }
    public static void shareApp(){ mArmoredSDK.shareApp(); }
    public static void moreGames(){
        // An empty first link means nothing opens, even if MORE_GAME_LINK2 is set.
        if(!MORE_GAME_LINK1.equals("")) {

            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips showing the dialog if the activity is already finishing by the time
                    // the runnable runs.
                    if (!_appActiviy.isFinishing())
                    {
                        MoreAppsDialog mMoreAppsDialog = new MoreAppsDialog(_appActiviy);
                        // A transparent window background leaves only the dialog layout's own
                        // views drawn.
                        mMoreAppsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mMoreAppsDialog.setCancelable(true);
                        mMoreAppsDialog.show();
                    }
                }
            });
        }
    }

    // Chartboost
    @Override
    protected void onStart()
    {
        super.onStart();
        // Chartboost receives each lifecycle callback of this activity, from onStart through
        // onDestroy.
        Chartboost.onStart(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Chartboost.onStop(this);
    }

    @Override
    public void onBackPressed()
    {
        // Chartboost.onBackPressed returns true when it consumed the press, for example by closing
        // its own view; only otherwise does the default back handling finish the activity.
        if (!Chartboost.onBackPressed())
            super.onBackPressed();
    }

    // PlayPhone

    @Override
    protected void onResume()
    {
        super.onResume();
        Chartboost.onResume(this);
        // Compares STORE by reference with the literal; with STORE assigned the STORE_GOOGLE
        // literal, neither PSGN call runs.
        if(STORE == "STORE_PLAYPHONE")
            PSGN.incrementActivity(this);
    }

    @Override
    protected void onPause()
    {
        // Chartboost and PSGN are told of the pause before super.onPause, the reverse of onResume,
        // where they follow super.onResume.
        Chartboost.onPause(this);
        if(STORE == "STORE_PLAYPHONE")
            PSGN.decrementActivity(this);
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // Chartboost is told first, and super.onDestroy runs last after the shared state is
        // cleared.
        Chartboost.onDestroy(this);
        // The delayed setup must not run on a destroyed activity, and the static handles and the
        // rewarded listener must not keep it alive, unless a newer activity already holds them.
        handler.removeCallbacksAndMessages(null);
        if (_appActiviy == this) {
            mRewardedVideoAd.setRewardedVideoAdListener(null);
            mArmoredSDK = null;
            relativeLayout = null;
            _appActiviy = null;
        }
        super.onDestroy();
    }


    /**
     * Same unchecked forwarding as the methods above.
     */
    public static void displayVideoAds(){ mArmoredSDK.displayVideoAds(); }
    public static void displayInterstitial(){ mArmoredSDK.displayInterstitial(); }


    /**
     * Not cancelable, so back and outside touches do not dismiss it; closing it is left to
     * ExitDialog itself.
     */
    public static void extiDialog(){ _appActiviy.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            ExitDialog mExitDialog = new ExitDialog(_appActiviy);
            mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mExitDialog.setCancelable(false);
            mExitDialog.show();
        }
    }); }

    public static void isDataConnection(){
        // With a connection the method only logs; the blocking dialog appears only when
        // hasConnection reports none.
        if(ArmoredSDK.hasConnection(_appActiviy)){
            Log.d("TAG","Internet is on");
        } else {

            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("TAG","Internet is Off");
                    InternetDialog mInternetDialog = new InternetDialog(_appActiviy);
                    mInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so the dialog stays up until InternetDialog's own controls
                    // close it.
                    mInternetDialog.setCancelable(false);
                    mInternetDialog.show();
                }
            });

        }
    }

    /**
     * Builds and shows the dialog on the UI thread with the same transparent, non-cancelable setup
     * as the other dialogs.
     */
    public static void callRewardedVideo(){ _appActiviy.runOnUiThread(new Runnable() {
        @Override
        public void run() {

            RewardedVideoDialog mRewardedVideoDialog = new RewardedVideoDialog(_appActiviy);
            mRewardedVideoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mRewardedVideoDialog.setCancelable(false);
            mRewardedVideoDialog.show();

        }
    }); }

    // Get Firebase Ads ids

    private void getAdsIdFirebase(){
        // Example: with 3600 seconds, values fetched less than an hour ago are served from cache
        // rather than fetched again; developer mode would set 0 and force a fetch.
        long cacheExpiration = 3600;
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(AppActivity.this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // A failed fetch leaves every ID and link field as it was.
                        if (task.isSuccessful()) {
                            // Fetched values become visible to getString only after activation, so
                            // this must precede setAdIdsFirebase.
                            mFirebaseRemoteConfig.activateFetched();

                            setAdIdsFirebase();
                        }
                    }
                });
    }

    private void setAdIdsFirebase() {
        // A key missing from both the fetched values and the XML defaults comes back as an empty
        // string, which for the two more-games links hides their rows.
        AD_BANNER_ID = mFirebaseRemoteConfig.getString(ADMOB_Banner);
        AD_INTERSTITIAL_ID = mFirebaseRemoteConfig.getString(ADMOB_FullAd);
        CHARTBOOST_APPID = mFirebaseRemoteConfig.getString(CB_KEY);
        CHARTBOOST_SIGNATURE = mFirebaseRemoteConfig.getString(CB_SIGNATURE);
        MORE_GAME_LINK1 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY1);
        MORE_GAME_LINK2 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY2);
        // APP_ID changes here, but MobileAds was already initialised with the earlier value in
        // onCreate.
        APP_ID = mFirebaseRemoteConfig.getString(ADMOB_AppId);
        AD_UNIT_ID = mFirebaseRemoteConfig.getString(ADMOB_UnitId);
    }

    public static void showRewardedVideo() {
        // If no video is loaded the call does nothing and does not start a load.
        if (mRewardedVideoAd.isLoaded()) {
            Log.d("TAG", "Show Rewarded");
            mRewardedVideoAd.show();
        }
    }

    private void loadRewardedVideoAd() {
        // Avoids replacing a video that is already loaded and waiting to be shown.
        if(!mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() { }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs on every close, whether or not onRewarded fired, then requests the next video.
        callCppMethod();
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() { }

    @Override
    public void onRewarded(RewardItem rewardItem) { }

    @Override
    public void onRewardedVideoStarted() { }



    /**
     * Static nested dialog that reads the outer static links and uses _appActiviy, not mActivity,
     * for resources and for launching the links.
     */
    public static class MoreAppsDialog extends Dialog implements
            View.OnClickListener {


        public LinearLayout llGame1, llGame2;
        public View view1;
        public TextView tvGame1, tvGame2;
        public ImageView ivGame1, ivGame2;
        public Activity mActivity;



        public MoreAppsDialog(Activity a) {
            super(a);
            mActivity = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The title feature must be requested before setContentView, or the window feature
            // cannot be changed.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dlg_moreapps);

            llGame1 = findViewById(R.id.dlg_more_ll1);
            llGame2 = findViewById(R.id.dlg_more_ll2);
            view1 = findViewById(R.id.moreView1);

            tvGame1 = findViewById(R.id.dlg_more_name1);
            tvGame2 = findViewById(R.id.dlg_more_name2);
            ivGame1 = findViewById(R.id.dlg_more_img1);
            ivGame2 = findViewById(R.id.dlg_more_img2);

            // An empty first link hides its row together with view1; otherwise both are shown.
            if(MORE_GAME_LINK1.equals(""))
            {
                llGame1.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
            else
            {
                llGame1.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
            }

            // The second row is hidden alone when its link is empty.
            if(MORE_GAME_LINK2.equals(""))
            {
                llGame2.setVisibility(View.GONE);
            } else
            {
                llGame2.setVisibility(View.VISIBLE);
            }

            // The first link is tested against substrings in this order and the first match sets
            // the label and icon, so a link containing two keys takes the earlier one; with no
            // match, the row keeps what the layout defines.
            if(MORE_GAME_LINK1.contains("com.royalprincess"))
            {
                tvGame1.setText("Royal Princess");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else
            if(MORE_GAME_LINK1.contains("com.salon.princess"))
            {
                tvGame1.setText("Princess Makeover");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else
            if(MORE_GAME_LINK1.contains("com.princessgames.indiangirlmakeover"))
            {
                tvGame1.setText("Indian Girl Wedding Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else
            if(MORE_GAME_LINK1.contains("com.indiangirlmakeover"))
            {
                tvGame1.setText("Indian Doll Makeup Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else
            if(MORE_GAME_LINK1.contains("com.princess.bodyspa"))
            {
                tvGame1.setText("Royal Princess Body Spa- Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else
            if(MORE_GAME_LINK1.contains("com.princessgames.hijabgirl"))
            {
                tvGame1.setText("Hijab Girl Makeover");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else
            if(MORE_GAME_LINK1.contains("com.princess.dollsalon"))
            {
                tvGame1.setText("Baby Doll Makeup Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else
            if(MORE_GAME_LINK1.contains("plastic.surgery"))
            {
                tvGame1.setText("Plastic Surgery Simulator");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else
            if(MORE_GAME_LINK1.contains("hijab.salon"))
            {
                tvGame1.setText("Hijab Doll Fashion Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else
            if(MORE_GAME_LINK1.contains("com.princess.daycare"))
            {
                tvGame1.setText("Sweet Baby DayCare Skills");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else
            if(MORE_GAME_LINK1.contains("salon.princesssalon"))
            {
                tvGame1.setText("Sweet Princess Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else
            if(MORE_GAME_LINK1.contains("com.babyrun"))
            {
                tvGame1.setText("Baby Run");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else
            if(MORE_GAME_LINK1.contains("com.zombierunner"))
            {
                tvGame1.setText("Real Zombie Run");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            } else
            if(MORE_GAME_LINK1.contains("com.princessgames.superpuzzlefree"))
            {
                tvGame1.setText("Kids Jigsaw Puzzle");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon14));
            } else
            if(MORE_GAME_LINK1.contains("spot.the.difference"))
            {
                tvGame1.setText("Spot The Differance");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon15));
            } else
            if(MORE_GAME_LINK1.contains("com.murdermystery.crimecase"))
            {
                tvGame1.setText("Criminal Scene");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon16));
            } else
            if(MORE_GAME_LINK1.contains("com.hiddenobject.crimecase"))
            {
                tvGame1.setText("Murder Mystery");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon17));
            } else
            if(MORE_GAME_LINK1.contains("criminalcase.hidden"))
            {
                tvGame1.setText("Crime Case");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon18));
            } else
            if(MORE_GAME_LINK1.contains("bird.jigsaw.puzzle"))
            {
                tvGame1.setText("Love Bird Jigsaw Puzzle");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon19));
            } else
            if(MORE_GAME_LINK1.contains("preschool.learning.basic"))
            {
                tvGame1.setText("Preschool Learning Kids Games");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon20));
            } else
            if(MORE_GAME_LINK1.contains("com.princessgames.iceprincess"))
            {
                tvGame1.setText("Ice Princess");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon21));
            } else
            if(MORE_GAME_LINK1.contains("com.highschoolcrush"))
            {
                tvGame1.setText("First Love Crush");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon22));
            } else
            if(MORE_GAME_LINK1.contains("com.indonesiandollfashionsalon"))
            {
                tvGame1.setText("Indonesian Doll Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon23));
            } else
            if(MORE_GAME_LINK1.contains("com.princess.mermaidsalon"))
            {
                tvGame1.setText("Mermaid Makeup Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon24));
            } else
            if(MORE_GAME_LINK1.contains("com.princessgames.seasidesalon"))
            {
                tvGame1.setText("SeaSide Makeup Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon25));
            } else
            if(MORE_GAME_LINK1.contains("com.lovebirds.puzzle"))
            {
                tvGame1.setText("High School Crush");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon26));
            } else
            if(MORE_GAME_LINK1.contains("hidden.objects"))
            {
                tvGame1.setText("Hidden Objects : Room Escape");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon27));
            } else
            if(MORE_GAME_LINK1.contains("jigsaw.puzzles.gardens"))
            {
                tvGame1.setText("Gardens Jigsaw Puzzles");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon28));
            } else
            if(MORE_GAME_LINK1.contains("com.salon.highschoolgirl"))
            {
                tvGame1.setText("High School Girl : Love Story");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon29));
            } else
            if(MORE_GAME_LINK1.contains("find.difference.animal"))
            {
                tvGame1.setText("What's The Difference");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon30));
            } else
            if(MORE_GAME_LINK1.contains("bunny.bubble.shooter"))
            {
                tvGame1.setText("Bubble Shooter");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon31));
            } else
            if(MORE_GAME_LINK1.contains("candy.rush.hiddenobjects"))
            {
                tvGame1.setText("Candy Rush");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon32));
            }

            // The same substring table, in the same order, chooses the second row's label and icon
            // from MORE_GAME_LINK2.
            if(MORE_GAME_LINK2.contains("com.royalprincess"))
            {
                tvGame2.setText("Royal Princess");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else
            if(MORE_GAME_LINK2.contains("com.salon.princess"))
            {
                tvGame2.setText("Princess Makeover");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else
            if(MORE_GAME_LINK2.contains("com.princessgames.indiangirlmakeover"))
            {
                tvGame2.setText("Indian Girl Wedding Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else
            if(MORE_GAME_LINK2.contains("com.indiangirlmakeover"))
            {
                tvGame2.setText("Indian Doll Makeup Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else
            if(MORE_GAME_LINK2.contains("com.princess.bodyspa"))
            {
                tvGame2.setText("Royal Princess Body Spa- Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else
            if(MORE_GAME_LINK2.contains("com.princessgames.hijabgirl"))
            {
                tvGame2.setText("Hijab Girl Makeover");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else
            if(MORE_GAME_LINK2.contains("com.princess.dollsalon"))
            {
                tvGame2.setText("Baby Doll Makeup Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else
            if(MORE_GAME_LINK2.contains("plastic.surgery"))
            {
                tvGame2.setText("Plastic Surgery Simulator");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else
            if(MORE_GAME_LINK2.contains("hijab.salon"))
            {
                tvGame2.setText("Hijab Doll Fashion Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else
            if(MORE_GAME_LINK2.contains("com.princess.daycare"))
            {
                tvGame2.setText("Sweet Baby DayCare Skills");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else
            if(MORE_GAME_LINK2.contains("salon.princesssalon"))
            {
                tvGame2.setText("Sweet Princess Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else
            if(MORE_GAME_LINK2.contains("com.babyrun"))
            {
                tvGame2.setText("Baby Run");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else
            if(MORE_GAME_LINK2.contains("com.zombierunner"))
            {
                tvGame2.setText("Real Zombie Run");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            } else
            if(MORE_GAME_LINK2.contains("com.princessgames.superpuzzlefree"))
            {
                tvGame2.setText("Kids Jigsaw Puzzle");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon14));
            } else
            if(MORE_GAME_LINK2.contains("spot.the.difference"))
            {
                tvGame2.setText("Spot The Differance");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon15));
            } else
            if(MORE_GAME_LINK2.contains("com.murdermystery.crimecase"))
            {
                tvGame2.setText("Criminal Scene");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon16));
            } else
            if(MORE_GAME_LINK2.contains("com.hiddenobject.crimecase"))
            {
                tvGame2.setText("Murder Mystery");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon17));
            } else
            if(MORE_GAME_LINK2.contains("criminalcase.hidden"))
            {
                tvGame2.setText("Crime Case");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon18));
            } else
            if(MORE_GAME_LINK2.contains("bird.jigsaw.puzzle"))
            {
                tvGame2.setText("Love Bird Jigsaw Puzzle");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon19));
            } else
            if(MORE_GAME_LINK2.contains("preschool.learning.basic"))
            {
                tvGame2.setText("Preschool Learning Kids Games");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon20));
            } else
            if(MORE_GAME_LINK2.contains("com.princessgames.iceprincess"))
            {
                tvGame2.setText("Ice Princess");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon21));
            } else
            if(MORE_GAME_LINK2.contains("com.highschoolcrush"))
            {
                tvGame2.setText("First Love Crush");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon22));
            } else
            if(MORE_GAME_LINK2.contains("com.indonesiandollfashionsalon"))
            {
                tvGame2.setText("Indonesian Doll Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon23));
            } else
            if(MORE_GAME_LINK2.contains("com.princess.mermaidsalon"))
            {
                tvGame2.setText("Mermaid Makeup Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon24));
            } else
            if(MORE_GAME_LINK2.contains("com.princessgames.seasidesalon"))
            {
                tvGame2.setText("SeaSide Makeup Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon25));
            } else
            if(MORE_GAME_LINK2.contains("com.lovebirds.puzzle"))
            {
                tvGame2.setText("High School Crush ");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon26));
            } else
            if(MORE_GAME_LINK2.contains("hidden.objects"))
            {
                tvGame2.setText("Hidden Objects : Room Escape");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon27));
            } else
            if(MORE_GAME_LINK2.contains("jigsaw.puzzles.gardens"))
            {
                tvGame2.setText("Gardens Jigsaw Puzzles");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon28));
            } else
            if(MORE_GAME_LINK2.contains("com.salon.highschoolgirl"))
            {
                tvGame2.setText("High School Girl : Love Story");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon29));
            } else
            if(MORE_GAME_LINK2.contains("find.difference.animal"))
            {
                tvGame2.setText("What's The Difference");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon30));
            } else
            if(MORE_GAME_LINK2.contains("bunny.bubble.shooter"))
            {
                tvGame2.setText("Bubble Shooter");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon31));
            } else
            if(MORE_GAME_LINK2.contains("candy.rush.hiddenobjects"))
            {
                tvGame2.setText("Candy Rush");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon32));
            }


            // Both rows get listeners even when hidden; a row set to GONE cannot receive clicks.
            llGame1.setOnClickListener(this);
            llGame2.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The clicked row's id selects which link to open; any other id only dismisses.
            switch (v.getId()) {
                case R.id.dlg_more_ll1:
                    // onClick already runs on the UI thread, so runOnUiThread executes the
                    // runnable immediately.
                    _appActiviy.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception from parsing or starting the intent, such as no app
                            // handling the URI, is swallowed, and the dialog still dismisses.
                            try {

                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK1)));

                            } catch (Exception e) {

                            }

                        }
                    });
                    break;

                case R.id.dlg_more_ll2:
                    _appActiviy.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK2)));

                            } catch (Exception e) {

                            }

                        }
                    });
                    break;

                default:
                    break;

            }
            // Dismisses after every click, whether or not a link was opened.
            dismiss();

        }
    }

}
