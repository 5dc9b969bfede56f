package catalog;

import com.ixsabex.puzzlegirl.girlpuzzle.R;

import java.util.ArrayList;

/**
 * The puzzle photos. The grid and the puzzle build their lists from the same id arrays, so a
 * position in the grid is the same photo in the puzzle.
 */
public final class PhotoCatalog {
    public static PhotoCatalog instance;
    public static ArrayList<Integer> allList;
    public static ArrayList<Integer> limitedList;
    // The grid's list while "isListLimited" is set.
    public static ArrayList<Integer> unlockedFavorites;

    public final int[] allIds = {
            R.drawable.puzzle_photo_1, R.drawable.puzzle_photo_2, R.drawable.puzzle_photo_3,
            R.drawable.puzzle_photo_4, R.drawable.puzzle_photo_5, R.drawable.puzzle_photo_6
    };
    public final int[] limitedIds = {R.drawable.puzzle_photo_1, R.drawable.puzzle_photo_3, R.drawable.puzzle_photo_5};
    // The grid fills unlockedFavorites from this one, the limited list.
    public final int[] allImageIds = limitedIds;

    public static synchronized PhotoCatalog getInstance() {
        if (instance == null) {
            instance = new PhotoCatalog();
        }
        return instance;
    }

    // The full list, built from allIds once, in the same order as the puzzle builds it.
    public ArrayList<Integer> getFavoritePhotos() {
        if (allList == null || allList.size() == 0) {
            allList = new ArrayList<>();
            for (int id : allIds) {
                allList.add(id);
            }
        }
        return allList;
    }
}
