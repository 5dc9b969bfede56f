/*
 * Shows an interstitial and, once it finishes, reveals the finished picture on the slide puzzle
 * screen. It marks the screen for a pending resume, makes the undo area clickable, shows the
 * complete image and overlay, fades the image in and stops the game timer. Each of these three
 * steps sits in its own try block, so a failure in one still lets the later ones run.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

// Shows the interstitial and plays the success animation
public final class SlideIntroRunnable implements Runnable {
    public final SlidePuzzleActivity slideActivity;

    public SlideIntroRunnable(SlidePuzzleActivity slideActivity) {
        this.slideActivity = slideActivity;
    }

    @Override
    public void run() {
        // Everything below waits for the ad flow's onFinished, so the reveal never overlaps a
        // showing ad.
        com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.getInstance().showInterstitial(slideActivity, new com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.InterstitialCallback() {
            @Override
            public void onFinished() {
                SlidePuzzleActivity localSlide = slideActivity;
                // The flag is set before any step that can throw, so it is recorded even if the
                // reveal fails.
                localSlide.pendingResume = true;
                try {
                    localSlide.undoLayout.setClickable(true);
                    localSlide = slideActivity;
                    // The complete image shows the tile view's current bitmap, i.e. the picture as
                    // the player assembled it.
                    localSlide.completeImage.setImageBitmap(localSlide.tileView.getCurrentImage());
                    slideActivity.completeImage.setVisibility(View.VISIBLE);
                    slideActivity.completeView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Animation localAnimation = AnimationUtils.loadAnimation(slideActivity, R.anim.fade_in);
                    // The activity's own animationListener receives the fade-in's start and end
                    // events.
                    localAnimation.setAnimationListener(slideActivity.animationListener);
                    slideActivity.completeImage.startAnimation(localAnimation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The timer stops last, after the reveal and animation were attempted, and an
                    // exception here is only printed.
                    SlidePuzzleActivity.stopGameTimer(slideActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
