package app.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * The applause player and the sound descriptors, made once and reused by every completion.
 */
public final class SoundResources {
    public static MediaPlayer applausePlayer;
    public static AssetFileDescriptor applauseFd;
    public static AssetFileDescriptor clickFd;
}
