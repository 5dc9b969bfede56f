package app.ui;

import android.content.DialogInterface;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

// The "Allow Permission" button: asks for the permissions that saving the photo needs.
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final SlidePuzzleActivity activity;

    public PermissionRequestListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Code 111, as HomeActivity uses for the same request.
        activity.requestPermissions(HomeActivity.requiredPermissions, 111);
    }
}
