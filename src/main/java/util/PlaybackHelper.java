package util;

import android.content.Context;

import app.util.GamePrefs;

/**
 * Reads the stored audio stream that the button sound plays on.
 */
public final class PlaybackHelper {

    public static int getStreamId(Context context) {
        return GamePrefs.getPrefs(context).getInt("stream_id", 0);
    }
}
