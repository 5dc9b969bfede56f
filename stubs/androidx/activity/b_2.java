// Stand-in for AndroidX Activity (androidx.activity): the runnable that SplashActivity posts.
package androidx.activity;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

/**
 * Goes on with the splash screen's routing once its delay has passed.
 */
public final class b_2 implements Runnable {
    public final SplashActivity activity;

    public b_2(SplashActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openNextScreen();
    }
}
