/*
 * Robolectric tests for the splash, start, home and settings screens and the rate prompt. They act
 * through clicks and dialog buttons, then check the next started intent, the dialogs and toasts
 * shown, and the "Constant", rate and default preferences. setUp clears the RateController and
 * BillingManager singletons so that counts or a billing client from an earlier test do not carry
 * over. next reports explicit intents by class name and store links by their data string, so both
 * kinds compare as plain strings.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.monetization.BillingManager;
import app.util.GamePrefs;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.ChoosePhotosGridActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.otherActivities.StartActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rate.RateController;

/** The splash, start, home and settings screens and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Three days in milliseconds: 3 × 24 × 3600 × 1000 = 259,200,000.
     */
    static final long DAYS3 = 259_200_000L;
    static final String HOME = HomeActivity.class.getName();
    Application app;
    String store;
    SharedPreferences constant, rate;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The web store link that the prompt and update buttons are expected to open.
        store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        constant = app.getSharedPreferences("Constant", 0);
        rate = app.getSharedPreferences("android_rate_pref_file", 0);
        RateController.instance = null;
        BillingManager.instance = null;
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    void offline() {
        // Clears the active network of the ConnectivityManager, so every connectivity check in the
        // app sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * The splash must still be open at 1900 ms and finishing by 2000 ms. The activity it started
     * is returned.
     */
    String splashTarget() {
        SplashActivity splash = start(SplashActivity.class);
        idle(1900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        return next();
    }

    @Test
    public void splashOpensStartScreenOnlyOnlineWhenAskedAndUnpaid() {
        // The default target is home. "isOtherActivities" switches it to the start screen, but
        // only while ads are not removed and a network is present.
        assertEquals(HOME, splashTarget());
        constant.edit().putBoolean("isOtherActivities", true).commit();
        assertEquals(StartActivity.class.getName(), splashTarget());
        constant.edit().putBoolean("isAdsRemoved", true).commit();
        assertEquals(HOME, splashTarget());
        constant.edit().remove("isAdsRemoved").commit();
        offline();
        assertEquals(HOME, splashTarget());
    }

    @Test
    public void startScreenOpensHomeAndCloses() {
        StartActivity startActivity = start(StartActivity.class);
        click(startActivity, R.id.start_button);
        assertEquals(HOME, next());
        assertTrue(startActivity.isFinishing());
    }

    @Test
    public void homeAsksMissingPermissionsAndToastsRefusal() {
        // Only the first permission is granted, yet the request still lists the whole array under
        // code 111.
        shadowOf(app).grantPermissions(HomeActivity.requiredPermissions[0]);
        HomeActivity home = start(HomeActivity.class);
        var request = shadowOf(home).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(HomeActivity.requiredPermissions, request.requestedPermissions);
        // Refusing both permissions is answered with a toast, not another request.
        home.onRequestPermissionsResult(111, request.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("Some Functionality May Not Work Properly.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(HomeActivity.requiredPermissions);
        assertNull(shadowOf(start(HomeActivity.class)).getLastRequestedPermission());
    }

    // The rate prompt that a home launch shows, or null.
    AlertDialog homePrompt() {
        // Clears earlier dialogs so a prompt from a previous launch is not mistaken for this
        // launch's prompt.
        ShadowAlertDialog.reset();
        start(HomeActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && app.getString(R.string.rate_dialog_message).equals(shadowOf(dialog).getMessage()) ? dialog : null;
    }

    @Test
    public void ratePromptShowsFromThirdLaunchOnceThreeDaysPassed() {
        // Each home launch counts one. The first launch shows nothing. With the install date moved
        // three days back, the second launch still shows nothing and the third shows the prompt.
        assertNull(homePrompt());
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - DAYS3).commit();
        assertNull(homePrompt());
        assertNotNull(homePrompt());
    }

    @Test
    public void ratePromptWaitsForInstallAndRemindDaysAndStopsForGood() {
        long now = System.currentTimeMillis();
        // Five launches are enough, but an install date one minute short of three days keeps the
        // prompt back. A remind time one minute short does the same. Exactly three days on both
        // shows it, and turning off "android_rate_is_agree_show_dialog" stops it for good.
        rate.edit().putInt("android_rate_launch_times", 5).putLong("android_rate_install_date", now - DAYS3 + 60_000).commit();
        assertNull(homePrompt());
        rate.edit().putLong("android_rate_install_date", now - DAYS3).putLong("android_rate_remind_interval", now - DAYS3 + 60_000).commit();
        assertNull(homePrompt());
        rate.edit().putLong("android_rate_remind_interval", now - DAYS3).commit();
        assertNotNull(homePrompt());
        rate.edit().putBoolean("android_rate_is_agree_show_dialog", false).commit();
        assertNull(homePrompt());
    }

    void answerDuePrompt(int button) {
        // Starts from cleared rate preferences with two launches and an install date at the epoch,
        // so the next home launch is the third and the prompt is due.
        rate.edit().clear().putInt("android_rate_launch_times", 2).putLong("android_rate_install_date", 1).commit();
        homePrompt().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void ratePromptButtonsStoreTheAnswer() {
        answerDuePrompt(BUTTON_POSITIVE);
        // The positive button opens the store and turns the prompt off.
        assertEquals(store, next());
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));

        long before = System.currentTimeMillis();
        answerDuePrompt(BUTTON_NEUTRAL);
        // The neutral button stores the current time as the remind time and leaves the prompt on.
        assertTrue(rate.getLong("android_rate_remind_interval", 0) >= before);
        assertTrue(rate.getBoolean("android_rate_is_agree_show_dialog", true));

        answerDuePrompt(BUTTON_NEGATIVE);
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
    }

    Dialog homeUpdate(boolean available, String version) {
        // The dialog only counts if it has the update_app button, so other dialogs the home screen
        // shows are ignored.
        constant.edit().putBoolean("isUpdateAvailable", available).putString("newAppVersion", version).commit();
        ShadowDialog.reset();
        start(HomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.findViewById(R.id.update_app) != null ? dialog : null;
    }

    @Test
    public void updateDialogOpensStoreOrClosesApp() {
        Dialog dialog = homeUpdate(true, "2.0");
        // The message ends with the installed version and then the stored one.
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().endsWith("Version: 1.0 To 2.0"));
        click(dialog, R.id.update_app);
        assertEquals(store, next());
        click(dialog, R.id.cancel_dialog);
        assertFalse(dialog.isShowing());
        // Cancel both closes the dialog and finishes the home screen.
        assertTrue(HomeActivity.instance.isFinishing());
    }

    @Test
    public void updateDialogNeedsFlagAndAnotherVersion() {
        // No dialog without the flag, with an empty version, or with a version equal to the
        // installed 1.0.
        assertNull(homeUpdate(false, "2.0"));
        assertNull(homeUpdate(true, ""));
        assertNull(homeUpdate(true, "1.0"));
    }

    @Test
    public void homeButtonsOpenSettingsPhotoGridAndPurchaseMessage() throws InterruptedException {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.setting_layout);
        assertEquals(SettingsActivity.class.getName(), next());
        click(home, R.id.icons_view);
        idle(0);
        assertEquals(ChoosePhotosGridActivity.class.getName(), next());

        // Dismissing the purchase message is expected to create the BillingManager; it may be set
        // off the main looper, so the test polls up to 50 × 20 ms = 1 s.
        click(home, R.id.remove_ads_layout);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.message_in_app_purchase), shadowOf(message).getMessage());
        message.dismiss();
        idle(0);
        for (int i = 0; i < 50 && BillingManager.instance == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(BillingManager.instance);
    }

    @Test
    public void rateButtonOpensStoreOrResetsLaunchCount() {
        HomeActivity home = start(HomeActivity.class);
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        click(home, R.id.rate_layout);
        // This rate dialog's positive button opens the market link and sets "not_show_again" in
        // the default preferences.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("market://details?id=" + app.getPackageName(), next());
        assertTrue(defaults.getBoolean("not_show_again", false));

        // The negative button resets "launch_counter" from 7 to 0 and stores a new "first_launch"
        // time.
        defaults.edit().putInt("launch_counter", 7).commit();
        click(home, R.id.rate_layout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(0, defaults.getInt("launch_counter", -1));
        assertTrue(defaults.getLong("first_launch", 0) > 0);
    }

    @Test
    public void settingsSwitchesStoreAndShowTheirValue() {
        SettingsActivity settings = start(SettingsActivity.class);
        CheckBox sound = settings.findViewById(R.id.sound_checkbox);
        CheckBox hint = settings.findViewById(R.id.show_hint_checkbox);
        // Sound starts on and hint starts off. Clicking a row or its checkbox each flips both the
        // stored value and the box.
        assertTrue(sound.isChecked());
        click(settings, R.id.sound_layout);
        assertFalse(GamePrefs.isSoundEnabled(app) || sound.isChecked());
        sound.performClick();
        assertTrue(GamePrefs.isSoundEnabled(app) && sound.isChecked());

        assertFalse(hint.isChecked());
        click(settings, R.id.show_hint_layout);
        assertTrue(GamePrefs.isHintEnabled(app) && hint.isChecked());
        hint.performClick();
        assertFalse(GamePrefs.isHintEnabled(app) || hint.isChecked());
    }

    static String difficultyText(Activity settings) {
        return ((TextView) settings.findViewById(R.id.difficulty_selected_textview)).getText().toString();
    }

    static String locationText(Activity settings) {
        return ((TextView) settings.findViewById(R.id.choose_location_textview)).getText().toString();
    }

    @Test
    public void settingsDialogsStoreDifficultyAndEmptyLocationAndSurviveRotation() {
        var controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        click(settings, R.id.difficulty_layout);
        // Choosing medium stores 4, updates the label and closes the dialog.
        click(settings.dialog, R.id.medium);
        assertEquals(4, GamePrefs.getDifficulty(app));
        assertEquals(app.getString(R.string.medium_level), difficultyText(settings));
        assertFalse(settings.dialog.isShowing());

        click(settings, R.id.empty_location_layout);
        click(settings.dialog, R.id.first_radiobutton);
        assertEquals(0, GamePrefs.getEmptyLocation(app));
        assertEquals("First", locationText(settings));
        // Opening the dialog again keeps the stored choice and checks it.
        click(settings, R.id.empty_location_layout);
        assertEquals(0, GamePrefs.getEmptyLocation(app));
        assertTrue(settings.firstRadioButton.isChecked());

        click(settings, R.id.difficulty_layout);
        // With the difficulty dialog open, recreation shows it again with the stored choice
        // checked and keeps the location label.
        settings = controller.recreate().get();
        assertTrue(settings.dialog.isShowing());
        assertTrue(settings.mediumRadioButton.isChecked());
        assertEquals("First", locationText(settings));
    }

    @Test
    public void midGameDifficultyChangeNeedsConfirmation() {
        // "game_running" makes a difficulty change ask for confirmation before it is stored.
        Intent intent = new Intent(app, SettingsActivity.class).putExtra("game_running", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        click(settings, R.id.difficulty_layout);
        click(settings.dialog, R.id.hard);
        // The OK button starts disabled, so the test waits 2 s before answering. Cancel keeps the
        // default 3.
        assertFalse(settings.dialog.findViewById(R.id.ok_button).isEnabled());
        idle(2000);
        click(settings.dialog, R.id.cancel_button);
        assertEquals(3, GamePrefs.getDifficulty(app));

        click(settings, R.id.difficulty_layout);
        click(settings.dialog, R.id.hard);
        idle(2000);
        click(settings.dialog, R.id.ok_button);
        // Confirming stores 5, updates the label and broadcasts the action the puzzle screen
        // listens for.
        assertEquals(5, GamePrefs.getDifficulty(app));
        assertEquals(app.getString(R.string.hard_level), difficultyText(settings));
        assertEquals("com.intent.action.UPDATE_DIFFICULTY_LEVEL", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void settingsBackKeyReportsDifficultyChange() {
        SettingsActivity settings = start(SettingsActivity.class);
        settings.onBackPressed();
        idle(0);
        assertTrue(settings.isFinishing());
        // Leaving with no difficulty change gives RESULT_CANCELED; after choosing hard it gives
        // RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());

        settings = start(SettingsActivity.class);
        click(settings, R.id.difficulty_layout);
        click(settings.dialog, R.id.hard);
        settings.onBackPressed();
        idle(0);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void settingsShareHelpRemoveAdsAndBackButton() {
        start(HomeActivity.class);
        SettingsActivity settings = start(SettingsActivity.class);
        // Share, help and remove-ads each show their own chooser or dialog, and the back button
        // finishes the screen.
        click(settings, R.id.share_layout);
        assertEquals("text/plain", shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getType());

        click(settings, R.id.help_layout);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("Rate Game"));
        click(settings, R.id.remove_ad_layout);
        assertEquals(app.getString(R.string.message_in_app_purchase), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(settings, R.id.butt_back_scene_settings);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void screensShowOfflineMessageOnResume() {
        offline();
        // Each of these four screens shows the no-internet message when it starts offline.
        for (Class<? extends Activity> type : List.of(HomeActivity.class, SettingsActivity.class, ChoosePhotosGridActivity.class, SlidePuzzleActivity.class)) {
            ShadowAlertDialog.reset();
            start(type);
            assertEquals(app.getString(R.string.message_no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
    }
}
