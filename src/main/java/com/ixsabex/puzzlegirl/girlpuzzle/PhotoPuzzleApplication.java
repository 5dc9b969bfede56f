/*
 * Application class that sets up shared services at process start and offers static helpers used
 * across the app. onCreate initializes Firebase and Crashlytics, and when the network is available
 * it starts background loaders and ad SDK init tasks. It then creates the AppOpenManager and
 * records whether the screen is large. The static helpers check the install source, play the
 * button click sound from a lazily created SoundPool, and show a rate dialog. The class also
 * registers itself for activity and process lifecycle callbacks, though those handlers hold no
 * logic.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

import app.util.GamePrefs;

import com.google.android.gms.ads.MobileAds;

import app.ads.AppDataLoader;
import app.ads.FacebookAdsInitTask;
import app.ads.GoogleAdsInitTask;
import app.ads.OtherDataLoader;
import app.ads.RateAppClickListener;
import app.ads.RateHelper;
import app.ads.ResetLaunchListener;
import app.ads.SdkInitListener;
import app.ads.UnityAdsInitTask;

@SuppressLint("StaticFieldLeak")
public class PhotoPuzzleApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static Context appContext;
    public static FirebaseDatabase database;
    public static boolean isLargeScreen;
    public static SoundPool soundPool;
    public static int soundId;
    public static int playingStreamId;

    static {
        // Lets AppCompat inflate vector drawables from resources; it runs once when the class
        // loads, before any activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns true when either the manufacturer or the installer package matches the checked
     * value; the installer lookup goes through HomeActivity.instance, which must already be set
     * when this is called.
     */
    public static boolean isAmazonDevice() {
        boolean isAmazonDevice = Build.MANUFACTURER.equalsIgnoreCase("amazon");
        String installer = HomeActivity.instance.getPackageManager().getInstallerPackageName(HomeActivity.instance.getPackageName());
        boolean isFromAmazon = installer != null && installer.equalsIgnoreCase("com.amazon.venezia");
        return isAmazonDevice || isFromAmazon;
    }

    public static void playSound(Context context) {
        if (GamePrefs.isSoundEnabled(context)) {
            int loadedSoundId = soundId;
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The music stream's current volume index is passed as both play volumes.
            int audioMax = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (soundPool == null) {
                // The pool is created once, on first use, allowing up to four simultaneous streams
                // on the music stream, and the button sound is loaded into it at that point.
                soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
                soundId = soundPool.load(context, R.raw.button, 1);
            }
            if (soundPool != null) {
                soundPool.play(loadedSoundId, audioMax, audioMax, 1, 0, 1.0f);
            }
        }
    }

    /**
     * Builds the rating dialog from R.layout.dialog with a fixed feedback message; Rate Now goes
     * to RateAppClickListener and Cancel goes to ResetLaunchListener, and both share the same
     * RateHelper.
     */
    public static void showRateDialog(Context context) {
        RateHelper rateHelper = new RateHelper(context);
        rateHelper.message = "Your feedback helps us add more game content.\n" +
                "We appreciate your support! ❤";
        AlertDialog.Builder builder = new AlertDialog.Builder(rateHelper.context);
        View view = ((LayoutInflater) rateHelper.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog, null);
        TextView messageView = (TextView) view.findViewById(R.id.message);
        CheckBox doNotShowBox = (CheckBox) view.findViewById(R.id.do_not_show);
        ViewGroup parent = (ViewGroup) doNotShowBox.getParent();
        if (parent != null) {
            // The do-not-show checkbox is taken out of the layout so it is not displayed, but the
            // same view is still passed to the Cancel listener below.
            parent.removeView(doNotShowBox);
        }
        String message = rateHelper.message;
        if (message != null) {
            messageView.setText(message);
        }
        builder.setView(view);
        builder.setTitle("\u263a Rate Game \u2605\u2605\u2605\u2605\u2605");
        builder.setPositiveButton("RATE NOW", new RateAppClickListener(rateHelper));
        builder.setNegativeButton("Cancel", new ResetLaunchListener(rateHelper, doNotShowBox));
        builder.create().show();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = SplashActivity.ZERO;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install follows super.attachBaseContext because it needs the base context, and
        // it must run before classes from secondary dex files load, which is why it is here rather
        // than in onCreate.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        appContext = getApplicationContext();


        // Firebase is initialized first because FirebaseCrashlytics.getInstance depends on the
        // default FirebaseApp existing.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // The database handle and all five loader threads are created only when the network check
        // passes; offline, none of these tasks start here.
        if (SplashActivity.isNetworkAvailable(this)) {
            database = FirebaseDatabase.getInstance("https://puzzle-db.example/");
            // Each loader runs on its own new thread, so their completion order is not fixed and
            // onCreate does not wait for them.
            new Thread(new AppDataLoader(this)).start();
            new Thread(new GoogleAdsInitTask(this)).start();
            new Thread(new FacebookAdsInitTask(this)).start();
            new Thread(new UnityAdsInitTask(this)).start();
            new Thread(new OtherDataLoader(this)).start();
        }
        // AppOpenManager registers its own activity and process lifecycle observers in its
        // constructor, so no reference to it is kept here.
        new AppOpenManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new SdkInitListener());
        // Both LARGE and XLARGE screens set isLargeScreen.
        isLargeScreen = getApplicationContext() != null && (getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        appContext.getPackageName();
        new Handler();
        PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = SplashActivity.ZERO;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
