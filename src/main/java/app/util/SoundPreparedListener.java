package app.util;

import android.media.MediaPlayer;

// Starts the applause once the player is prepared.
public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
