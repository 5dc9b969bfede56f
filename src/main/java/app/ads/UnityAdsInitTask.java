/*
 * The listener is registered for a single value event, so each run call delivers one snapshot or
 * one cancellation to UnityDataLoader, and later server changes are not pushed.
 */
package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

/**
 * Runnable that attaches a UnityDataLoader to the "Girl Puzzle/UnityAds" node.
 */
public final class UnityAdsInitTask implements Runnable {

    public final PhotoPuzzleApplication application;

    public UnityAdsInitTask(PhotoPuzzleApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.getReference().child("Girl Puzzle").child("UnityAds").addListenerForSingleValueEvent(new UnityDataLoader());
    }
}
