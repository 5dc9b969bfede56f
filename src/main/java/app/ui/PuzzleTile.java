package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tile of the board: number is the cell it belongs in, which is also the piece of the photo
 * it shows. The blank tile shows nothing until the board is solved.
 */
public final class PuzzleTile implements Parcelable {
    public final int number;
    public final boolean blank;

    public PuzzleTile(int number, boolean blank) {
        this.number = number;
        this.blank = blank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(number);
        out.writeInt(blank ? 1 : 0);
    }

    public static final Creator<PuzzleTile> CREATOR = new Creator<PuzzleTile>() {
        @Override
        public PuzzleTile createFromParcel(Parcel in) {
            return new PuzzleTile(in.readInt(), in.readInt() == 1);
        }

        @Override
        public PuzzleTile[] newArray(int size) {
            return new PuzzleTile[size];
        }
    };
}
