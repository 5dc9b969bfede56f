package app.util;

import android.media.MediaPlayer;

// Returns the applause player to idle when it ends, ready for the next data source.
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
    }
}
