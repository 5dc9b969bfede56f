/*
 * Runnable that asks for the GoogleAds node under the Girl Puzzle root a single time and passes
 * the resulting snapshot or error to a new GoogleAdsInitializer listener.
 */
package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import adconfig.GoogleAdsInitializer;

public final class GoogleAdsInitTask implements Runnable {

    public final PhotoPuzzleApplication application;

    public GoogleAdsInitTask(PhotoPuzzleApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.getReference().child("Girl Puzzle").child("GoogleAds").addListenerForSingleValueEvent(new GoogleAdsInitializer());
    }
}
