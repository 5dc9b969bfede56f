package app.ui;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

/**
 * Full-screen events of the splash's app-open ad: the splash goes on when the ad closes or fails
 * to show.
 */
public final class AppOpenAdContentCallback extends p2.b_2 {
    public final SplashActivity splashActivity;

    public AppOpenAdContentCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void n() {
        splashActivity.openNextScreen();
    }

    @Override
    public void p(g3.a_2 adError) {
        splashActivity.openNextScreen();
    }
}
