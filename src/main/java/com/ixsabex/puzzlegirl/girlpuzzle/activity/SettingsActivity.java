/*
 * Settings screen that shows and changes the puzzle preferences: sound, hints, the empty location
 * (stored as 0 first, 1 last, 2 random) and difficulty (3 easy, 4 medium, 5 hard). Changes are
 * written to the "setting_puzzle_pref" SharedPreferences file. Each update* method then refreshes
 * a checkbox or label from GamePrefs. The location picker, the difficulty picker and the
 * confirmation asked before a difficulty change during a running game are built on demand. They
 * all share the single dialog field, so opening one dismisses whichever is showing. The difficulty
 * in effect at onCreate is kept so that leaving by back can report RESULT_OK when it changed.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.TrackedActivity;
import app.monetization.NativeAdManager;
import app.ui.DialogKeyListener;
import app.ui.DifficultyChangeListener;
import app.ui.EnableButtonsRunnable;
import app.ui.ExitDialogKeyListener;
import app.ui.InAppPurchaseClickListener;
import app.ui.SettingsCloseListener;
import app.ui.SettingsDialogKeyListener;
import app.ui.SettingsDismissListener;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.R;

import dialogs.MessageDialog;

import app.util.GamePrefs;

/**
 * Implements MessageDialog.Callback because onResume passes this activity to the MessageDialog it
 * raises when offline.
 */
public class SettingsActivity extends TrackedActivity  implements MessageDialog.Callback {

    public static final int ZERO=0;

    /**
     * Cached hint setting; toggleShowHint flips it, then updateShowHintCheckBox overwrites it with
     * the stored value.
     */
    public boolean showHintEnabled;
    /**
     * Set when the difficulty picker is opened from the settings list and saved in
     * onSaveInstanceState, so onCreate reopens that picker after the activity is recreated.
     */
    public boolean difficultyDialogShown;
    /**
     * Self reference used as the Context for preferences, inflaters and dialogs; onDestroy sets it
     * to null.
     */
    public SettingsActivity activity;
    /**
     * The one dialog shown at a time; every method that opens a dialog first dismisses and
     * replaces whatever is held here.
     */
    public Dialog dialog;
    /**
     * True only when the starting intent carries "game_running" as true; then picking another
     * difficulty asks for confirmation instead of saving at once.
     */
    public boolean gameRunning;
    public Animation zoomAnimation;
    /**
     * These three refer to the buttons of the latest empty-location picker and stay null until
     * viewClickHandler builds one; saveEmptyLocation needs them assigned.
     */
    public RadioButton firstRadioButton;
    public RadioButton lastRadioButton;
    public RadioButton randomRadioButton;
    /**
     * Assigned by showDifficultyDialog from the latest difficulty picker; saveDifficultyLevel
     * needs them assigned before it runs.
     */
    public RadioButton easyRadioButton;
    public RadioButton mediumRadioButton;
    public RadioButton hardRadioButton;
    public TextView choose_location_textview_field;
    public TextView difficultySelectedTextView;
    public CheckBox soundCheckBox;
    public CheckBox showHintCheckBox;
    public RelativeLayout removeAdLayout;
    /**
     * Difficulty read in onCreate; onBackPressed compares the current value against it to choose
     * how to leave.
     */
    public int initialDifficulty;
    public boolean soundEnabled;

    /**
     * Shared by every option row and radio button in both pickers. Each case lists a row id
     * together with its button id, so tapping either one does the same thing. A location pick
     * saves and closes at once. A difficulty pick saves and closes only when no game is running.
     * During a game, picking the level already stored does nothing and leaves the picker open,
     * while any other level opens a confirmation carrying that level.
     */
    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoPuzzleApplication.playSound(SettingsActivity.this);
            switch (v.getId()) {

                case R.id.first:
                case R.id.first_radiobutton:
                    saveEmptyLocation(0);
                    updateLocationText();
                    dialog.dismiss();
                    break;
                case R.id.last:
                case R.id.last_radiobutton:
                    saveEmptyLocation(1);
                    updateLocationText();
                    dialog.dismiss();
                    break;
                case R.id.random:
                case R.id.random_radiobutton:
                    saveEmptyLocation(2);
                    updateLocationText();
                    dialog.dismiss();
                    break;
                case R.id.easy_radiobutton:
                case R.id.easy:
                    if (!gameRunning) {
                        saveDifficultyLevel(3);
                        updateDifficultyText();
                        dialog.dismiss();
                    } else {
                        // Example: stored level 4 and easy tapped during a game gives 3 != 4, so
                        // the confirmation opens with 3; nothing is saved at this point.
                        if (3 != GamePrefs.getDifficulty(activity)) {
                            String dialogMessage = getString(R.string.difficulty_level_confirmation);
                            showConfirmationDialog(getString(R.string.confirmation), dialogMessage, getString(R.string.yes), getString(R.string.no), 3);
                        }
                    }
                    break;
                case R.id.medium_radiobutton:
                case R.id.medium:

                    if (!gameRunning) {
                        saveDifficultyLevel(4);
                        updateDifficultyText();
                        dialog.dismiss();
                    } else {
                        if (4 != GamePrefs.getDifficulty(activity)) {
                            String dialogMessage = getString(R.string.difficulty_level_confirmation);
                            showConfirmationDialog(getString(R.string.confirmation), dialogMessage, getString(R.string.yes), getString(R.string.no), 4);
                        }
                    }
                    break;
                case R.id.hard_radiobutton:
                case R.id.hard:
                    if (!gameRunning) {
                        saveDifficultyLevel(5);
                        updateDifficultyText();
                        dialog.dismiss();
                    } else {
                        if (5 != GamePrefs.getDifficulty(activity)) {
                            String dialogMessage = getString(R.string.difficulty_level_confirmation);
                            showConfirmationDialog(getString(R.string.confirmation), dialogMessage, getString(R.string.yes), getString(R.string.no), 5);
                        }
                    }
                    break;
            }
        }
    };

    //----------------------------------------------------------------------------------------------------------
    //------ Save Difficulty Level change in sharedpreferences ---------------------------------------------------
    public final void saveDifficultyLevel(int level) {

        // Checks only the button for the given level and clears the other two; a level outside 3
        // to 5 changes no button but is still written below.
        if (level == 3) {
            easyRadioButton.setChecked(true);
            mediumRadioButton.setChecked(false);
            hardRadioButton.setChecked(false);
        } else if (level == 4) {
            mediumRadioButton.setChecked(true);
            easyRadioButton.setChecked(false);
            hardRadioButton.setChecked(false);
        } else if (level == 5) {
            hardRadioButton.setChecked(true);
            easyRadioButton.setChecked(false);
            mediumRadioButton.setChecked(false);
        }

        // commit() finishes the write before returning, ahead of the label refresh that callers
        // run next.
        SharedPreferences.Editor editor = activity.getSharedPreferences("setting_puzzle_pref", MODE_PRIVATE).edit();
        editor.putInt("difficulty_level", level);
        editor.commit();
    }

    //----------------------------------------------------------------------------------------------------------
    //------ Save Empty Location Preference selected in sharedpreferences  --------------------------------------
    public final void saveEmptyLocation(int location) {

        // Same pattern as saveDifficultyLevel, for 0 first, 1 last and 2 random; requires the
        // buttons of the empty-location picker.
        if (location == 0) {
            firstRadioButton.setChecked(true);
            lastRadioButton.setChecked(false);
            randomRadioButton.setChecked(false);
        } else if (location == 1) {
            lastRadioButton.setChecked(true);
            firstRadioButton.setChecked(false);
            randomRadioButton.setChecked(false);
        } else if (location == 2) {
            randomRadioButton.setChecked(true);
            firstRadioButton.setChecked(false);
            lastRadioButton.setChecked(false);
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("setting_puzzle_pref", MODE_PRIVATE).edit();
        editor.putInt("empty_location", location);
        editor.commit();
    }

    //----------------------------------------------------------------------------------------------------------
    //------ Update/Update Show Hint checkbox, depending on the preference saved from sharedpreferences ---------
    public final void updateShowHintCheckBox() {
        // Sets the checkbox from the stored value, then copies that value into showHintEnabled so
        // the next toggle flips what is stored.
        if (GamePrefs.isHintEnabled(activity)) {
            showHintCheckBox.setChecked(true);
        } else {
            showHintCheckBox.setChecked(false);
        }
        showHintEnabled = GamePrefs.isHintEnabled(activity);
    }

    //----------------------------------------------------------------------------------------------------------
    //------ Update/Update Sound checkbox, depending on the preference saved from sharedpreferences --------------
    public final void updateSoundCheckBox() {
        // Sets the checkbox from the stored value, then copies it into soundEnabled, which
        // toggleSound and viewClickHandler read.
        if (GamePrefs.isSoundEnabled(activity)) {
            soundCheckBox.setChecked(true);
        } else {
            soundCheckBox.setChecked(false);
        }
        soundEnabled = GamePrefs.isSoundEnabled(activity);
    }

    //----------------------------------------------------------------------------------------------------------
    //------ Update/Update Difficulty Level Text View, depending on the preference saved from sharedpreferences --
    public final void updateDifficultyText() {
        int difficulty = GamePrefs.getDifficulty(activity);
        // Any stored value other than 3, 4 or 5 leaves the label as it was.
        if (difficulty == 3)
            difficultySelectedTextView.setText(getString(R.string.easy_level));
        else if (difficulty == 4)
            difficultySelectedTextView.setText(getString(R.string.medium_level));
        else if (difficulty == 5)
            difficultySelectedTextView.setText(getString(R.string.hard_level));
    }


    //----------------------------------------------------------------------------------------------------------
    //------ Update/Update Empty Location Text View, depending on the preference saved from sharedpreferences ----
    public final void updateLocationText() {
        int location = GamePrefs.getEmptyLocation(activity);
        // Any stored value other than 0, 1 or 2 leaves the label as it was.
        if (location == 0)
            choose_location_textview_field.setText(getString(R.string.first_location));
        else if (location == 1)
            choose_location_textview_field.setText(getString(R.string.last_location));
        else if (location == 2)
            choose_location_textview_field.setText(getString(R.string.random_location));
    }

    //----------------------------------------------------------------------------------------------------------
    //------ Open Confirmation Dialog ----------------------------------------------------------------------
    public final void showConfirmationDialog(String title, String message, String positive, String negative, final int difficultyLevel) {

        // Reuses the exit_game_dialog layout; its ok and cancel buttons become the confirm and
        // decline buttons.
        final Button enable, disable;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.exit_game_dialog, null);
        TextView title_textView = (TextView) layout.findViewById(R.id.title_textview);
        TextView message_textView = (TextView) layout.findViewById(R.id.message_textview);
        enable = (Button) layout.findViewById(R.id.ok_button);
        disable = (Button) layout.findViewById(R.id.cancel_button);

        // Starts disabled with the grey background; both buttons are handed to
        // EnableButtonsRunnable below.
        enable.setEnabled(false);
        enable.setBackground(getResources().getDrawable(R.drawable.button_selected_grey));

//			Cancel BUTTON
        disable.setEnabled(false);
        disable.setBackground(getResources().getDrawable(R.drawable.button_selected_grey));

        // both buttons stay disabled for two seconds
        new Handler(Looper.myLooper()).postDelayed(new EnableButtonsRunnable(this, enable, disable), 2000);

        // Dismisses the difficulty picker that led here, because the dialog field holds only one
        // dialog; that picker's dismiss listener runs as a result.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(layout);
        Object googleNativeAds = NativeAdManager.googleNativeAds;
        // Fills the nativeAd frame inside this confirmation's layout with a native ad.
        NativeAdManager.showNativeAdIn(SettingsActivity.this, (FrameLayout) layout.findViewById(R.id.nativeAd));
        dialog.setOnKeyListener(new SettingsDialogKeyListener());
        dialog.setCanceledOnTouchOutside(false);

        title_textView.setText(title);
        message_textView.setText(message);
        enable.setText(positive);
        disable.setText(negative);

        // Confirming hands the chosen level (3, 4 or 5) to DifficultyChangeListener and declining
        // goes to SettingsCloseListener; this method itself saves nothing.
        enable.setOnClickListener(new DifficultyChangeListener(this, difficultyLevel));
        disable.setOnClickListener(new SettingsCloseListener(this));

        dialog.show();

    }

    //----------------------------------------------------------------------------------------------------------
    //------ Open Difficulty Level Selection Dialog ----------------------------------------------------------------------
    public final void showDifficultyDialog(String title) {
        // Builds the difficulty picker; the three button fields are reassigned on every call, so
        // saveDifficultyLevel acts on this picker's buttons.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.difficulty_custem_dialog, null);
        TextView title_textView = (TextView) layout.findViewById(R.id.title_textview);
        title_textView.setText(title);

        easyRadioButton = (RadioButton) layout.findViewById(R.id.easy_radiobutton);
        mediumRadioButton = (RadioButton) layout.findViewById(R.id.medium_radiobutton);
        hardRadioButton = (RadioButton) layout.findViewById(R.id.hard_radiobutton);

        easyRadioButton.setOnClickListener(optionClickListener);
        mediumRadioButton.setOnClickListener(optionClickListener);
        hardRadioButton.setOnClickListener(optionClickListener);

        RelativeLayout easyLayout = (RelativeLayout) layout.findViewById(R.id.easy);
        RelativeLayout mediumLayout = (RelativeLayout) layout.findViewById(R.id.medium);
        RelativeLayout hardLayout = (RelativeLayout) layout.findViewById(R.id.hard);

        easyLayout.setOnClickListener(optionClickListener);
        mediumLayout.setOnClickListener(optionClickListener);
        hardLayout.setOnClickListener(optionClickListener);

        int difficulty = GamePrefs.getDifficulty(activity);

        // Re-saves the stored level only when it is 3, 4 or 5, which checks its button. Any other
        // stored value leaves all three unchecked and writes nothing. Example: stored 5 checks
        // hard and writes 5 again.
        if (3 == difficulty)
            saveDifficultyLevel(difficulty);
        else if (4 == difficulty)
            saveDifficultyLevel(difficulty);
        else if (5 == difficulty)
            saveDifficultyLevel(difficulty);

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener());
        // SettingsDismissListener receives this activity and runs whenever the picker closes,
        // including the dismiss() call in showConfirmationDialog.
        dialog.setOnDismissListener(new SettingsDismissListener(this));
        dialog.show();
    }


    //----------------------------------------------------------------------------------------------------------
    //------ update Sound checkbox preference in sharedpreferences	----------------------------------------------
    public final void toggleSound() {

        // The flipped value is written under "sound_enable_disable". updateSoundCheckBox then
        // reloads soundEnabled from GamePrefs, so the stored value decides the final state.
        Boolean soundEnable = !soundEnabled;
        soundEnabled = soundEnable;

        SharedPreferences.Editor editor = activity.getSharedPreferences("setting_puzzle_pref", MODE_PRIVATE).edit();
        editor.putBoolean("sound_enable_disable", soundEnabled);
        editor.commit();
        updateSoundCheckBox();
    }

    //----------------------------------------------------------------------------------------------------------
    //------ activity back pressed listener ----------------------------------------------------------------------------
    @Override
    public final void onBackPressed() {
        // The exit decision runs in the callback given to showInterstitial, not right away.
        // Unchanged difficulty takes the normal back path. A change, for example opened at 4 and
        // now at 5, finishes with RESULT_OK so the caller can tell.
        AdsManager.getInstance().showInterstitial(this,()->{
            if (initialDifficulty == GamePrefs.getDifficulty(activity)) {
                super.onBackPressed();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    //----------------------------------------------------------------------------------------------------------
    //------ activity create listener ----------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting);

        activity = this;
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out);
        View remove_ad_layout = findViewById(R.id.remove_ad_layout);
        // Starts the zoom_in_out animation on the remove-ad row.
        remove_ad_layout.startAnimation(zoomAnimation);

        Intent intent = getIntent();
        // Without an intent, gameRunning stays false and difficulty picks save without
        // confirmation.
        if (intent != null)
            gameRunning = intent.getBooleanExtra("game_running", false);

        // The views must be found before the update* calls below, which write into them.
        removeAdLayout = (RelativeLayout) findViewById(R.id.remove_ad_layout);
        soundCheckBox = (CheckBox) findViewById(R.id.sound_checkbox);
        showHintCheckBox = (CheckBox) findViewById(R.id.show_hint_checkbox);
        choose_location_textview_field = (TextView) findViewById(R.id.choose_location_textview);
        difficultySelectedTextView = (TextView) findViewById(R.id.difficulty_selected_textview);

        updateSoundCheckBox();
        updateShowHintCheckBox();
        updateLocationText();
        updateDifficultyText();
        removeAdLayout.setOnClickListener(new InAppPurchaseClickListener(this));

        // The baseline is taken once, at creation; a recreation takes it again from whatever is
        // stored then.
        initialDifficulty = GamePrefs.getDifficulty(activity);

        // On recreation, reopens the difficulty picker if it was showing when state was saved; the
        // empty-location picker is not reopened.
        if (savedInstanceState != null) {

            difficultyDialogShown = savedInstanceState.getBoolean("difficulty_dialog_shown");

            if (difficultyDialogShown) {
                showDifficultyDialog(getString(R.string.difficulti_level));

            }
        }
    }

    //----------------------------------------------------------------------------------------------------------
    //------ activity destroy listener ----------------------------------------------------------------------------
    @Override
    public final void onDestroy() {
        // Dismisses any open dialog and drops the view and self references.
        if (activity != null) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            firstRadioButton = null;
            lastRadioButton = null;
            randomRadioButton = null;
            easyRadioButton = null;
            mediumRadioButton = null;
            hardRadioButton = null;
            choose_location_textview_field = null;
            soundCheckBox = null;
            showHintCheckBox = null;
            activity = null;
            super.onDestroy();
        }
    }

    //----------------------------------------------------------------------------------------------------------
    //------ activity resume listener ----------------------------------------------------------------------------
    @Override
    public final void onResume() {
        super.onResume();

        // Uses SplashActivity's connectivity check; when offline, a MessageDialog with this
        // activity as callback shows the no-internet message.
        if (!SplashActivity.isNetworkAvailable(this)) {
            String message = getString(R.string.message_no_internet);
            new MessageDialog(this, message);
        }

        Object googleNativeAds = NativeAdManager.googleNativeAds;
        // Shows a native ad on this screen each time it resumes.
        NativeAdManager.showNativeAd(SettingsActivity.this);

    }

    //----------------------------------------------------------------------------------------------------------
    //------ activity onSaveInstanceState listener ----------------------------------------------------------------------------
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the difficulty-picker flag is kept; onCreate reads it back under the same key.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("difficulty_dialog_shown", difficultyDialogShown);
    }


    //----------------------------------------------------------------------------------------------------------
    //------ update Show hin checkbox preference in sharedpreferences --------------------------------------------
    private void toggleShowHint() {
        // Flips the cached flag, not the checkbox. updateShowHintCheckBox then reloads both from
        // GamePrefs.
        Boolean showHint = !showHintEnabled;
        showHintEnabled = showHint;
        if (showHintEnabled) {
            GamePrefs.setHintEnabled(activity, true);
        } else {
            GamePrefs.setHintEnabled(activity, false);
        }
        updateShowHintCheckBox();
    }

    //----------------------------------------------------------------------------------------------------------
    //------ view click listener ---------------------------------------------------------------------------------
    public void viewClickHandler(View view) {

        // Receives clicks for the settings rows and checkboxes and branches on the view id; most
        // branches play the click sound first.
        switch (view.getId()) {

            //----------------------------------------------------------------------------------------------------------
            //------ handle sound layout click -----------------------------------------------------------------------------
            case R.id.sound_layout:
                // The row plays the click only when sound is off before the toggle, while the
                // checkbox branch below always plays it.
                if (!soundEnabled) {
                    PhotoPuzzleApplication.playSound(SettingsActivity.this);
                }
                toggleSound();
                break;
            //----------------------------------------------------------------------------------------------------------
            //------ handle sound checbox click with texview ---------------------------------------------------------------
            case R.id.sound_checkbox:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);
                toggleSound();
                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle hint layout click ------------------------------------------------------------------------------
            case R.id.show_hint_layout:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);
                toggleShowHint();
                break;
            //----------------------------------------------------------------------------------------------------------
            //------ handle hint checkbox click with textview ----------------------------------------------------------
            case R.id.show_hint_checkbox:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);
                toggleShowHint();
                break;
            //----------------------------------------------------------------------------------------------------------
            //------ handle difficulty layout click ------------------------------------------------------------------------
            case R.id.difficulty_layout:

                PhotoPuzzleApplication.playSound(SettingsActivity.this);
                showDifficultyDialog(getString(R.string.difficulti_level));
                // The flag is set only from here, so onSaveInstanceState records that the picker
                // was opened.
                difficultyDialogShown = true;

                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle empty location click layout ---------------------------------------------------------------------
            case R.id.empty_location_layout:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);

                // Builds the empty-location picker inline, the same way showDifficultyDialog
                // builds its picker, and fills the three button fields that saveEmptyLocation
                // needs.
                String message = getString(R.string.empty_location);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.empty_location_custem_dialog, null);
                TextView title_textView = (TextView) layout.findViewById(R.id.title_textview);
                title_textView.setText(message);

                firstRadioButton = (RadioButton) layout.findViewById(R.id.first_radiobutton);
                lastRadioButton = (RadioButton) layout.findViewById(R.id.last_radiobutton);
                randomRadioButton = (RadioButton) layout.findViewById(R.id.random_radiobutton);

                firstRadioButton.setOnClickListener(optionClickListener);
                lastRadioButton.setOnClickListener(optionClickListener);
                randomRadioButton.setOnClickListener(optionClickListener);

                RelativeLayout firstLayout = (RelativeLayout) layout.findViewById(R.id.first);
                RelativeLayout lastLayout = (RelativeLayout) layout.findViewById(R.id.last);
                RelativeLayout randomLayout = (RelativeLayout) layout.findViewById(R.id.random);

                firstLayout.setOnClickListener(optionClickListener);
                lastLayout.setOnClickListener(optionClickListener);
                randomLayout.setOnClickListener(optionClickListener);

                // Re-saves the stored location so its button is checked each time this dialog opens.
                saveEmptyLocation(GamePrefs.getEmptyLocation(activity));

                // Replaces any dialog still held, keeping one dialog at a time.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(layout);

                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new ExitDialogKeyListener());
                dialog.show();
                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle moew apps layout click --------------------------------------------------------------------
            case R.id.moreapp_layout:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);

                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle share app layout click --------------------------------------------------------------------
            case R.id.share_layout:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);

                // The subject is the app name between star characters. The body adds a link unless
                // PhotoPuzzleApplication's device check returns true. It is then offered as
                // ACTION_SEND plain text through a chooser.
                String appTitle = "\u2605 " + getResources().getString(R.string.app_name) + " \u2605";
                String shareMessage = "Awesome Sliding Puzzle Game for Android! \n" + appTitle + " \n";
                shareMessage=shareMessage+(PhotoPuzzleApplication.isAmazonDevice()?"":"http://share.example/puzzle");
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appTitle);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle help layout click --------------------------------------------------------------------
            case R.id.help_layout:
                PhotoPuzzleApplication.playSound(SettingsActivity.this);

                // The help row opens the rate dialog.
                PhotoPuzzleApplication.showRateDialog(this);
                break;

            //----------------------------------------------------------------------------------------------------------
            //------ handle back button click -------------------------------------------------------------------------
            case R.id.butt_back_scene_settings:
                // Closes directly, without the interstitial or the RESULT_OK step of
                // onBackPressed.
                finish();
                break;
        }
    }

    /**
     * Required by MessageDialog.Callback; closing the no-internet message has no follow-up action
     * on this screen.
     */
    @Override
    public final void onDialogDismissed() {

    }
}
