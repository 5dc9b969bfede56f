package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import ads.AdsConfigHelper;
import e7.e_2;

/**
 * Runnable that attaches an AdsConfigHelper to the "Girl Puzzle/FacebookAds" node.
 */
public final class FacebookAdsInitTask implements Runnable {

    public final PhotoPuzzleApplication application;

    public FacebookAdsInitTask(PhotoPuzzleApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication application = this.application;
        e_2 database = PhotoPuzzleApplication.database;
        application.getClass();
        // Reads the static database, not the stored application instance.
        PhotoPuzzleApplication.database.a().b("Girl Puzzle").b("FacebookAds").a(new AdsConfigHelper());
    }
}
