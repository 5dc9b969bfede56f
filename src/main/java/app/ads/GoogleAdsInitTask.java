package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import adconfig.GoogleAdsInitializer;
import e7.e_2;

/**
 * Runnable that attaches a GoogleAdsInitializer to the "Girl Puzzle/GoogleAds" node.
 */
public final class GoogleAdsInitTask implements Runnable {

    public final PhotoPuzzleApplication application;

    public GoogleAdsInitTask(PhotoPuzzleApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication application = this.application;
        e_2 database = PhotoPuzzleApplication.database;
        application.getClass();
        // Reads the static database, not the stored application instance.
        PhotoPuzzleApplication.database.a().b("Girl Puzzle").b("GoogleAds").a(new GoogleAdsInitializer());
    }
}
