/*
 * Runs the app's activities under Robolectric with ad settings stored in the "Constant"
 * preferences, and checks that each ad kind (interstitial, rewarded video, banner, native,
 * app-open and splash) loads, is shown and is used up, and that removed ads skip all of them.
 * setUp clears the static ad state (manager singleton, native lists, app-open holder) so every
 * test starts with nothing loaded. The helpers store preferences, advance the main looper's clock
 * and read the next started activity. Most tests follow one order: store a provider, build an
 * activity, act once to start a load, idle so the load lands, then act again to use it.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.ChoosePhotosGridActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.monetization.NativeAdManager;
import app.util.GamePrefs;
import com.google.android.gms.ads.appopen.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Class names, compared with what started() returns.
     */
    static final String GRID = ChoosePhotosGridActivity.class.getName(), HOME = HomeActivity.class.getName();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a single test in the same JVM, so without this reset an ad loaded
        // in one test would already be there in the next, and the "first tap only loads" checks
        // would not hold.
        AdsManager.instance = null;
        NativeAdManager.googleNativeAds.clear();
        NativeAdManager.facebookNativeAds.clear();
        AppOpenManager.AppOpenAdHolder.appOpenAd = null;
        // Both flags are cleared together, so the holder starts neither showing nor loading.
        AppOpenManager.AppOpenAdHolder.isShowingAd = AppOpenManager.AppOpenAdHolder.isLoadingAd = false;
    }

    // Stores "Constant" pairs: a key, then a String or Boolean value.
    void prefs(Object... pairs) {
        // Mode 0 is Context.MODE_PRIVATE, the same "Constant" file that PrefsHelper.getPreferences
        // reads.
        SharedPreferences.Editor editor = app.getSharedPreferences("Constant", 0).edit();
        // Steps two at a time over key and value. An odd-length list throws
        // ArrayIndexOutOfBoundsException on the last key, and any non-Boolean value is cast to
        // String, so an Integer would throw ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Boolean) {
                editor.putBoolean((String) pairs[i], (Boolean) pairs[i + 1]);
            } else {
                editor.putString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        // commit writes synchronously, so the activity built right after reads these values.
        editor.commit();
    }

    void provider(String name, String flag, String idKey, String id) {
        // For example, provider("fb", "showFbInter", "fbInterAdId", "unit") stores priorityAds=fb,
        // showFbInter=true and fbInterAdId=unit.
        prefs("priorityAds", name, flag, true, idKey, id);
    }

    void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task that falls due in
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String started() {
        // getNextStartedActivity removes the intent it returns, so each call gives the next
        // activity started since the last call, or null if there is none.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Home's play button: with nothing loaded the grid opens at once and a load starts; the
    // loaded ad is then shown, used up, and its dismissal opens the grid.
    void interstitial(String name, String flag, String idKey, BooleanSupplier loaded) {
        provider(name, flag, idKey, "unit");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.icons_view).performClick();
        assertEquals(GRID, started());
        // Lets the load started by the first tap finish before the check.
        idle(10);
        assertTrue(loaded.getAsBoolean());
        home.findViewById(R.id.icons_view).performClick();
        assertEquals(GRID, started());
        // After the show the ad is gone, so a later show needs a new load.
        assertFalse(loaded.getAsBoolean());
    }

    @Test
    public void googleInterstitial() {
        // Each provider reports "loaded" differently: Google as a non-null ad, Facebook through
        // its ad object, and Unity through a ready flag.
        interstitial("google", "showGInter", "gInterAdId", () -> AdsManager.getInstance().gInterstitialAd != null);
    }

    @Test
    public void fbInterstitial() {
        interstitial("fb", "showFbInter", "fbInterAdId", () -> AdsManager.getInstance().fbInterstitialAd.isAdLoaded());
    }

    @Test
    public void unityInterstitial() {
        interstitial("unity", "showUInter", "uInterAdId", () -> AdsManager.getInstance().unityInterstitialReady);
    }

    static int saved(SlidePuzzleActivity game) {
        // listFiles returns null when the directory is missing, and that case counts as zero saved
        // files.
        File[] files = game.wallpaperDir.listFiles();
        return files == null ? 0 : files.length;
    }

    // Saving the photo: not ready at first (a toast, nothing saved, a load starts), saved once
    // the loaded video grants its reward.
    void savePhoto(String name, String flag, String idKey, String notReady) {
        provider(name, flag, idKey, "unit");
        // Both permissions are granted before the activity is built, so the click does not depend
        // on a permission prompt.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        SlidePuzzleActivity game = controller.get();
        game.downloadText.performClick();
        // Each provider has its own not-ready toast text, which the caller passes in as notReady.
        assertEquals(notReady, ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(game));
        idle(10);
        game.downloadText.performClick();
        assertEquals(1, saved(game));
        controller.pause();
    }

    @Test
    public void googleRewardSavesThePhoto() {
        savePhoto("google", "showGReward", "gRewardAdId", "Something went wrong try after some time.");
    }

    @Test
    public void fbRewardSavesThePhoto() {
        savePhoto("fb", "showFbReward", "fbRewardAdId", "Reward Video Not Available Right Now.");
    }

    @Test
    public void unityRewardSavesThePhoto() {
        savePhoto("unity", "showUReward", "uRewardAdId", "Something Wrong try After some Time.");
    }

    // The hint: a tap with no video loaded starts a load and shows no numbers; the next tap's
    // video grants them for 10 seconds.
    @Test
    public void rewardGrantsTheHint() {
        provider("google", "showGReward", "gRewardAdId", "unit");
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        SlidePuzzleActivity game = controller.get();
        game.findViewById(R.id.tabs_bar_view5).performClick();
        // The first tap only starts the video load.
        assertFalse(game.tileView.hintEnabled);
        idle(10);
        game.findViewById(R.id.tabs_bar_view5).performClick();
        // The reward both stores the hint preference and turns numbers on in the tile view.
        assertTrue(GamePrefs.isHintEnabled(game) && game.tileView.hintEnabled);
        // After 10 seconds the tile view turns the numbers off again. The stored preference is not
        // checked here.
        idle(10000);
        assertFalse(game.tileView.hintEnabled);
        controller.pause();
    }

    // The game's banner timer runs on its own thread and hands the banner to the main thread.
    // The landed banner is 50 dp high, the board keeps the rest of the screen and a drag still moves.
    void banner(String name, String flag, String idKey, Class<?> type) throws InterruptedException {
        provider(name, flag, idKey, "unit");
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        SlidePuzzleActivity game = controller.get();
        FrameLayout banner = game.findViewById(R.id.fl_banner);
        // Polls at most 200 times, each time sleeping 10 ms of real time and idling 10 ms of
        // looper time (about 2 s at most). The banner timer runs on a real thread and only posts
        // to the looper, so both clocks must move.
        for (int i = 0; i < 200 && banner.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(10);
        }
        idle(100);
        int blank = PuzzleTest.blank(game);
        // Drags the blank's left neighbour, or the right one when the blank is in the first
        // column. With size 3, blank 5 gives tile 4 and blank 3 gives tile 4.
        PuzzleTest.drag(game, blank % game.tileView.size > 0 ? blank - 1 : blank + 1, .8f);
        // One counted move shows the board still takes drags with the banner on screen.
        assertEquals(1, game.moveCount);
        controller.pause();
        assertEquals(1, banner.getChildCount());
        View ad = banner.getChildAt(0);
        assertTrue(type.isInstance(ad));
        // 50 dp in pixels, rounded: 50 at density 1 and 100 at density 2.
        assertEquals(Math.round(50 * app.getResources().getDisplayMetrics().density), ad.getHeight());
        assertTrue(game.tileView.getHeight() > ad.getHeight());
    }

    @Test
    public void bannersLandInTheGame() throws InterruptedException {
        // The three providers run one after another in a single test. Each call's provider()
        // overwrites priorityAds and stores its own flag.
        banner("google", "showGBanner", "gBannerAdId", com.google.android.gms.ads.AdView.class);
        banner("fb", "showFbBanner", "fbBannerAdId", com.facebook.ads.AdView.class);
        banner("unity", "showUBanner", "uBannerAdId", BannerView.class);
    }

    // Home's native slot shows the loaded ad on the next resume, and hides with its flag off.
    void nativeSlot(String name, String flag, String idKey) {
        provider(name, flag, idKey, "unit");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(10);
        // Pausing and resuming makes home fill its native slot from the ad loaded during the idle.
        controller.pause().resume();
        FrameLayout slot = controller.get().findViewById(R.id.nativeAd);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotNull(slot.findViewById(R.id.uadview));
        // With the flag off, the next resume hides the slot even though an ad is held.
        prefs(flag, false);
        controller.pause().resume();
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void nativeSlots() {
        nativeSlot("google", "showGNative", "gNativeAdId");
        nativeSlot("fb", "showFbNative", "fbNativeAdId");
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturns() {
        provider("google", "showGAppOpen", "gAppOpenAdId", "unit");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(400);
        AppOpenAd ad = AppOpenManager.AppOpenAdHolder.appOpenAd;
        assertNotNull(ad);
        ActivityController<?> grid = Robolectric.buildActivity(ChoosePhotosGridActivity.class).setup();
        idle(400);
        // Opening another activity inside the app does not show the app-open ad.
        assertNull(ad.contentCallback);
        grid.pause().stop();
        // Stopping and restarting home is treated as the app coming back to the foreground.
        controller.pause().stop().start();
        idle(400);
        assertTrue(ad.contentCallback instanceof AppOpenFullScreenCallback);
        // The shown ad has been replaced by a new one, and the holder is no longer marked as
        // showing.
        assertNotSame(ad, AppOpenManager.AppOpenAdHolder.appOpenAd);
        assertFalse(AppOpenManager.AppOpenAdHolder.isShowingAd);
    }

    @Test
    public void fallbackInterstitialShowsWhenTheAppReturns() {
        provider("fb", "showFbInter", "fbInterAdId", "unit");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(400);
        com.facebook.ads.InterstitialAd ad = AdsManager.getInstance().fbInterstitialAd;
        assertTrue(ad.isAdLoaded());
        controller.pause().stop().start();
        idle(400);
        // The shown interstitial is used up, and the manager holds a new object in its place.
        assertFalse(ad.isAdLoaded());
        assertNotSame(ad, AdsManager.getInstance().fbInterstitialAd);
    }

    @Test
    public void unityFallbackShowsWhenTheAppReturns() {
        provider("unity", "showUInter", "uInterAdId", "unit");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(400);
        assertTrue(AdsManager.getInstance().unityInterstitialReady);
        controller.pause().stop().start();
        idle(400);
        // The Unity show is confirmed through its "onUnityAdsShowStart" log line under the
        // UnityInter tag.
        assertTrue(ShadowLog.getLogsForTag("UnityInter").stream().anyMatch(log -> log.msg.startsWith("onUnityAdsShowStart")));
    }

    // The splash waits its 2 seconds, then its ad runs and it opens home.
    void splash(String name, String flag, String idKey, String id) {
        provider(name, flag, idKey, id);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 1900 ms is still inside the wait; the extra 200 ms crosses 2000.
        idle(1900);
        assertNull(started());
        idle(200);
        assertEquals(HOME, started());
    }

    @Test
    public void googleSplashAd() {
        splash("google", "showGAppOpen", "gAppOpenAdId", "unit");
        // The Google splash is confirmed through the AppOpenAdManager "onAdLoaded: " log line.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(log -> log.msg.equals("onAdLoaded: ")));
        // The app-open manager leaves the splash to its own ad.
        assertNull(AppOpenManager.AppOpenAdHolder.appOpenAd);
    }

    @Test
    public void fbSplashAd() {
        splash("fb", "showFbInter", "fbInterAdId", "unit");
        // Its dismissal queued the next interstitial.
        assertTrue(AdsManager.getInstance().fbInterstitialAd.isAdLoaded());
    }

    @Test
    public void unitySplashAd() {
        splash("unity", "showUInter", "uInterAdId", "unit");
        assertTrue(AdsManager.getInstance().unityInterstitialReady);
    }

    @Test
    public void failedLoadsStillGoOn() {
        // An empty unit id makes each provider's load fail. Each splash must still open home on
        // time.
        splash("google", "showGAppOpen", "gAppOpenAdId", "");
        splash("fb", "showFbInter", "fbInterAdId", "");
        splash("unity", "showUInter", "uInterAdId", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.icons_view).performClick();
        idle(10);
        home.findViewById(R.id.icons_view).performClick();
        assertEquals(GRID, started());
        // Both taps opened the grid right away, so two intents are queued and read in order.
        assertEquals(GRID, started());
    }

    @Test
    public void removedAdsSkipEveryAd() {
        // Every Google ad flag is on with a unit id, so only isAdsRemoved can keep them away.
        prefs("isAdsRemoved", true, "priorityAds", "google", "showGAppOpen", true, "gAppOpenAdId", "unit",
                "showGInter", true, "gInterAdId", "unit", "showGBanner", true, "gBannerAdId", "unit",
                "showGNative", true, "gNativeAdId", "unit");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 2100 ms passes the splash's 2-second wait.
        idle(2100);
        assertEquals(HOME, started());
        splash.pause().stop();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.icons_view).performClick();
        assertEquals(GRID, started());
        // A new FrameLayout, outside any layout, is handed straight to initAndShowBanner.
        FrameLayout box = new FrameLayout(home);
        AdsManager.getInstance().initAndShowBanner(home, box);
        controller.pause().stop().start();
        idle(400);
        assertEquals(0, box.getChildCount());
        assertNull(AdsManager.getInstance().gInterstitialAd);
        assertTrue(NativeAdManager.googleNativeAds.isEmpty());
        assertNull(AppOpenManager.AppOpenAdHolder.appOpenAd);
        // No app-open ad was loaded at any point, not only none held at the end.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().noneMatch(log -> log.msg.equals("onAdLoaded: ")));
    }

    @Test
    public void skippedUnityRewardGrantsNothing() {
        // Starts as true, so a false result can only come from the listener's callback.
        boolean[] granted = {true};
        // The listener is built and called with SKIPPED directly, without any show.
        new UnityRewardListener(AdsManager.getInstance(), app, success -> granted[0] = success)
                .onUnityAdsShowComplete("unit", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertFalse(granted[0]);
        assertEquals("Reward Video Not Completed.", ShadowToast.getTextOfLatestToast());
    }
}
