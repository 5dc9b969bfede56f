package util;

import android.content.Context;

/**
 * Reads the stored audio stream that the button sound plays on.
 */
public final class PlaybackHelper {

    public static int getStreamId(Context context) {
        return context.getSharedPreferences("setting_puzzle_pref", 0).getInt("stream_id", 0);
    }
}
