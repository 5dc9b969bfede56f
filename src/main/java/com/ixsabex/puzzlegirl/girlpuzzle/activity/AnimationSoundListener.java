/*
 * Links an animation on the slide puzzle screen to its UI and sound. At the start, if sound is on,
 * it readies the shared applause player in SoundResources. At the end, it hides the board and
 * swaps the tab bar for the replay, share and play-next buttons. It reads the activity's
 * activeActivity and tileView when the animation runs, so those must already be set by onCreate.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;

import com.ixsabex.puzzlegirl.girlpuzzle.R;

import app.util.GamePrefs;
import app.util.SoundCompletionListener;
import app.util.SoundPreparedListener;
import app.util.SoundResources;

public final class AnimationSoundListener implements Animation.AnimationListener {
    private final SlidePuzzleActivity activity;

    public AnimationSoundListener(SlidePuzzleActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hiding the board and calling setLayoutVisibility(false) shows the replay, share and
        // play-next buttons and hides the three tab bar views.
        this.activity.tileView.setVisibility(View.GONE);
        this.activity.setLayoutVisibility(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Sound is set up only when the game preference allows it and activeActivity is non-null;
        // onCreate sets it, so it is null before then.
        if (GamePrefs.isSoundEnabled(this.activity.activeActivity)) {
            Context context = this.activity.activeActivity;
            if (context != null) {
                try {
                    // The player is static in SoundResources: it is created once and reused by
                    // every later animation start.
                    if (SoundResources.applausePlayer == null) {
                        SoundResources.applausePlayer = new MediaPlayer();
                    }
                    try {
                        context.getResources().openRawResourceFd(R.raw.applause).close();
                        // Both descriptors are cached in SoundResources the first time, and later
                        // starts reuse them.
                        if (SoundResources.applauseFd == null) {
                            SoundResources.applauseFd = context.getResources().openRawResourceFd(R.raw.applause);
                        }
                        if (SoundResources.clickFd == null) {
                            SoundResources.clickFd = context.getResources().openRawResourceFd(R.raw.click);
                        }
                        AssetFileDescriptor afd = SoundResources.applauseFd;
                        // reset returns the reused player to idle, so setDataSource is legal even
                        // after earlier use; the offset and declared length select only the
                        // applause resource's slice of the package file.
                        SoundResources.applausePlayer.reset();
                        SoundResources.applausePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                        SoundResources.applausePlayer.prepare();
                        SoundResources.applausePlayer.setOnPreparedListener(new SoundPreparedListener());
                        SoundResources.applausePlayer.setOnCompletionListener(new SoundCompletionListener());
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
