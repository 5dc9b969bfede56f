package app.ui;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

/**
 * Goes on with the splash screen's routing once its delay has passed.
 */
public final class SplashNextScreenRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNextScreenRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openNextScreen();
    }
}
