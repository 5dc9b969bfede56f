package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import e7.e_2;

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
        PhotoPuzzleApplication application = this.application;
        e_2 database = PhotoPuzzleApplication.database;
        application.getClass();
        // Reads the static database, not the stored application instance.
        PhotoPuzzleApplication.database.a().b("Girl Puzzle").b("UnityAds").a(new UnityDataLoader());
    }
}
