/*
 * Resizes a Google native MediaView once, after its first layout, to its measured width and a
 * height of three quarters of that width.
 */
package app.monetization;

import android.content.res.Resources;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.MediaView;

public final class MediaViewSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaView mediaView;

    public MediaViewSizer(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so that the relayout caused by the new layout params does not call it
        // again.
        mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Log.e("CustomParam", "onResume: width = " + mediaView.getMeasuredWidth() + "\t Height = " + mediaView.getMeasuredHeight());
        // The division comes first: a width of 402 px gives 402 / 4 = 100, then 100 * 3 = 300 px.
        int measuredWidth = mediaView.getMeasuredWidth();
        // Height follows a 4:3 aspect ratio of the measured width
        mediaView.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, (measuredWidth / 4) * 3));
        Log.e("CustomParam1", "onResume: width = " + mediaView.getMeasuredWidth() + "\t Height = " + mediaView.getMeasuredHeight());
        Log.e("CustomParam2", "onGlobalLayout: heightDp = " + ((int) (mediaView.getMeasuredHeight() / Resources.getSystem().getDisplayMetrics().density)));
    }
}
