/*
 * Saves the current puzzle photo as a JPEG in the activity's wallpaper folder when a rewarded ad
 * reports success. It takes the drawable resource at the activity's current position, writes it to
 * a file named after the current time in milliseconds, asks the media scanner to index the file,
 * and shows a toast with the folder path. A false result does nothing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveImageCallback implements com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.RewardCallback {
    public final SlidePuzzleActivity activity;

    public SaveImageCallback(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        // Only a true reward result saves; false leaves the file system untouched.
        if (result) {
            SlidePuzzleActivity localSlidePuzzle = activity;
            localSlidePuzzle.completeImage.setDrawingCacheEnabled(true);
            // The image comes from the original drawable resource listed at currentPosition in
            // photoIds, not from the puzzle view, so the full picture is saved whatever state the
            // tiles are in.
            Bitmap localBitmap = ((BitmapDrawable) localSlidePuzzle.getResources().getDrawable(localSlidePuzzle.photoIds.get(localSlidePuzzle.currentPosition).intValue())).getBitmap();
            FileOutputStream fOutputStream = null;
            try {
                // The time in milliseconds names the file, e.g. 1700000000000.jpg, so saves made
                // in different milliseconds never overwrite each other.
                File f = new File(localSlidePuzzle.wallpaperDir.getAbsoluteFile() + "/" + System.currentTimeMillis() + ".jpg");
                f.createNewFile();
                fOutputStream = new FileOutputStream(f);
                // Quality 100 is the highest JPEG setting, so the file keeps as much detail as the
                // format allows.
                localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                fOutputStream.close();
                // Scanning the new path as image/jpeg lets galleries list the file.
                // MediaScanListener only logs the result.
                MediaScannerConnection.scanFile(
                    localSlidePuzzle,
                    new String[]{f.getAbsolutePath()},
                    new String[]{"image/jpeg"},
                    new MediaScanListener());
                // Duration 1 equals Toast.LENGTH_LONG, so the message showing the folder path
                // stays up for the long period.
                Toast.makeText(localSlidePuzzle, "Image Save Successfully At:\n" + localSlidePuzzle.wallpaperDir.getAbsolutePath(), 1).show();
            } catch (Exception e) {
                // Any failure is logged and told to the user.
                e.printStackTrace();
                Toast.makeText(localSlidePuzzle, "Image could not be saved", Toast.LENGTH_LONG).show();
            }

        }
    }
}
