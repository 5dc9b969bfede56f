/*
 * Static helpers over one private preferences file. Each getter reads a key with its default, and
 * each setter edits and applies a single key, so a value written from one screen is seen by the
 * next read from another.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the "setting_puzzle_pref" preferences shared by the settings and game screens.
 */
public final class GamePrefs {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("setting_puzzle_pref", Context.MODE_PRIVATE);
    }

    // Tiles per side: 3, 4 or 5.
    public static int getDifficulty(Context context) {
        // Until the settings screen stores a value, boards use 3 tiles per side.
        return getPrefs(context).getInt("difficulty_level", 3);
    }

    // 0 first, 1 last, 2 random cell.
    public static int getEmptyLocation(Context context) {
        // The default 1 puts the blank in the last cell.
        return getPrefs(context).getInt("empty_location", 1);
    }

    public static boolean isSoundEnabled(Context context) {
        return getPrefs(context).getBoolean("sound_enable_disable", true);
    }

    public static int getPhotoPosition(Context context) {
        return getPrefs(context).getInt("photo_position", 0);
    }

    public static void savePhotoPosition(Context context, int position) {
        getPrefs(context).edit().putInt("photo_position", position).apply();
    }

    public static boolean isHintEnabled(Context context) {
        return getPrefs(context).getBoolean("show_hint", false);
    }

    public static void setHintEnabled(Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean("show_hint", enabled).apply();
    }

    // Counts the solved boards.
    public static void recordCompletion(Context context) {
        // Reads, adds one and writes back: the first completion goes from the default 0 to 1, and
        // a stored 4 becomes 5.
        getPrefs(context).edit().putInt("completed_count", getPrefs(context).getInt("completed_count", 0) + 1).apply();
    }
}
