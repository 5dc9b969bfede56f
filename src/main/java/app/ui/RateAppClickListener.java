/*
 * Opens the app's own Play Store web page from the home screen when its view is clicked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

public final class RateAppClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    public RateAppClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The URL ends with the running package name, and ACTION_VIEW lets any installed handler,
        // such as a browser or the store app, open it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
