/*
 * Holds a home screen and a dialog, and on click closes the dialog and then the activities that
 * share the home screen's task affinity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

// Closes the dialog and finishes all activities of the app
public final class DismissAndExitListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public DismissAndExitListener(HomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is not left attached while its activity is
        // finished.
        dialog.dismiss();
        activity.finishAffinity();
    }
}
