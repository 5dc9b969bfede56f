/*
 * Opens the photo grid screen from the home screen once an interstitial ad flow reports that it
 * has finished.
 */
package app.ui;

import android.content.Intent;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.ChoosePhotosGridActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

public final class OpenPhotoGridAction implements com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.InterstitialCallback {
    public final HomeActivity activity;

    @Override
    public void onFinished() {
        HomeActivity tempAct = activity;
        // The intent is built with the activity's homeContext field, while startActivity is called
        // on the activity itself.
        tempAct.startActivity(new Intent(tempAct.homeContext, ChoosePhotosGridActivity.class));
    }

    public OpenPhotoGridAction(HomeActivity activity) {
        this.activity = activity;
    }
}
