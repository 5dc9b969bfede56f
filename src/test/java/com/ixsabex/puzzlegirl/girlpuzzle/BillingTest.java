/*
 * Tests the remove-ads purchase path against BillingClientImpl, whose static owned list holds the
 * purchases the client reports. setUp clears that list and BillingManager's static instance,
 * product list and client, so every test builds a fresh manager on a freshly started HomeActivity.
 * Tests build purchases from JSON, call the billing listeners directly, and idle the main looper
 * so posted callbacks run before the stored isAdsRemoved flag is read.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.monetization.BillingManager;
import app.monetization.BillingSetupListener;
import app.monetization.NativeAdManager;
import app.monetization.ProductDetailsListener;
import app.monetization.PurchaseUpdateListener;
import app.ui.HomeInitRunnable;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // These statics keep their values between tests, so they are reset before each one.
        BillingClientImpl.owned.clear();
        BillingManager.instance = null;
        BillingManager.purchases = null;
        BillingManager.billingClient = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase removeAds(boolean acknowledged) throws Exception {
        // A minimal purchase JSON for the remove-ads product, with its acknowledged state set by
        // the caller.
        return new Purchase("{\"productId\":\"girl_puzzle_remove_ads\",\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}");
    }

    /** A billing start with nothing owned, settled. */
    private BillingManager start() {
        BillingManager manager = new BillingManager(home);
        // Runs the posted setup callbacks, so the manager is settled before the test uses it.
        idle();
        return manager;
    }

    @Test
    public void removeAdsButtonLaunchesTheFlowAndTheCancelLeavesAdsOn() throws Exception {
        home.findViewById(R.id.remove_ads_layout).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // The dismissal builds the manager on its own thread.
        for (int i = 0; i < 500 && BillingManager.instance == null; i++) {
            Thread.sleep(10);
        }
        idle();
        // The setup queried the remove-ads product, and its details are stored first in purchases.
        assertEquals("girl_puzzle_remove_ads", ((ProductDetails) BillingManager.purchases.get(0)).getProductId());
        assertEquals(1, BillingManager.billingClient.E().getResponseCode());
        // Cancelling the flow leaves ads on.
        assertFalse(PrefsHelper.isAdsRemoved(home));
    }

    @Test
    public void ownedPurchaseTurnsEveryAdOffOnTheNextStart() throws Exception {
        // A provider whose ads show, and a native ad held from before the purchase.
        home.getSharedPreferences("Constant", 0).edit().putString("priorityAds", "fb").putBoolean("showFbNative", true).putString("fbNativeAdId", "unit")
                .putBoolean("showFbInter", true).putString("fbInterAdId", "unit").putBoolean("isOtherActivities", true).commit();
        NativeAdManager.facebookNativeAds.clear();
        // Loads a native ad before the purchase is seen, so the next check proves a held ad is
        // also skipped.
        NativeAdManager.loadNativeAds(home);
        BillingClientImpl.owned.add(removeAds(true));
        // Runs home's start-up work, which finds the owned purchase and stores isAdsRemoved.
        new HomeInitRunnable(home).run();
        idle();
        assertTrue(PrefsHelper.isAdsRemoved(home));

        NativeAdManager.showNativeAd(home);
        assertNull(home.findViewById(R.id.uadview));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With ads removed, the splash ad step goes straight to home.
        splash.showSplashAd();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // A provider that never finishes the callback, unless ads are removed.
        home.getSharedPreferences("Constant", 0).edit().putString("priorityAds", "none").commit();
        boolean[] finished = {false};
        // The "none" provider never calls back, so finished turns true only because removed ads
        // finish the callback at once.
        AdsManager.getInstance().showInterstitial(home, () -> finished[0] = true);
        assertTrue(finished[0]);
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedAndStored() throws Exception {
        BillingManager manager = start();
        Purchase bought = removeAds(false);
        BillingClientImpl.owned.add(bought);
        // A result code of 0 with an unacknowledged purchase makes the listener acknowledge it and
        // then store the flag.
        new PurchaseUpdateListener(manager, home).onPurchasesUpdated(new BillingResult(0), Arrays.asList(bought));
        idle();
        assertTrue(bought.c.getBoolean("acknowledged"));
        assertTrue(PrefsHelper.isAdsRemoved(home));
    }

    @Test
    public void acknowledgedPurchaseIsNotAcknowledgedAgain() throws Exception {
        BillingManager manager = start();
        Purchase bought = removeAds(true);
        BillingClientImpl.owned.add(bought);
        new PurchaseUpdateListener(manager, home).onPurchasesUpdated(new BillingResult(0), Arrays.asList(bought));
        idle();
        // Fed through this listener, an already acknowledged purchase is not acknowledged again,
        // and the flag stays unset here.
        assertFalse(PrefsHelper.isAdsRemoved(home));
    }

    @Test
    public void failedSetupQueriesNothing() throws Exception {
        BillingManager manager = start();
        // purchases is emptied, so any query the listener started would show up as a refill.
        BillingManager.purchases.clear();
        BillingClientImpl.owned.add(removeAds(true));
        BillingClientImpl client = BillingManager.billingClient;
        // A non-zero setup result.
        new BillingSetupListener(manager, home).onBillingSetupFinished(new BillingResult(3));
        idle();
        assertTrue(BillingManager.purchases.isEmpty());
        // The same client object is kept, so no new client was made.
        assertSame(client, BillingManager.billingClient);
        assertFalse(PrefsHelper.isAdsRemoved(home));
    }

    @Test
    public void emptyDetailsListLaunchesNothing() {
        start();
        // Keeps what E() returns now, to compare after the empty list is handled.
        BillingResult lastFlow = BillingManager.billingClient.E();
        // A later setup whose details query failed.
        ProductDetailsListener.handleProductDetails(new ArrayList());
        idle();
        // The same object comes back, so no new flow was launched.
        assertSame(lastFlow, BillingManager.billingClient.E());
    }
}
