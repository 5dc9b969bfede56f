package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

/**
 * Full-screen events of the splash's app-open ad: the splash goes on when the ad closes or fails
 * to show.
 */
public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final SplashActivity splashActivity;

    public AppOpenAdContentCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        splashActivity.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        splashActivity.openNextScreen();
    }
}
