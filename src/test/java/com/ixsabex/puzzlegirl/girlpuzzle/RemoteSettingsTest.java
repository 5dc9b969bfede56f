/*
 * Tests that, on start, the application's loaders read a JSON file named by the "database.file"
 * system property and copy each section's values into the "Constant" preferences. The application
 * is created lazily, so each test first writes its own temporary file. It then triggers creation,
 * joins the threads started during onCreate and drains the main looper before reading the
 * preferences. The static database and AdsManager instance are cleared before each test and the
 * property after it, so no state carries between tests. Offline start and a malformed file must
 * leave the preferences untouched.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ads.AppDataLoader;
import app.ads.FacebookAdsInitTask;
import app.ads.GoogleAdsInitTask;
import app.ads.OtherDataLoader;
import app.ads.UnityAdsInitTask;

/**
 * The application is created lazily, so each test points "database.file" at its own database
 * before PhotoPuzzleApplication.onCreate starts the loaders.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteSettingsTest {
    /**
     * Written with single quotes for readability; launch re-serialises it through JSONObject into
     * standard JSON. The five sections under "Girl Puzzle" match the five loaders. Each section
     * mixes true and false flags, and the tests read false flags with a default of true, so a
     * copied value can be told from a missing one.
     */
    private static final String DATABASE = "{'Girl Puzzle': {"
            + "'AppData': {'newAppVersion': '2.5', 'isUpdateAvailable': true, 'isListLimited': true},"
            + "'OtherData': {'priorityAds': 'unity', 'isOtherActivities': true},"
            + "'FacebookAds': {'fbInterAdId': 'fb-i', 'showFbInter': true, 'fbNativeAdId': 'fb-n', 'showFbNative': false,"
            + " 'fbBannerAdId': 'fb-b', 'showFbBanner': true, 'fbRewardAdId': 'fb-r', 'showFbReward': false},"
            + "'GoogleAds': {'gInterAdId': 'g-i', 'showGInter': true, 'gRewardAdId': 'g-r', 'showGReward': false,"
            + " 'gNativeAdId': 'g-n', 'showGNative': true, 'gAppOpenAdId': 'g-o', 'showGAppOpen': false,"
            + " 'gBannerAdId': 'g-b', 'showGBanner': true},"
            + "'UnityAds': {'uGameId': 'u-game', 'uInterAdId': 'u-i', 'showUInter': true, 'uRewardAdId': 'u-r',"
            + " 'showUReward': false, 'uBannerAdId': 'u-b', 'showUBanner': true}}}";

    private PhotoPuzzleApplication app;

    @Before
    public void clearStatics() {
        PhotoPuzzleApplication.database = null;
        AdsManager.instance = null;
    }

    @After
    public void clearSetting() {
        System.clearProperty("database.file");
    }

    private void pointAt(String content) throws Exception {
        // A new temporary file per call, removed when the JVM exits.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        System.setProperty("database.file", file.getPath());
    }

    /** Launches the app on its own database, waits for the loader threads, then runs their answers. */
    private SharedPreferences launch(String content) throws Exception {
        pointAt(new JSONObject(content).toString());
        // The thread snapshot must be taken before getApplication, because that call runs onCreate
        // and starts the loader threads. Every thread missing from the snapshot is then joined for
        // up to 5 s each.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        app = (PhotoPuzzleApplication) RuntimeEnvironment.getApplication();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(thread)) {
                thread.join(5000);
            }
        }
        // Runs the work the loaders posted back to the main thread, so the preferences hold their
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return app.getSharedPreferences("Constant", Context.MODE_PRIVATE);
    }

    @Test
    public void appDataFillsVersionUpdateAndListLimit() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        assertEquals("2.5", constant.getString("newAppVersion", null));
        assertTrue(constant.getBoolean("isUpdateAvailable", false));
        assertTrue(constant.getBoolean("isListLimited", false));
    }

    @Test
    public void otherDataFillsProviderAndStartScreen() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        assertEquals("unity", constant.getString("priorityAds", null));
        assertTrue(constant.getBoolean("isOtherActivities", false));
    }

    @Test
    public void facebookAdsFillsIdsAndFlags() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        assertEquals("fb-i fb-n fb-b fb-r", constant.getString("fbInterAdId", null) + " "
                + constant.getString("fbNativeAdId", null) + " " + constant.getString("fbBannerAdId", null)
                + " " + constant.getString("fbRewardAdId", null));
        assertTrue(constant.getBoolean("showFbInter", false) && constant.getBoolean("showFbBanner", false));
        assertFalse(constant.getBoolean("showFbNative", true) || constant.getBoolean("showFbReward", true));
    }

    @Test
    public void googleAdsFillsIdsAndFlags() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        assertEquals("g-i g-r g-n g-o g-b", constant.getString("gInterAdId", null) + " "
                + constant.getString("gRewardAdId", null) + " " + constant.getString("gNativeAdId", null) + " "
                + constant.getString("gAppOpenAdId", null) + " " + constant.getString("gBannerAdId", null));
        assertTrue(constant.getBoolean("showGInter", false) && constant.getBoolean("showGNative", false)
                && constant.getBoolean("showGBanner", false));
        assertFalse(constant.getBoolean("showGReward", true) || constant.getBoolean("showGAppOpen", true));
    }

    @Test
    public void unityAdsFillsIdsAndStartsUnity() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        assertEquals("u-game u-i u-r u-b", constant.getString("uGameId", null) + " "
                + constant.getString("uInterAdId", null) + " " + constant.getString("uRewardAdId", null)
                + " " + constant.getString("uBannerAdId", null));
        assertTrue(constant.getBoolean("showUInter", false) && constant.getBoolean("showUBanner", false));
        assertFalse(constant.getBoolean("showUReward", true));
        // Unity Ads started: its init listener loaded the first interstitial, as "showUInter" is on.
        assertTrue(AdsManager.getInstance().unityInterstitialReady);
    }

    @Test
    public void newerVersionInTheDatabaseShowsTheUpdateDialog() throws Exception {
        launch(DATABASE);
        // HomeActivity compares the installed version with "newAppVersion" and shows the update
        // dialog when they differ.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().endsWith("1.0 To 2.5"));
    }

    @Test
    public void offlineStartsNoLoader() throws Exception {
        // The active network is kept for every ConnectivityManager, the app's included.
        shadowOf(Shadow.newInstanceOf(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SharedPreferences constant = launch(DATABASE);
        // With no active network, onCreate reads no database and leaves the preferences empty.
        assertNull(PhotoPuzzleApplication.database);
        assertTrue(constant.getAll().isEmpty());
    }

    @Test
    public void unreadableDatabaseChangesNothing() throws Exception {
        SharedPreferences constant = launch(DATABASE);
        // Copies the values after a good load, so the truncated file below can be shown to change
        // none of them.
        Map<String, ?> before = new HashMap<>(constant.getAll());
        pointAt("{'Girl Puzzle': ");
        // Each loader runs synchronously on the test thread against the truncated JSON, with no
        // application restart.
        for (Runnable loader : new Runnable[]{new AppDataLoader(app), new OtherDataLoader(app),
                new FacebookAdsInitTask(app), new GoogleAdsInitTask(app), new UnityAdsInitTask(app)}) {
            loader.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, constant.getAll());
    }
}
