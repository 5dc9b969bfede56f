package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import e7.e_2;
import l3.b_2;

public final class SdkInitListener implements b_2 {
    @Override
    public final void onInitializationComplete() {
        // Completion only reads the static database. Nothing is stored or signalled.
        e_2 database = PhotoPuzzleApplication.database;
    }
}
