/*
 * Drives AppActivity under Robolectric and checks what each static bridge the game calls does: the
 * banner, interstitial, rewarded video, Chartboost and AppLovin ads, shares, rate-us, and the
 * more-games, exit and internet dialogs. Most tests call start, which builds the activity and then
 * runs the main looper for 4 s so the delayed setup has run. They read results from started
 * intents, shown dialogs, the view tree and the log lines the ad classes write. Values put in
 * FirebaseRemoteConfig.SERVER before start act as fetched remote config and replace the XML
 * defaults.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.princess.mermaidsalon.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Set by start or by a test that builds the activity itself; the helpers below read it.
     */
    private AppActivity activity;

    /**
     * SERVER is a static map, so clearing it keeps values one test puts there from reaching the
     * next.
     */
    @Before
    public void emptyServer() {
        FirebaseRemoteConfig.SERVER.clear();
    }

    /** Starts the activity and runs the main looper past its 4 s setup. */
    private void start() {
        // setup runs the activity through create, start and resume; the 4 s idle then runs tasks
        // the activity delayed by up to 4 s.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /**
     * get(null) works only for static fields, so this reads AppActivity's static ids and links.
     */
    private static Object field(String name) throws Exception {
        java.lang.reflect.Field field = AppActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private ViewGroup frame() {
        // The content view's first child, which the tests treat as the game frame.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private AdView banner() {
        // The frame's second child is the layout that initAdViews adds, with the banner as its
        // first child; with fewer than two children the banner is not there yet, so this gives
        // null.
        return frame().getChildCount() < 2 ? null : (AdView) ((ViewGroup) frame().getChildAt(1)).getChildAt(0);
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off Robolectric's queue, so consecutive calls
        // see consecutive starts; it gives null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int logged(String tag, String message) {
        int count = 0;
        // Matches on a substring, so a message such as rewarded video loaded counts whatever ad id
        // follows it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.contains(message))
                count++;
        return count;
    }

    private static Dialog shownDialog() {
        // Throws if no dialog was ever shown, so callers use it only where one is expected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void setConnected(NetworkInfo networkInfo) {
        // Setting null makes hasConnection report no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(networkInfo);
    }

    @Test
    public void launcherStartsTheGameSurfaceAndAfterFourSecondsTheBanner() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        // The keep-screen-on flag must be set on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(frame().getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // Before the 4 s idle the banner layout has not been added to the frame yet.
        assertNull(banner());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(banner() != null);
        // Exactly one rewarded video load and one Chartboost start after setup.
        assertEquals(1, logged("MobileAds", "rewarded video loaded"));
        assertEquals(1, logged("Chartboost", "started"));
    }

    @Test
    public void fetchedIdsWinOverTheXmlDefaults() throws Exception {
        FirebaseRemoteConfig.SERVER.put("ADMOB_Banner", "banner-from-server");
        start();
        assertEquals("banner-from-server", field("AD_BANNER_ID"));
        assertEquals(1, logged("MobileAds", "banner loaded: banner-from-server"));
        // Keys not put on the server keep their XML values.
        assertEquals("ca-app-pub-0000000000000000/0000000000", field("AD_INTERSTITIAL_ID"));
        assertEquals("market://details?id=com.princessgames.iceprincess", field("MORE_GAME_LINK1"));
        assertEquals("market://details?id=com.princess.bodyspa", field("MORE_GAME_LINK2"));
    }

    @Test
    public void scaleLevelLeavesRoomForTheBannerOnlyOnline() {
        start();
        // The scale is 1 minus the banner's 50 pixels over the screen height, for example 1 -
        // 50/800 = 0.9375; offline it is 1.
        assertEquals(1 - 50f / activity.getResources().getDisplayMetrics().heightPixels, AppActivity.getScaleLevel(), 1e-5);
        setConnected(null);
        assertEquals(1f, AppActivity.getScaleLevel(), 0);
    }

    @Test
    public void sharesCarryTheGameTextAndLink() throws Exception {
        start();
        AppActivity.shareTwitter();
        // getQueryParameter decodes the value, so it must equal the raw share text.
        assertEquals(field("FB_SHARELINK"), nextStarted().getData().getQueryParameter("text"));
        AppActivity.shareFb();
        assertEquals(field("GAMELINK"), nextStarted().getData().getQueryParameter("u"));
        AppActivity.shareApp();
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(field("FB_SHARELINK"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsOpensTheStoreLinkAndSurvivesNoAppToOpenIt() {
        start();
        AppActivity.rateUs();
        assertEquals("market://details?id=com.princess.mermaidsalon", nextStarted().getDataString());

        // With checkActivities on, starting an intent that no activity handles throws, and the
        // activity must still not be finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppActivity.rateUs();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreGamesShowsTheMatchedRowsAndAClickOpensItsLink() {
        start();
        AppActivity.moreGames();
        Dialog dialog = shownDialog();
        assertEquals("Ice Princess", ((TextView) dialog.findViewById(R.id.dlg_more_name1)).getText().toString());
        assertEquals("Royal Princess Body Spa- Salon", ((TextView) dialog.findViewById(R.id.dlg_more_name2)).getText().toString());

        // Clicking row 2 opens its link and closes the dialog.
        dialog.findViewById(R.id.dlg_more_ll2).performClick();
        assertEquals("market://details?id=com.princess.bodyspa", nextStarted().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreGamesHidesEmptyLinks() {
        FirebaseRemoteConfig.SERVER.put("MORE_GOOGLEPLAY2", "");
        start();
        AppActivity.moreGames();
        assertEquals(View.GONE, shownDialog().findViewById(R.id.dlg_more_ll2).getVisibility());

        // Resetting keeps getLatestDialog from returning the earlier dialog.
        ShadowDialog.reset();
        FirebaseRemoteConfig.SERVER.put("MORE_GOOGLEPLAY1", "");
        // SERVER is not cleared within the test, so both links are now empty, and then no dialog
        // is shown at all.
        start();
        AppActivity.moreGames();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogNamesTheGameAndOnlyYesEndsIt() {
        start();
        AppActivity.extiDialog();
        Dialog dialog = shownDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dlg_exit_text)).getText().toString().contains("Mermaid Princess Salon"));
        // Neither the exit dialog nor the internet dialog can be cancelled with back.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.dlg_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        AppActivity.extiDialog();
        shownDialog().findViewById(R.id.dlg_exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheInternetDialogStaysUntilTheConnectionIsBack() {
        start();
        AppActivity.isDataConnection();
        assertNull(ShadowDialog.getLatestDialog());

        // Kept so the connection can be restored later.
        NetworkInfo connected = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        setConnected(null);
        AppActivity.isDataConnection();
        Dialog dialog = shownDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // A retry while offline leaves the dialog showing.
        dialog.findViewById(R.id.dlg_internet_retry).performClick();
        assertTrue(dialog.isShowing());

        setConnected(connected);
        dialog.findViewById(R.id.dlg_internet_retry).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void acceptedRewardedVideoReachesNativeCodeAndLoadsTheNext() {
        start();
        AppActivity.callRewardedVideo();
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.dlg_rewarded_yes).performClick();
        assertFalse(dialog.isShowing());
        // Runs the posted tasks, in which the reward and the next load happen, so 2 loads are
        // counted: the first from setup and the next after the reward.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("cocos2dcpp", "the reward reached the native side"));
        assertEquals(2, logged("MobileAds", "rewarded video loaded"));
    }

    @Test
    public void rewardedVideoWithNothingLoadedShowsNothing() {
        // Without the 4 s idle the delayed setup never ran, and idle runs only tasks that are due
        // now, so no video is loaded.
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showRewardedVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logged("MobileAds", "rewarded video shown"));
        assertEquals(0, logged("cocos2dcpp", "reward"));
    }

    @Test
    public void showAdShowsTheBannerAtTheBottomOfTheGameFrame() throws Exception {
        start();
        assertEquals(View.INVISIBLE, banner().getVisibility());
        AppActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner().getVisibility());
        // The banner's bottom edge must sit on the frame's bottom edge.
        assertEquals(frame().getHeight(), banner().getBottom());
        assertEquals(1, logged("MobileAds", "banner shown: " + field("AD_BANNER_ID")));
    }

    @Test
    public void interstitialShowsWhenLoadedAndTheNextLoadsAfterItCloses() throws Exception {
        start();
        String shown = "interstitial shown: " + field("AD_INTERSTITIAL_ID");
        AppActivity.showFullAd();
        // Without an idle the used-up interstitial has not reloaded, so this second call shows
        // nothing and the count stays 1.
        AppActivity.displayInterstitial();
        assertEquals(1, logged("MobileAds", shown));
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle the close callback has loaded the next ad, so this call shows it.
        AppActivity.displayInterstitial();
        assertEquals(2, logged("MobileAds", shown));
    }

    @Test
    public void chartboostShowsOnlyWhatWasCachedAndBackClosesIt() {
        // The server key gives the Chartboost app id that the log line must name.
        FirebaseRemoteConfig.SERVER.put("CB_KEY", "chartboost-app");
        start();
        // Nothing is cached yet, so the show logs nothing.
        AppActivity.showChartboost_FULLAD();
        assertEquals(0, logged("Chartboost", "shown"));

        AppActivity.CacheChartboost_FULLAD();
        AppActivity.showChartboost_FULLAD();
        AppActivity.CacheChartboost_MOREAPP();
        AppActivity.showChartboost_MOREAPP();
        AppActivity.Cache_Chartboost_VIDEOADD();
        AppActivity.showChartboost_VIDEOADD();
        // A show uses up its cache, so displayVideoAds needs a new one.
        AppActivity.Cache_Chartboost_VIDEOADD();
        AppActivity.displayVideoAds();
        assertEquals(4, logged("Chartboost", "shown for app id chartboost-app"));

        // The first back closes the shown ad and leaves the activity open; the second finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appLovinShowsItsInterstitial() {
        start();
        AppActivity.AppLovin_FullAd();
        assertEquals(1, logged("AppLovin", "interstitial shown"));
    }
}
