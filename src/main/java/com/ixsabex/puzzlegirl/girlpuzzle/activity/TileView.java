package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Chronometer;

import java.util.Random;

import app.ui.PuzzleTile;
import app.util.GamePrefs;

/**
 * The board: the photo cut into N x N tiles in a square centred in the view. tiles[cell] is the
 * tile in that cell; the board is solved when every tile's number is its cell.
 */
public class TileView extends View {
    public PuzzleTile[] tiles;
    public int size = 3;
    public Bitmap photo;
    public boolean animating = false;
    public boolean active = true;
    public boolean hintEnabled = false;
    public boolean showHint = true;
    public Chronometer chronometer;
    // Boards after each saved move, by move number.
    public SparseArray<PuzzleTile[]> moves = new SparseArray<>();
    // The cell of the tile being dragged, or -1; dragOffset is how far it has slid, 0 to one tile.
    public int dragCell = -1;
    public float dragStartX, dragStartY, dragOffset;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint();
    public final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Random random = new Random();

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setPhotoUrl(Integer drawableId) {
        photo = BitmapFactory.decodeResource(getResources(), drawableId);
        invalidate();
    }

    /**
     * Null tiles build a new board from the stored difficulty and empty location; given tiles are
     * put back as they are (the blank tile marks itself, so blankFirst is not needed). Either way
     * the starting board is saved as move 0.
     */
    public void initBoard(PuzzleTile[] savedTiles, int blankFirst, Chronometer chronometer) {
        this.chronometer = chronometer;
        animating = false;
        dragCell = -1;
        moves.clear();
        if (savedTiles != null) {
            tiles = savedTiles.clone();
            size = (int) Math.round(Math.sqrt(tiles.length));
        } else {
            size = GamePrefs.getDifficulty(getContext());
            int location = GamePrefs.getEmptyLocation(getContext());
            int cells = size * size;
            int blank = location == 0 ? 0 : location == 1 ? cells - 1 : random.nextInt(cells);
            tiles = new PuzzleTile[cells];
            do {
                for (int i = 0; i < cells; i++) {
                    tiles[i] = new PuzzleTile(i, i == blank);
                }
                shuffle(blank);
            } while (isSolved());
        }
        saveMove(0);
        invalidate();
    }

    // Random legal moves, then the blank walks back to its own cell, so every board is solvable.
    public void shuffle(int blankHome) {
        int[] dr = {-1, 1, 0, 0};
        int[] dc = {0, 0, -1, 1};
        for (int n = 0; n < 30 * size * size; n++) {
            int b = getBlankCell();
            int d = random.nextInt(4);
            int r = b / size + dr[d], c = b % size + dc[d];
            if (r >= 0 && r < size && c >= 0 && c < size) {
                swap(b, r * size + c);
            }
        }
        int b;
        while ((b = getBlankCell()) != blankHome) {
            int step = b % size != blankHome % size ? (b % size < blankHome % size ? 1 : -1)
                    : (b < blankHome ? size : -size);
            swap(b, b + step);
        }
    }

    public PuzzleTile[] getTiles() {
        return tiles;
    }

    // The cell the blank started in, which is its own cell.
    public int getBlankFirst() {
        for (PuzzleTile tile : tiles) {
            if (tile.blank) {
                return tile.number;
            }
        }
        return 0;
    }

    public int getBlankCell() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i].blank) {
                return i;
            }
        }
        return 0;
    }

    public void swap(int a, int b) {
        PuzzleTile t = tiles[a];
        tiles[a] = tiles[b];
        tiles[b] = t;
    }

    public boolean isSolved() {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i].number != i) {
                return false;
            }
        }
        return true;
    }

    public boolean isAnimating() {
        return animating;
    }

    // Moves the tile in cell into the blank when they are side by side; the solving move stops
    // the clock and starts the finish.
    public boolean slideIntoBlank(int cell) {
        int b = getBlankCell();
        int dr = Math.abs(cell / size - b / size), dc = Math.abs(cell % size - b % size);
        if (!active || animating || cell < 0 || cell >= tiles.length || dr + dc != 1) {
            return false;
        }
        swap(cell, b);
        if (isSolved()) {
            animating = true;
            if (chronometer != null) {
                chronometer.stop();
            }
        }
        invalidate();
        return true;
    }

    // 0 up, 1 down, 2 left, 3 right: the direction the tile beside the blank moves in.
    public boolean moveTile(int direction) {
        int b = getBlankCell();
        int r = b / size, c = b % size;
        if (direction == 0) {
            r++;
        } else if (direction == 1) {
            r--;
        } else if (direction == 2) {
            c++;
        } else {
            c--;
        }
        return r >= 0 && r < size && c >= 0 && c < size && slideIntoBlank(r * size + c);
    }

    public int getSide() {
        return Math.min(getWidth(), getHeight());
    }

    // The board's top left corner in the window, where the activity's touch coordinates start.
    public int[] boardOrigin() {
        int[] location = new int[2];
        getLocationInWindow(location);
        location[0] += (getWidth() - getSide()) / 2;
        location[1] += (getHeight() - getSide()) / 2;
        return location;
    }

    public void dragStart(float x, float y) {
        dragCell = -1;
        dragStartX = x;
        dragStartY = y;
        dragOffset = 0;
        int side = getSide();
        int[] origin = boardOrigin();
        x -= origin[0];
        y -= origin[1];
        if (!active || animating || side == 0 || x < 0 || y < 0 || x >= side || y >= side) {
            return;
        }
        int cell = (int) (y * size / side) * size + (int) (x * size / side);
        int b = getBlankCell();
        if (Math.abs(cell / size - b / size) + Math.abs(cell % size - b % size) == 1) {
            dragCell = cell;
        }
    }

    // Follows the finger along the line from the tile to the blank, no further than one tile.
    public void dragTo(float x, float y) {
        if (dragCell < 0) {
            return;
        }
        int b = getBlankCell();
        float along = b % size != dragCell % size ? (x - dragStartX) * Math.signum(b % size - dragCell % size)
                : (y - dragStartY) * Math.signum(b / size - dragCell / size);
        dragOffset = Math.max(0, Math.min(along, (float) getSide() / size));
        invalidate();
    }

    // Past half a tile the tile goes into the blank, else back; true only for a move.
    public boolean handleRelease() {
        int cell = dragCell;
        boolean moved = cell >= 0 && dragOffset > getSide() / size / 2f;
        dragCell = -1;
        dragOffset = 0;
        invalidate();
        return moved && slideIntoBlank(cell);
    }

    public void saveMove(int n) {
        moves.put(n, tiles.clone());
    }

    public void restoreMove(int n, Chronometer chronometer) {
        PuzzleTile[] saved = moves.get(n);
        if (saved != null && !animating) {
            tiles = saved.clone();
            invalidate();
        }
    }

    // The whole photo at the size the board showed it.
    public Bitmap getCurrentImage() {
        int side = getSide();
        return side > 0 ? Bitmap.createScaledBitmap(photo, side, side, true) : photo;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        invalidate();
    }

    public void setShowHint(boolean show) {
        showHint = show;
        invalidate();
    }

    // Rereads the stored hint flag: numbers stay while a hint runs and go when it has ended.
    public void hideHint() {
        setHintEnabled(GamePrefs.isHintEnabled(getContext()));
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tiles == null || photo == null) {
            return;
        }
        int side = getSide();
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f, tile = (float) side / size;
        float pw = (float) photo.getWidth() / size, ph = (float) photo.getHeight() / size;
        int b = getBlankCell();
        for (int cell = 0; cell < tiles.length; cell++) {
            int n = tiles[cell].number;
            if (tiles[cell].blank && !animating) {
                continue;
            }
            float x = left + cell % size * tile, y = top + cell / size * tile;
            if (cell == dragCell) {
                x += Math.signum(b % size - cell % size) * dragOffset;
                y += Math.signum(b / size - cell / size) * dragOffset;
            }
            Rect src = new Rect((int) (n % size * pw), (int) (n / size * ph), (int) ((n % size + 1) * pw), (int) ((n / size + 1) * ph));
            Rect dst = new Rect((int) x, (int) y, (int) (x + tile), (int) (y + tile));
            canvas.drawBitmap(photo, src, dst, photoPaint);
            if (!animating) {
                canvas.drawRect(dst, borderPaint);
            }
            if (hintEnabled && showHint && !animating) {
                canvas.drawText(String.valueOf(n + 1), dst.exactCenterX(), dst.exactCenterY() + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }
}
