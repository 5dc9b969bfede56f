/*
 * Interstitial callback with nothing to do when the ad ends.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;

public final class ExitAction implements AdsManager.InterstitialCallback {
    public ExitAction() {
    }

    @Override
    public final void onFinished() {
    }
}
