package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;

import g3.c_2;
import g3.k_2;

/**
 * Banner listener that puts the owner's loaded ad view into the given container.
 */
public final class GoogleBannerListener extends c_2 {

    public final AdsManager owner;
    public final ViewGroup container;

    public GoogleBannerListener(AdsManager mainInstance, FrameLayout adLayout) {
        owner = mainInstance;
        container = adLayout;
    }

    @Override
    public final void c(k_2 error) {
        Log.e("GoogleBanner", "onAdFailedToLoad: " + error);
    }

    @Override
    public final void d() {
        Log.e("GoogleBanner", "onAdImpression: ");
    }

    @Override
    public final void e() {
        try {
            // Clearing first leaves exactly one ad view in the container, even after repeated
            // loads.
            container.removeAllViews();
            container.addView(owner.gAdLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
