/*
 * Runnable that asks for the FacebookAds node under the Girl Puzzle root a single time and passes
 * the resulting snapshot or error to a new AdsConfigHelper listener.
 */
package app.ads;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import ads.AdsConfigHelper;

public final class FacebookAdsInitTask implements Runnable {

    public final PhotoPuzzleApplication application;

    public FacebookAdsInitTask(PhotoPuzzleApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.getReference().child("Girl Puzzle").child("FacebookAds").addListenerForSingleValueEvent(new AdsConfigHelper());
    }
}
