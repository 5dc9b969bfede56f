/*
 * Builds the photo id list from PhotoCatalog and runs one sliding puzzle per photo in a TileView,
 * with a move counter, a Chronometer clock and a saved move history for undo. Touch drags and
 * arrow keys both end in the same step: moveCount is incremented, passed to saveMove, shown, and
 * the click sound plays. The photo position is stored in GamePrefs and advances circularly from
 * one puzzle to the next. Hint state lives in three places kept in step: the hintEnabled field,
 * the GamePrefs preference, and a 10 s countdown that switches it off. onCreate must run first,
 * because every other method relies on the views, photoIds and activeActivity it sets.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.R;

import app.ads.TrackedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.SaveImageCallback;
import app.ui.ShareAppClickListener;
import app.ui.SlideCloseListener;
import app.ui.SlideEnableButtonsRunnable;
import app.ui.SlideIntroRunnable;
import app.ui.PermissionRequestListener;
import app.ui.PuzzleTile;

import app.monetization.NativeAdManager;

import dialogs.MessageDialog;

import catalog.PhotoCatalog;

import app.util.GamePrefs;
import prefs.PrefsHelper;
import app.util.SoundResources;

/**
 * Hosts the sliding puzzle screen. Arrow keys reach it through the tile view's key listener, and
 * it receives MessageDialog callbacks.
 */
public class SlidePuzzleActivity extends TrackedActivity implements View.OnKeyListener, MessageDialog.Callback {
    public static final int defaultIndex = 0;
    public TextView downloadText;
    public SoundPool soundPool;
    public TileView tileView = null;
    public Chronometer chronometer = null;
    /**
     * Milliseconds shown on the clock; the chronometer base is always set to now minus this value,
     * so the display continues from it.
     */
    public long elapsedTime = 0;
    public int clickSoundId = 0;
    public ImageView completeImage = null;
    public RelativeLayout completeView = null;
    /**
     * Moves in the current game; it is also the index handed to saveMove and restoreMove for undo,
     * and at 0 the undo button is disabled.
     */
    public int moveCount = 0;
    /**
     * The single dialog currently held; showConfirmDialog dismisses any earlier one before
     * replacing it, and onDestroy dismisses it.
     */
    public Dialog dialog = null;
    public TextView movesText = null;
    public ImageView undoImage = null;
    public RelativeLayout undoLayout = null;
    public ImageView hintImage = null;
    /**
     * Assigned the catalog's own list object in onCreate, not a copy.
     */
    public ArrayList<Integer> photoIds = null;
    /**
     * Set to this in onCreate and null before it; GamePrefs and dialog calls take it as their
     * context.
     */
    public SlidePuzzleActivity activeActivity = null;
    /**
     * Index into photoIds; it is read from GamePrefs in onCreate and onResume and written back by
     * advancePosition.
     */
    public int currentPosition = 0;
    public CountDownTimer hintTimer = null;
    /**
     * Set by the share button and cleared by startNewGame; while it is true, onActivityResult does
     * not advance to the next photo.
     */
    public boolean sharing = false;
    /**
     * When true, onActivityResult moves to the next photo, the undo button opens the rate dialog
     * instead, and the hint button toggles the hint and restarts the game without an ad.
     */
    public boolean pendingResume = false;
    public boolean hintEnabled = false;
    public File wallpaperDir = null;
    public DifficultyReceiver difficultyReceiver = null;
    /**
     * Created in onResume and cancelled in onPause; a cancelled Timer cannot be scheduled again,
     * so each resume builds a new one.
     */
    public Timer bannerTimer = null;
    public TimerTask bannerTask = null;
    public FrameLayout bannerContainer = null;

    /**
     * Registered in onCreate for the difficulty action and unregistered in onDestroy; on that
     * broadcast it reapplies the board settings and starts a fresh game on the current photo.
     */
    public final class DifficultyReceiver extends BroadcastReceiver {
        public DifficultyReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("com.intent.action.UPDATE_DIFFICULTY_LEVEL".equals(intent.getAction())) {
                SlidePuzzleActivity.this.restoreTileView();
                SlidePuzzleActivity.this.startNewGame();
            }
        }
    }

    // Stops the game clock while keeping the elapsed time displayed.
    public static void stopGameTimer(SlidePuzzleActivity activity) {
        activity.elapsedTime = SystemClock.elapsedRealtime() - activity.chronometer.getBase();
        activity.chronometer.stop();
        // Rebasing to now minus elapsedTime freezes the display at the stopped time; for example,
        // base 10,000 ms read at 25,000 ms gives elapsedTime 15,000, and the base stays 10,000.
        activity.chronometer.setBase(SystemClock.elapsedRealtime() - activity.elapsedTime);
        activity.chronometer.invalidate();
        GamePrefs.recordCompletion(activity.activeActivity);
        activity.chronometer.getText().toString();
        String.valueOf(activity.elapsedTime);
        String.valueOf(activity.moveCount);
    }

    /**
     * Shows the yes/no dialog; yes plays the click, closes the dialog, finishes the activity, and
     * then shows an interstitial whose callback does nothing.
     */
    public final void showExitConfirm() {
        // Resetting the shared player stops any applause and drops its data source; the next
        // animation start loads it again.
        if (SoundResources.applausePlayer != null) {
            SoundResources.applausePlayer.reset();
        }
        showConfirmDialog(getString(R.string.confirmation), getString(R.string.difficulty_level_confirmation), getString(R.string.yes), getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPuzzleApplication.playSound(SlidePuzzleActivity.this);
                SlidePuzzleActivity.this.dialog.dismiss();
                SlidePuzzleActivity.this.finish();
                AdsManager.getInstance().showInterstitial(SlidePuzzleActivity.this, new ExitAction());
            }
        });
    }

    /**
     * True shows the three tab bar views and hides replay, share and play-next; false does the
     * reverse. The raw 0 and 8 are View.VISIBLE and View.GONE.
     */
    @SuppressLint("WrongConstant")
    public final void setLayoutVisibility(boolean isVisible) {
        ((RelativeLayout) findViewById(R.id.tabs_bar_view2)).setVisibility(isVisible ? 0 : 8);
        ((RelativeLayout) findViewById(R.id.tabs_bar_view4)).setVisibility(isVisible ? 0 : 8);
        ((RelativeLayout) findViewById(R.id.tabs_bar_view5)).setVisibility(isVisible ? 0 : 8);
        ((RelativeLayout) findViewById(R.id.button_replay)).setVisibility(isVisible ? 8 : 0);
        ((RelativeLayout) findViewById(R.id.button_share)).setVisibility(isVisible ? 8 : 0);
        ((RelativeLayout) findViewById(R.id.button_play_next)).setVisibility(isVisible ? 8 : 0);
    }

    /**
     * Wraps at the end of the list: with 5 photos, position 4 becomes 0 and position 2 becomes 3.
     * It then shows the board again and saves the new position.
     */
    public final void advancePosition() {
        System.out.println("BEFORE mCurrentPosition == " + this.currentPosition);
        if (this.currentPosition == this.photoIds.size() - 1) {
            this.currentPosition = 0;
        } else {
            this.currentPosition++;
        }
        this.tileView.setVisibility(View.VISIBLE);
        this.completeImage.setVisibility(View.GONE);
        this.completeView.setVisibility(View.GONE);
        System.out.println("AFTER mCurrentPosition == " + this.currentPosition);
        GamePrefs.savePhotoPosition(this.activeActivity, this.currentPosition);
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    public final void showConfirmDialog(String title, String message, String positiveTxt, String negativeTxt, View.OnClickListener okListener) {
        LayoutInflater inflater = (LayoutInflater) this.activeActivity.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.exit_game_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_textview);
        TextView tvMessage = (TextView) view.findViewById(R.id.message_textview);
        Button btnOk = (Button) view.findViewById(R.id.ok_button);
        Button btnCancel = (Button) view.findViewById(R.id.cancel_button);
        RelativeLayout layoutRate = (RelativeLayout) view.findViewById(R.id.layout_rate_us);
        btnOk.setEnabled(false);
        btnOk.setBackground(getResources().getDrawable(R.drawable.button_selected_grey));
        btnCancel.setEnabled(false);
        btnCancel.setBackground(getResources().getDrawable(R.drawable.button_selected_grey));
        boolean isAdRemoved = PrefsHelper.isAdsRemoved(this);
        if (!isAdRemoved) {
            new Handler(Looper.myLooper()).postDelayed(new SlideEnableButtonsRunnable(this, btnOk, btnCancel), 2000L);
        } else {
            btnOk.setEnabled(true);
            btnCancel.setEnabled(true);
            btnOk.setBackground(getResources().getDrawable(R.drawable.button_selector));
            btnCancel.setBackground(getResources().getDrawable(R.drawable.button_selector));
        }
        // Dismissing the previous dialog before overwriting the field leaves none still showing
        // without a reference to close it.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        // A touch outside cannot cancel the dialog, so it closes only through its buttons or their
        // listeners.
        this.dialog = new Dialog(this.activeActivity, android.R.style.Theme_Translucent_NoTitleBar);
        this.dialog.setContentView(view);
        this.dialog.setCanceledOnTouchOutside(false);
        FrameLayout adsContainer = view.findViewById(R.id.nativeAd);
        NativeAdManager.showNativeAdIn(this, adsContainer);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnOk.setText(positiveTxt);
        btnCancel.setText(negativeTxt);
        // The caller's listener handles the positive button; cancel and the rate-us area get
        // listeners bound to this activity.
        btnOk.setOnClickListener(okListener);
        btnCancel.setOnClickListener(new SlideCloseListener(this));
        layoutRate.setOnClickListener(new ShareAppClickListener(this));
        this.dialog.show();
    }

    /**
     * Requires the views and photoIds from onCreate. It clears sharing, shows the tab bar, zeroes
     * the moves and the clock, loads the current photo onto a fresh board, and starts the clock.
     */
    public final void startNewGame() {
        this.sharing = false;
        setLayoutVisibility(true);
        GamePrefs.isHintEnabled(this.activeActivity);
        this.moveCount = 0;
        this.movesText.setText(String.valueOf(0));
        // Called after moveCount is set to 0, so the undo button is always disabled when a new
        // game starts.
        updateUndoButton();
        this.elapsedTime = 0L;
        // With elapsedTime 0 the base is now, so the clock reads zero.
        this.chronometer.setBase(SystemClock.elapsedRealtime() - this.elapsedTime);
        this.tileView.setPhotoUrl(this.photoIds.get(this.currentPosition));
        // A null tile array means no saved layout; onCreate's restore path passes the tiles from
        // the saved state instead.
        this.tileView.initBoard(null, 1, this.chronometer);
        this.chronometer.start();
    }

    /**
     * Any running countdown is cancelled first, so at most one exists. The preference, not the
     * field, decides which branch runs.
     */
    public final void restartHintTimer() {
        if (this.hintTimer != null) {
            this.hintTimer.cancel();
        }
        if (GamePrefs.isHintEnabled(this.activeActivity)) {
            this.hintImage.setBackgroundResource(R.drawable.butt_hint_on);
            // A 10 s countdown with unused 1 s ticks. On finish it clears the preference, then
            // calls this method again, which takes the off branch below and does not start another
            // timer.
            this.hintTimer = new CountDownTimer(10000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    SlidePuzzleActivity.this.hintImage.setBackgroundResource(R.drawable.butt_hint_off);
                    GamePrefs.setHintEnabled(SlidePuzzleActivity.this.activeActivity, false);
                    SlidePuzzleActivity.this.hintEnabled = false;
                    SlidePuzzleActivity.this.tileView.hideHint();
                    SlidePuzzleActivity.this.restartHintTimer();
                }
            }.start();
            return;
        }
        // Off branch: cancels again, clears both the preference and the field, hides the hint, and
        // shows the off icon.
        if (this.hintTimer != null) {
            this.hintTimer.cancel();
        }
        GamePrefs.setHintEnabled(this.activeActivity, false);
        this.hintEnabled = false;
        this.tileView.hideHint();
        this.hintImage.setBackgroundResource(R.drawable.butt_hint_off);
    }

    /**
     * Reapplies the hint flag, colours and text size to the board and rebases the clock on
     * elapsedTime. The clock restarts only when the board is not animating, so it stays stopped
     * while the view animates.
     */
    public final void restoreTileView() {
        this.tileView.setHintEnabled(GamePrefs.isHintEnabled(this.tileView.getContext()));
        this.tileView.setTextColor(getResources().getColor(R.color.white));
        this.tileView.setBorderColor(getResources().getColor(R.color.border_color));
        this.tileView.setTextSize((int) getResources().getDimension(R.dimen.hint_text_size));
        this.tileView.setShowHint(true);
        this.tileView.setActive(true);
        this.chronometer.setTextColor(getResources().getColor(R.color.white));
        this.chronometer.setVisibility(View.VISIBLE);
        // requestLayout and invalidate make the board measure and draw again with the new size and
        // colours.
        this.tileView.requestLayout();
        this.tileView.invalidate();
        this.chronometer.setBase(SystemClock.elapsedRealtime() - this.elapsedTime);
        if (!this.tileView.isAnimating()) {
            this.chronometer.start();
        }
    }

    /**
     * Any positive count enables undo; at 0 the layout is made unclickable, so undo cannot be
     * pressed with no moves to take back.
     */
    public final void updateUndoButton() {
        if (this.moveCount > 0) {
            this.undoImage.setBackgroundResource(R.drawable.butt_undo);
            this.undoLayout.setClickable(true);
        } else {
            this.undoImage.setBackgroundResource(R.drawable.butt_undo_disabled);
            this.undoLayout.setClickable(false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!this.sharing && this.pendingResume) {
            this.pendingResume = false;
            advancePosition();
            startNewGame();
        }
    }

    @Override
    public final void onBackPressed() {
        GamePrefs.setHintEnabled(this, false);
        restartHintTimer();
        showExitConfirm();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide_puzzle);
        this.activeActivity = this;
        this.bannerContainer = findViewById(R.id.fl_banner);
        this.completeView = (RelativeLayout) findViewById(R.id.complete_puzzle_view);
        this.downloadText = (TextView) findViewById(R.id.download_image);
        this.sharing = false;
        // Starts with the result buttons showing; both setup paths below switch to the tab bar,
        // but it stays this way if photoIds is null.
        setLayoutVisibility(false);
        // Locks the current orientation: landscape stays landscape, anything else is portrait.
        if (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Assigned here before the isListLimited read below.
        PrefsHelper.prefs = getSharedPreferences("Constant", Context.MODE_PRIVATE);
        // The isListLimited preference picks the limited or the full catalog. Each Integer list is
        // built once from its id array, in the same order, when it is null or empty, and reused
        // after that; 3 ids give a 3-element list.
        if (PrefsHelper.prefs.getBoolean("isListLimited", false)) {
            PhotoCatalog catalog = PhotoCatalog.getInstance();
            if (catalog.limitedList == null || catalog.limitedList.size() == 0) {
                catalog.limitedList = new ArrayList<>();
                int i = 0;
                while (true) {
                    if (i >= catalog.limitedIds.length) {
                        break;
                    }
                    catalog.limitedList.add(Integer.valueOf(catalog.limitedIds[i]));
                    i++;
                }
            }
            this.photoIds = PhotoCatalog.limitedList;
        } else {
            PhotoCatalog catalog = PhotoCatalog.getInstance();
            if (catalog.allList == null || catalog.allList.size() == 0) {
                catalog.allList = new ArrayList<>();
                int i = 0;
                while (true) {
                    if (i >= catalog.allIds.length) {
                        break;
                    }
                    catalog.allList.add(Integer.valueOf(catalog.allIds[i]));
                    i++;
                }
            }
            this.photoIds = PhotoCatalog.allList;
        }
        // Views, the receiver, sounds and the board are set up only when photoIds is non-null;
        // onResume checks the same condition before using them.
        if (this.photoIds != null) {
            this.movesText = (TextView) findViewById(R.id.moves_textview);
            this.undoImage = (ImageView) findViewById(R.id.undo_imageview);
            this.undoLayout = (RelativeLayout) findViewById(R.id.tabs_bar2_view2);
            this.difficultyReceiver = new DifficultyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.intent.action.UPDATE_DIFFICULTY_LEVEL");
            registerReceiver(this.difficultyReceiver, filter);
            this.hintImage = (ImageView) findViewById(R.id.tabs_bar5_checkbox);
            this.tileView = (TileView) findViewById(R.id.tile_view);
            // Focus plus the key listener route arrow keys to onKey.
            this.tileView.requestFocus();
            this.tileView.setOnKeyListener(this);
            this.completeImage = (ImageView) findViewById(R.id.complete_view);
            this.chronometer = (Chronometer) findViewById(R.id.timer_view);
            // Up to 4 simultaneous streams on the music stream.
            // Only the click id is kept, for key and touch moves.
            this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
            this.clickSoundId = this.soundPool.load(this, R.raw.click, 1);
            this.soundPool.load(this, R.raw.applause, 1);
            // The last saved position is read so the game continues on the same photo.
            this.currentPosition = GamePrefs.getPhotoPosition(this.activeActivity);
            // No saved state means a fresh board. Otherwise the saved tiles are restored with
            // moveCount 0, so undo is disabled, and the clock is not started here; onResume starts
            // it through restoreTileView.
            if (savedInstanceState == null) {
                startNewGame();
            } else {
                Parcelable[] parcelables = savedInstanceState.getParcelableArray("tiles");
                PuzzleTile[] puzzleTiles = null;
                if (parcelables != null) {
                    // Each element is cast separately, because the Parcelable[] from the bundle
                    // cannot be cast to PuzzleTile[] as a whole.
                    puzzleTiles = new PuzzleTile[parcelables.length];
                    for (int i = 0; i < puzzleTiles.length; i++) {
                        puzzleTiles[i] = (PuzzleTile) parcelables[i];
                    }
                }
                this.tileView.setPhotoUrl(this.photoIds.get(this.currentPosition));
                this.tileView.initBoard(puzzleTiles, 1, this.chronometer);
                setLayoutVisibility(true);
                updateUndoButton();
            }
        }
        // mkdir creates only the last folder level, under the public Downloads directory.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Girl Puzzle Wallpaper";
        this.wallpaperDir = new File(path);
        if (!this.wallpaperDir.exists()) {
            this.wallpaperDir.mkdir();
        }
        this.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = HomeActivity.requiredPermissions;
                // Both entries of HomeActivity.requiredPermissions must be granted (0 is
                // PERMISSION_GRANTED) before the rewarded ad runs with SaveImageCallback;
                // otherwise a dialog offers the permission request.
                if (ContextCompat.checkSelfPermission(SlidePuzzleActivity.this, permissions[0]) == 0 && ContextCompat.checkSelfPermission(SlidePuzzleActivity.this, permissions[1]) == 0) {
                    AdsManager.getInstance().showReward(SlidePuzzleActivity.this, new SaveImageCallback(SlidePuzzleActivity.this));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(SlidePuzzleActivity.this);
                builder.setTitle("Permission Required");
                builder.setMessage("Permission Required for Downloading Image to Device Storage.");
                builder.setPositiveButton("Allow Permission", new PermissionRequestListener(SlidePuzzleActivity.this));
                builder.show();
            }
        });
    }

    /**
     * Dismissing the dialog before the window goes away avoids a leaked-window error. The receiver
     * is released to match its registration, and the sound pool with its samples.
     */
    @Override
    public final void onDestroy() {
        if (this.difficultyReceiver != null) {
            unregisterReceiver(this.difficultyReceiver);
            this.difficultyReceiver = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        // Nulling the views drops their references; the hint timer is cancelled just after, so its
        // onFinish cannot reach the nulled hintImage.
        this.movesText = null;
        this.completeImage = null;
        this.hintImage = null;
        this.undoImage = null;
        if (this.hintTimer != null) {
            this.hintTimer.cancel();
        }
        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
        // Pending messages with what 1 are removed before the handler is dropped.
        if (this.hideHandler != null) {
            this.hideHandler.removeMessages(1);
            this.hideHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Key repeats and key-up events are ignored, and so is any key while the board animates,
        // so each press moves at most one tile.
        if (this.tileView.isAnimating() || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // The four arrow keys map to moveTile directions 0 to 3 (up, down, left, right);
                // other keys return false so the system can handle them.
                handled = this.tileView.moveTile(0);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                handled = this.tileView.moveTile(1);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                handled = this.tileView.moveTile(2);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                handled = this.tileView.moveTile(3);
                break;
            default:
                return false;
        }
        // A key move counts and is saved for undo like a touch move.
        if (handled) {
            this.moveCount++;
            this.tileView.saveMove(this.moveCount);
            this.movesText.setText(String.valueOf(this.moveCount));
            updateUndoButton();
        }
        if (handled && GamePrefs.isSoundEnabled(this.activeActivity)) {
            AudioManager audioManager = (AudioManager) getSystemService("audio");
            float streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The click plays once: priority 1, loop 0, normal rate 1.0.
            this.soundPool.play(this.clickSoundId, streamVolume, streamVolume, 1, 0, 1.0f);
        }
        // When the move solved the board the view is animating: the hint is switched off and
        // SlideIntroRunnable runs 500 ms later. Either way the key counts as handled.
        if (this.tileView.isAnimating()) {
            GamePrefs.setHintEnabled(this, false);
            restartHintTimer();
            new Handler(Looper.myLooper()).postDelayed(new SlideIntroRunnable(this), 500L);
            return true;
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // cancel stops future banner runs and purge drops the cancelled task from the timer's
        // queue.
        if (this.bannerTimer != null) {
            this.bannerTimer.cancel();
            this.bannerTimer.purge();
        }
        // While the board animates, the clock is already stopped and elapsedTime holds its value;
        // reading it now would add the paused time.
        if (!this.tileView.isAnimating()) {
            this.elapsedTime = SystemClock.elapsedRealtime() - this.chronometer.getBase();
        }
        this.chronometer.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A missing connection only shows a message; the game continues.
        if (!SplashActivity.isNetworkAvailable(this)) {
            new MessageDialog(this, getString(R.string.message_no_internet));
        }
        if (!PrefsHelper.isAdsRemoved(this)) {
            // The task runs on the Timer's own thread, so it posts the banner call to the UI
            // thread. The first run is immediate and then repeats every 45,000 ms.
            this.bannerTask = new TimerTask() {
                @Override
                public void run() {
                    SlidePuzzleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdsManager.getInstance().initAndShowBanner(SlidePuzzleActivity.this, SlidePuzzleActivity.this.bannerContainer);
                        }
                    });
                }
            };
            this.bannerTimer = new Timer();
            this.bannerTimer.scheduleAtFixedRate(this.bannerTask, 0L, 45000L);
        }
        // Hint state and position are reloaded from GamePrefs, since other screens may have
        // changed them. restoreTileView then restarts the clock from elapsedTime.
        if (this.photoIds != null) {
            this.hintEnabled = GamePrefs.isHintEnabled(this.activeActivity);
            this.currentPosition = GamePrefs.getPhotoPosition(this.activeActivity);
            restartHintTimer();
            restoreTileView();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tiles array is what onCreate reads back when the activity is recreated.
        outState.putParcelableArray("tiles", this.tileView.getTiles());
        outState.putInt("blank_first", this.tileView.getBlankFirst());
    }

    /**
     * Any message it handles removes every pending message with what 1.
     */
    public Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            SlidePuzzleActivity.this.hideHandler.removeMessages(1);
        }
    };
    /**
     * Built during construction with this activity; it reads activeActivity and tileView only when
     * an animation runs.
     */
    public AnimationSoundListener animationListener = new AnimationSoundListener(this);

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (this.tileView.isAnimating()) {
            return false;
        }
        switch (event.getAction()) {
            case 0:
                this.tileView.dragStart(event.getX(), event.getY());
                return true;
            case 1:
                if (this.tileView.handleRelease()) {
                    this.moveCount++;
                    this.tileView.saveMove(this.moveCount);
                    this.movesText.setText(String.valueOf(this.moveCount));
                    updateUndoButton();
                    if (GamePrefs.isSoundEnabled(this.activeActivity)) {
                        AudioManager audioManager = (AudioManager) getSystemService("audio");
                        float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        this.soundPool.play(this.clickSoundId, volume, volume, 1, 0, 1.0f);
                    }
                }
                // Same follow-up as in onKey: if the release solved the board, the hint is
                // switched off and SlideIntroRunnable is posted after 500 ms.
                if (this.tileView.isAnimating()) {
                    GamePrefs.setHintEnabled(this, false);
                    restartHintTimer();
                    new Handler(Looper.myLooper()).postDelayed(new SlideIntroRunnable(this), 500L);
                    return true;
                }
                return true;
            case 2:
                this.tileView.dragTo(event.getX(), event.getY());
                return true;
            default:
                return false;
        }
    }

    public void viewClickHandler(View v) {
        switch (v.getId()) {
            // The back button shows an interstitial first, and the exit dialog opens from its
            // callback.
            case R.id.butt_back_scene_playing:
                PhotoPuzzleApplication.playSound(this);
                AdsManager.getInstance().showInterstitial(this, new AdsManager.InterstitialCallback() {
                    @Override
                    public void onFinished() {
                        SlidePuzzleActivity.this.showExitConfirm();
                    }
                });
                return;
            case R.id.butt_minigames_scene_playing:
                PhotoPuzzleApplication.playSound(this);
                return;
            // Clears pendingResume and moves on to a new game with the next photo.
            case R.id.button_play_next:
                PhotoPuzzleApplication.playSound(this);
                this.pendingResume = false;
                setLayoutVisibility(true);
                advancePosition();
                startNewGame();
                return;
            case R.id.button_replay:
                PhotoPuzzleApplication.playSound(this);
                PhotoPuzzleApplication.showRateDialog(this);
                return;
            case R.id.button_share:
                PhotoPuzzleApplication.playSound(this);
                // sharing stays true until the next startNewGame, so onActivityResult will not
                // advance the photo meanwhile.
                this.sharing = true;
                PhotoPuzzleApplication.playSound(this);
                String appName = "★ " + getResources().getString(R.string.app_name) + " ★";
                String storeLink = PhotoPuzzleApplication.isAmazonDevice() ? "" : "http://link.example/slide-puzzle";
                String message = "Awesome Sliding Puzzle Game for Android! \n" + appName + " \n" + storeLink;
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", appName);
                shareIntent.putExtra("android.intent.extra.TEXT", message);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
                return;
            default:
                switch (v.getId()) {
                    // Undo lowers the count by one and restores the board saved under that number;
                    // after 3 moves it restores move 2, and going from 1 to 0 disables the button
                    // again.
                    case R.id.tabs_bar2_view2:
                        PhotoPuzzleApplication.playSound(this);
                        if (!this.pendingResume) {
                            int moveNumber = this.moveCount - 1;
                            this.moveCount = moveNumber;
                            this.tileView.restoreMove(moveNumber, this.chronometer);
                            this.movesText.setText(String.valueOf(this.moveCount));
                            updateUndoButton();
                            return;
                        }
                        PhotoPuzzleApplication.showRateDialog(this);
                        return;
                    case R.id.tabs_bar_view2:
                        PhotoPuzzleApplication.playSound(this);
                        // The confirm dialog appears only when there is progress to lose; with 0
                        // moves a new game starts at once.
                        if (this.moveCount > 0) {
                            showConfirmDialog(getString(R.string.confirmation), getString(R.string.difficulty_level_confirmation), getString(R.string.yes), getString(R.string.no), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    SlidePuzzleActivity.this.dialog.dismiss();
                                    SlidePuzzleActivity.this.startNewGame();
                                }
                            });
                            return;
                        } else {
                            startNewGame();
                            return;
                        }
                    case R.id.tabs_bar_view4:
                        PhotoPuzzleApplication.playSound(this);
                        // The game_running extra is passed to settings, and its return is handled
                        // by onActivityResult through request code 301.
                        Intent settingsIntent = new Intent(this.activeActivity, SettingsActivity.class);
                        settingsIntent.putExtra("game_running", true);
                        startActivityForResult(settingsIntent, 301);
                        return;
                    case R.id.tabs_bar_view5:
                        PhotoPuzzleApplication.playSound(this);
                        if (this.pendingResume) {
                            this.pendingResume = false;
                            this.tileView.setVisibility(View.VISIBLE);
                            this.completeImage.setVisibility(View.GONE);
                            this.completeView.setVisibility(View.GONE);
                            this.hintEnabled = !this.hintEnabled;
                            GamePrefs.setHintEnabled(this.activeActivity, this.hintEnabled);
                            restartHintTimer();
                            this.tileView.hideHint();
                            startNewGame();
                            return;
                        }
                        // The field, the preference and the timer change only when the reward
                        // reports success.
                        boolean nextHintEnabled = !this.hintEnabled;
                        AdsManager.getInstance().showReward(this, new AdsManager.RewardCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    SlidePuzzleActivity.this.hintEnabled = nextHintEnabled;
                                    GamePrefs.setHintEnabled(SlidePuzzleActivity.this.activeActivity, nextHintEnabled);
                                    SlidePuzzleActivity.this.restartHintTimer();
                                    SlidePuzzleActivity.this.tileView.hideHint();
                                }
                            }
                        });
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final void onDialogDismissed() {
    }
}
