/*
 * Home screen of the app. On creation it sets up the shared button sound pool and requests storage
 * and location permissions. It also counts launches and elapsed days in "android_rate_pref_file"
 * to decide whether to show a three-button rating dialog. Each resume warns when offline and
 * compares the installed versionName with "newAppVersion" from the "Constant" preferences to offer
 * an update dialog. It then shows a native ad. Tile clicks play the button sound, then open
 * rating, settings, the photo grid behind an interstitial, or an in-app purchase message.
 * Dismissing a message dialog starts HomeInitRunnable on a new thread.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ui.OpenPhotoGridAction;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.R;

import app.ads.TrackedActivity;
import app.monetization.NativeAdManager;
import app.ui.DismissAndExitListener;
import app.ui.HomeInitRunnable;
import app.ui.RateAppClickListener;

import rate.RateController;
import rate.RateDialogOptions;
import rate.RateNegativeListener;
import rate.RateNeutralListener;
import rate.RatePositiveListener;

import java.util.Date;

import dialogs.MessageDialog;

import util.PlaybackHelper;
import prefs.PrefsHelper;

public class HomeActivity extends TrackedActivity implements MessageDialog.Callback {

    public HomeActivity homeContext;

    /**
     * Order matters: onCreate checks index 0 and 1 separately, and onRequestPermissionsResult
     * reads only the first result, which belongs to index 0.
     */
    public static String[] requiredPermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    /**
     * Holds the most recently created HomeActivity. Each onCreate overwrites it.
     */
    public static HomeActivity instance;
    public String installedVersion = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);

        this.homeContext = HomeActivity.this;
        instance = this;

        // The pool is created once per process and shared through static fields, so later
        // HomeActivity creations reuse it. It allows up to 4 streams on the music stream.
        if(PhotoPuzzleApplication.soundPool==null) {
            PhotoPuzzleApplication.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
            PhotoPuzzleApplication.soundId = PhotoPuzzleApplication.soundPool.load(this, R.raw.button, 1);
        }

        PhotoPuzzleApplication.playingStreamId = PlaybackHelper.getStreamId(instance);
        // Clamps the stream id to at least 3: for example, 1 becomes 3 while 5 stays 5.
        if(PhotoPuzzleApplication.playingStreamId<3){
            PhotoPuzzleApplication.playingStreamId = 3;
        }

        // check permissions
        boolean hasWriteExternalPermission = ContextCompat.checkSelfPermission(this, requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED;
        // Despite the variable name, this checks requiredPermissions[1], the fine-location entry.
        boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this, requiredPermissions[1]) == PackageManager.PERMISSION_GRANTED;

        // Asks only when either permission is missing and the device is on API 23 or later, since
        // runtime requests exist only from that level. Code 111 is matched in
        // onRequestPermissionsResult.
        if((hasWriteExternalPermission && hasCoarseLocationPermission) == false) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(requiredPermissions, 111);
            }
        }

        // Double-checked lazy creation, so concurrent callers still end up sharing one
        // RateController.
        if (RateController.instance == null) {
            synchronized (RateController.class) {
                if (RateController.instance == null) {
                    RateController.instance = new RateController(this);
                }
            }
        }
        final RateController rater = RateController.instance;
        // Thresholds are reset on every onCreate: 3 days since install, 3 launches, and 3 days
        // between reminders.
        rater.installDays = 3;
        rater.remindInterval = 3;
        rater.launchTimes = 3;

        // Monitor launch times and interval from installation
        if (rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context raterContext = rater.context;
        // The launch counter rises by one on every onCreate, so activity recreation also counts.
        // apply() saves asynchronously.
        int launchCount = raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();

        // Show the rate dialog once enough launches and days have passed
        boolean shouldShowRateDialog = false;
        // First gate: the agree flag, which defaults to true, must hold and the launch count must
        // have reached launchTimes. For example, the third onCreate stores 3, and 3 >= 3 passes.
        if (rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true)
                && rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rater.launchTimes) {
            long installDate = rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in int arithmetic. A
            // missing remind date reads as 0, so the second check then passes.
            if (new Date().getTime() - installDate >= rater.installDays * 24 * 60 * 60 * 1000) {
                long remindDate = rater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
                if (new Date().getTime() - remindDate >= rater.remindInterval * 24 * 60 * 60 * 1000) {
                    shouldShowRateDialog = true;
                }
            }
        }

        // Skips the dialog if the activity is already finishing.
        if (shouldShowRateDialog && !isFinishing()) {
            RateDialogOptions options = rater.dialogOptions;
            int sdkInt = Build.VERSION.SDK_INT;
            // API 21 and 22 get a custom dialog style. Other levels pass 0, which uses the default
            // theme.
            boolean isLollipop = sdkInt == 21 || sdkInt == 22;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, isLollipop ? R.style.CustomLollipopDialogStyle : 0);
            builder.setMessage(getString(R.string.rate_dialog_message));
            builder.setTitle(getString(R.string.rate_dialog_title));
            // Not cancelable, so the dialog closes only through one of the three buttons, each
            // handled by its own listener.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RatePositiveListener(options, this));
            builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateNeutralListener(this));
            builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateNegativeListener(this));
            builder.create().show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (this.homeContext != null) {
            this.homeContext = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 111) {
            // Only the first result, the storage permission, is inspected. A denied location
            // alone, or an empty result array, shows no toast.
            if(grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Some Functionality May Not Work Properly.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onDialogDismissed() {
        // Each dismissal starts a fresh thread running HomeInitRunnable.
        Runnable r = new HomeInitRunnable(HomeActivity.this);
        Thread t = new Thread(r);
        t.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(!SplashActivity.isNetworkAvailable(this)){
            String message = getString(R.string.message_no_internet);
            MessageDialog noInternetDialog = new MessageDialog(this, message );
        }
        // If the lookup fails, installedVersion keeps its previous value, initially "".
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            installedVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String newAppVersion = (PrefsHelper.preferences = getSharedPreferences("Constant", Context.MODE_PRIVATE)).getString("newAppVersion", "");
        boolean isUpdateAvailable = (PrefsHelper.preferences = getSharedPreferences("Constant", Context.MODE_PRIVATE)).getBoolean("isUpdateAvailable", false);
        // Shows the dialog only when the flag is set and the new version is non-empty and differs
        // ignoring case. For example, "1.2" against "1.3" shows it, but "1.3" against "1.3" does
        // not. The check repeats on every resume.
        if(isUpdateAvailable && newAppVersion != null && !newAppVersion.isEmpty() && !installedVersion.equalsIgnoreCase(newAppVersion)) {
            final Dialog dialog = new Dialog(this);
            // A transparent window background lets the update_dialog layout supply its own look.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.update_dialog);
            dialog.setCancelable(false);
            TextView cancelDialog = (TextView) dialog.findViewById(R.id.cancel_dialog);
            TextView updateApp = (TextView) dialog.findViewById(R.id.update_app);
            TextView message = (TextView) dialog.findViewById(R.id.message);
            String versionMessage = "We've made some changes to the App that will improve your Experience \n\n" +
                    "Version: " + installedVersion + " To " + newAppVersion + "";
            message.setText(versionMessage);
            // The dialog is not cancelable, so these two views are its only exits: cancel goes to
            // DismissAndExitListener, update to RateAppClickListener.
            cancelDialog.setOnClickListener(new DismissAndExitListener(HomeActivity.this, dialog));
            updateApp.setOnClickListener(new RateAppClickListener(HomeActivity.this));
            dialog.show();
        }

        Object googleNativeAds = NativeAdManager.googleNativeAds;
        // Requests the native ad on every resume.
        NativeAdManager.showNativeAd(HomeActivity.this);
    }

    public void viewClickHandler(View target) {

        switch (target.getId()) {
            case R.id.rate_layout:
                PhotoPuzzleApplication.playSound(this);
                PhotoPuzzleApplication.showRateDialog(this);
                break;
            case R.id.setting_layout:
                PhotoPuzzleApplication.playSound(this);
                Intent intentCloth = new Intent(homeContext, SettingsActivity.class);
                startActivity(intentCloth);
                break;
            case R.id.icons_view:
                PhotoPuzzleApplication.playSound(this);

                // Unity's interstitial is used only when ads are not removed and Unity is enabled.
                // Every other case uses the regular interstitial. Both paths open the grid through
                // OpenPhotoGridAction.
                if(!PrefsHelper.isAdsRemoved(this) && PrefsHelper.isUnityEnabled(this)) {
                    AdsManager.getInstance().showUnityInterstitial(homeContext, new OpenPhotoGridAction(this));
                } else {
                    AdsManager.getInstance().showInterstitial(this, new OpenPhotoGridAction(this));
                }
                break;
            case R.id.remove_ads_layout:
                // Unlike the other tiles, this one plays no sound and only shows the in-app
                // purchase message.
                new MessageDialog(this, getString(R.string.message_in_app_purchase));
                break;
        }
    }

}
