/*
 * Robolectric tests that drive the sliding-puzzle screen with real touch, key and click events,
 * then check the board, the move counter, undo, completion, restart and exit dialogs, the timed
 * hint, saving the photo and changes to settings. setUp marks ads as removed in the "Constant"
 * preferences before any screen is built. The helpers start the activity and advance the paused
 * main looper so posted work runs. They read the board as tile numbers with -1 for the blank, and
 * they turn a cell index into a drag in window coordinates from the tile view's geometry. Rewarded
 * actions are finished by calling the stored reward callback through reward.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.ChoosePhotosGridActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.TileView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ui.PuzzleTile;
import app.util.GamePrefs;
import app.util.SoundResources;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Interstitials then hand on at once; rewards still wait for their callback.
        app.getSharedPreferences("Constant", 0).edit().putBoolean("isAdsRemoved", true).commit();
    }

    /**
     * Writes an int into the GamePrefs preferences with a synchronous commit, so a screen started
     * afterwards reads the new value.
     */
    void setting(String key, int value) {
        GamePrefs.getPrefs(app).edit().putInt(key, value).commit();
    }

    /**
     * Advances the main looper's clock by ms and runs every delayed post that falls due in that
     * window.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    SlidePuzzleActivity start() {
        return started(Robolectric.buildActivity(SlidePuzzleActivity.class).setup());
    }

    /**
     * Idles 10 ms so work the activity posted during setup has run before the test reads its
     * state.
     */
    SlidePuzzleActivity started(ActivityController<SlidePuzzleActivity> controller) {
        idle(10);
        return controller.get();
    }

    /**
     * The blank becomes -1 whatever its number is, so two snapshots compare cell by cell and blank
     * finds it by value.
     */
    static int[] board(SlidePuzzleActivity a) {
        PuzzleTile[] tiles = a.tileView.getTiles();
        int[] numbers = new int[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            numbers[i] = tiles[i].blank ? -1 : tiles[i].number;
        }
        return numbers;
    }

    /**
     * Returns the first cell holding -1, or -1 when the board has no blank.
     */
    static int blank(SlidePuzzleActivity a) {
        int[] b = board(a);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the same down time and event time and goes through the activity, so the event reaches
     * the tile view by normal hit-testing at window coordinates.
     */
    static void touch(SlidePuzzleActivity a, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    // Drags the tile in cell toward the blank by the given part of a tile, in window coordinates.
    static void drag(SlidePuzzleActivity a, int cell, float part) {
        TileView v = a.tileView;
        int n = v.size, b = blank(a);
        int[] o = new int[2];
        v.getLocationInWindow(o);
        // The board is a square of the smaller side, centred in the view. For example, with a
        // 1080×1500 view and n = 3, side = 1080, t = 360 and the vertical offset is 210; cell 7
        // (column 1, row 2) is then touched at x = o[0] + 540, y = o[1] + 210 + 900.
        int side = Math.min(v.getWidth(), v.getHeight());
        float t = (float) side / n;
        float x = o[0] + (v.getWidth() - side) / 2f + (cell % n + .5f) * t;
        float y = o[1] + (v.getHeight() - side) / 2f + (cell / n + .5f) * t;
        // signum gives -1, 0 or 1 per axis, so the finger moves only along the axes where the
        // blank differs. Cell 7 with the blank at 8 gives dx = part·t and dy = 0. A cell on no
        // line with the blank gets a diagonal drag.
        float dx = Math.signum(b % n - cell % n) * part * t, dy = Math.signum(b / n - cell / n) * part * t;
        // A whole drag is one DOWN, one MOVE and one UP at the same end point, so part alone
        // decides how far the tile is pulled.
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        touch(a, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(a, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    static void click(SlidePuzzleActivity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Completes the rewarded action the screen is waiting on: true acts as a watched ad, false as
     * a failed one.
     */
    static void reward(boolean success) {
        AdsManager.getInstance().rewardCallback.onResult(success);
    }

    @Test
    public void gridTapOpensThatPhotoFromTheSameList() {
        // Set before the grid is built, so the grid fills its adapter from the limited list.
        app.getSharedPreferences("Constant", 0).edit().putBoolean("isListLimited", true).commit();
        ChoosePhotosGridActivity grid = Robolectric.buildActivity(ChoosePhotosGridActivity.class).setup().get();
        GridView gridView = grid.findViewById(R.id.grid_view);
        // The grid's own click path is meant to start the puzzle with the tapped position.
        gridView.performItemClick(null, 1, 1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SlidePuzzleActivity.class.getName(), next.getComponent().getClassName());
        // Builds the puzzle from the very intent the grid started, so the photo shown comes from
        // that intent's extras.
        SlidePuzzleActivity a = started(Robolectric.buildActivity(SlidePuzzleActivity.class, next).setup());
        assertEquals(grid.gridAdapter.items.get(1), a.photoIds.get(a.currentPosition));
    }

    @Test
    public void touchMoveCountsAndKeyMoveMoves() {
        SlidePuzzleActivity a = start();
        // On a fresh 3×3 board the blank starts in the last cell.
        assertEquals(8, blank(a));
        int[] before = board(a);
        drag(a, 7, .8f);
        assertEquals(before[7], board(a)[8]);
        assertEquals(1, a.moveCount);
        assertEquals("1", a.movesText.getText().toString());
        // The undo tab becomes clickable as soon as there is one move to take back.
        assertTrue(a.findViewById(R.id.tabs_bar2_view2).isClickable());
        // D-pad down: the tile above the blank comes down.
        a.tileView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(4, blank(a));
        assertEquals(2, a.moveCount);
        assertEquals("2", a.movesText.getText().toString());
        // Undo after a key move puts back the board of the drag before it.
        click(a, R.id.tabs_bar2_view2);
        assertEquals(7, blank(a));
    }

    @Test
    public void undoPutsBackEachBoard() {
        SlidePuzzleActivity a = start();
        int[] start = board(a);
        // Cell 5 is above the blank at 8. After that move the blank is at 5, so cell 4 is beside
        // it on the left.
        drag(a, 5, .8f);
        int[] afterOne = board(a);
        drag(a, 4, .8f);
        click(a, R.id.tabs_bar2_view2);
        assertArrayEquals(afterOne, board(a));
        click(a, R.id.tabs_bar2_view2);
        assertArrayEquals(start, board(a));
        // Undoing every move also takes the counter back to zero and turns the undo tab off.
        assertEquals(0, a.moveCount);
        assertFalse(a.findViewById(R.id.tabs_bar2_view2).isClickable());
    }

    @Test
    public void onlyTheSolvingMoveCompletes() {
        SlidePuzzleActivity a = start();
        // Solved but for the last tile, which sits in the blank's home.
        PuzzleTile[] tiles = new PuzzleTile[9];
        for (int i = 0; i < 9; i++) {
            tiles[i] = new PuzzleTile(i, i == 8);
        }
        // Swaps the blank into cell 7 and tile 7 into cell 8, so one move, dragging cell 8 left,
        // solves the board.
        tiles[7] = tiles[8];
        tiles[8] = new PuzzleTile(7, false);
        // A 3×3 board is made from these tiles (9 of them), replacing the shuffled one.
        a.tileView.initBoard(tiles, 1, a.chronometer);
        // Every data source gets a 10-second duration, so the shadow MediaPlayer can prepare and
        // start the applause sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Cell 4 moves down into the blank and then cell 7 moves back up. That is two counted
        // moves that bring back the nearly solved board without solving it.
        drag(a, 4, .8f);
        drag(a, 7, .8f);
        idle(2000);
        assertFalse(a.tileView.isAnimating());
        assertEquals(View.GONE, a.completeView.getVisibility());
        // Tile 7 slides into its home cell, which solves the board and starts the completion
        // animation.
        drag(a, 8, .8f);
        assertTrue(a.tileView.isAnimating());
        idle(3000);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(SoundResources.applausePlayer).getState());
        assertEquals(View.VISIBLE, a.completeView.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_play_next).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tabs_bar_view2).getVisibility());
        assertEquals(1, GamePrefs.getPrefs(a).getInt("completed_count", 0));
        // Once the puzzle is complete, further drags are not counted, so the counter stays at the
        // three moves made before.
        drag(a, 7, .8f);
        assertEquals(3, a.moveCount);
    }

    @Test
    public void restartAsksOnceThereAreMoves() {
        SlidePuzzleActivity a = start();
        // With no moves there is nothing to lose, so the restart tab resets without a dialog.
        click(a, R.id.tabs_bar_view2);
        assertNull(a.dialog);
        drag(a, 7, .8f);
        click(a, R.id.tabs_bar_view2);
        assertEquals(1, a.moveCount);
        a.dialog.findViewById(R.id.ok_button).performClick();
        assertEquals(0, a.moveCount);
    }

    @Test
    public void backShowsTheInterstitialThenTheExitDialog() {
        // Turns ads back on with "priorityAds" set to "none", so leaving the screen waits for the
        // interstitial callback before anything else happens.
        app.getSharedPreferences("Constant", 0).edit().putBoolean("isAdsRemoved", false).putString("priorityAds", "none").commit();
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        SlidePuzzleActivity a = started(controller);
        click(a, R.id.butt_back_scene_playing);
        // No exit dialog appears until the interstitial reports that it has finished.
        assertNull(a.dialog);
        AdsManager.getInstance().interstitialCallback.onFinished();
        idle(2000);
        a.dialog.findViewById(R.id.ok_button).performClick();
        assertTrue(a.isFinishing());
        controller.pause();
    }

    @Test
    public void settingsShareAndReplayTabs() {
        SlidePuzzleActivity a = start();
        click(a, R.id.tabs_bar_view4);
        // The settings tab tells SettingsActivity through "game_running" that a game is in
        // progress.
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("game_running", false));
        click(a, R.id.button_share);
        // Sharing starts a chooser whose wrapped EXTRA_INTENT carries the text/plain share.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).contains(a.getString(R.string.app_name)));
        click(a, R.id.button_replay);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("Rate Game"));
    }

    // A hint that runs when the screen is recreated ends on the new screen, and the closed
    // screen's timer is gone.
    @Test
    public void hintLastsTenSecondsOnTheRecreatedScreen() {
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        SlidePuzzleActivity a = started(controller);
        click(a, R.id.tabs_bar_view5);
        reward(true);
        controller.recreate();
        a = started(controller);
        assertTrue(a.tileView.hintEnabled && a.tileView.showHint);
        // Nine seconds after the recreation the hint still shows; by eleven seconds it has ended
        // and the stored hint flag is cleared. So the ten-second timer runs on the new screen.
        idle(9000);
        assertTrue(a.tileView.hintEnabled);
        idle(2000);
        assertFalse(a.tileView.hintEnabled);
        assertFalse(GamePrefs.isHintEnabled(a));
    }

    @Test
    public void playNextWrapsToTheFirstPhoto() {
        // Starts at position 5. The assertions expect "play next" to wrap to 0 from there.
        setting("photo_position", 5);
        SlidePuzzleActivity a = start();
        drag(a, 7, .8f);
        click(a, R.id.button_play_next);
        assertEquals(0, a.currentPosition);
        assertEquals(0, GamePrefs.getPhotoPosition(a));
        assertEquals(0, a.moveCount);
    }

    @Test
    public void savesThePhotoOnlyWithPermissions() {
        SlidePuzzleActivity a = start();
        a.downloadText.performClick();
        // Without the permissions, the download first shows an explanation dialog; its positive
        // button requests HomeActivity.requiredPermissions.
        assertEquals("Permission Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertArrayEquals(HomeActivity.requiredPermissions, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        // With both permissions granted, the download waits for a reward; reward(true) then writes
        // one non-empty .jpg into wallpaperDir and shows a toast with its path.
        a.downloadText.performClick();
        reward(true);
        assertEquals("Girl Puzzle Wallpaper", a.wallpaperDir.getName());
        File[] saved = a.wallpaperDir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(a.wallpaperDir.getAbsolutePath()));
    }

    @Test
    public void difficultyChangeRebuildsTheBoard() {
        SlidePuzzleActivity a = start();
        drag(a, 7, .8f);
        setting("difficulty_level", 4);
        // The broadcast makes the running screen re-read "difficulty_level" and rebuild a 4×4
        // board (16 tiles), dropping the earlier move.
        app.sendBroadcast(new Intent("com.intent.action.UPDATE_DIFFICULTY_LEVEL"));
        idle(10);
        assertEquals(16, a.tileView.getTiles().length);
        assertEquals(0, a.moveCount);
    }

    @Test
    public void rotationKeepsTheBoard() {
        // Blank location 2 is used so the board being compared is not the default layout.
        setting("empty_location", 2);
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class).setup();
        int[] before = board(started(controller));
        controller.recreate();
        SlidePuzzleActivity a = started(controller);
        assertArrayEquals(before, board(a));
        // After recreation the restart tab is shown and undo stays off, since no move has been
        // made.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tabs_bar_view2).getVisibility());
        assertFalse(a.findViewById(R.id.tabs_bar2_view2).isClickable());
    }

    @Test
    public void shufflesAreSolvableWithTheBlankWhereTheSettingPutsIt() {
        SlidePuzzleActivity a = start();
        for (int size = 3; size <= 5; size++) {
            for (int location = 0; location < 3; location++) {
                setting("difficulty_level", size);
                setting("empty_location", location);
                for (int round = 0; round < 5; round++) {
                    // Passing null as the tiles makes initBoard shuffle a new board using the size
                    // and blank location just stored. That is 3 sizes × 3 locations × 5 rounds =
                    // 45 shuffles in all.
                    a.tileView.initBoard(null, 1, a.chronometer);
                    PuzzleTile[] tiles = a.tileView.getTiles();
                    int cells = size * size, b = blank(a), inversions = 0;
                    // Location 0 puts the blank in the first cell and location 1 in the last.
                    // Location 2 puts it in the cell equal to the blank tile's own number.
                    assertEquals(location == 0 ? 0 : location == 1 ? cells - 1 : tiles[b].number, b);
                    boolean solved = true;
                    for (int i = 0; i < cells; i++) {
                        solved &= tiles[i].number == i;
                        for (int j = i + 1; j < cells; j++) {
                            // Counts pairs out of order across all cells, the blank's number
                            // included. For example, a board starting 1, 0, 2, … with the rest in
                            // order has exactly one inversion.
                            inversions += tiles[i].number > tiles[j].number ? 1 : 0;
                        }
                    }
                    // With the blank home, only an even permutation can be solved.
                    assertEquals(0, inversions % 2);
                    // A shuffle must never hand back a board that is already solved.
                    assertFalse(solved);
                }
            }
        }
    }

    @Test
    public void onlyATileBesideTheBlankMovesAndOnlyPastHalfway() {
        SlidePuzzleActivity a = start();
        int[] before = board(a);
        // The blank is in the last cell: nothing is below or right of it to move up or left.
        assertFalse(a.tileView.moveTile(0));
        assertFalse(a.tileView.moveTile(2));
        // Cells 0 and 6 are not beside the blank at 8, so these drags move nothing. Cell 7 is
        // beside it, but 0.3 of a tile is short of the halfway point that a move needs.
        drag(a, 0, .8f);
        drag(a, 6, .8f);
        drag(a, 7, .3f);
        assertArrayEquals(before, board(a));
        assertEquals(0, a.moveCount);
    }
}
