/*
 * Logs the scanned file path each time a media scan finishes; the returned Uri is ignored.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String string, Uri uri) {
        Log.i("ScanCompleted", "Scanned " + string + ":");
    }
}
