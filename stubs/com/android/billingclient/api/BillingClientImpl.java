// Stand-in for the Google Play Billing library's BillingClientImpl: connects at once, answers from what
// the user owns here (nothing, since nobody pays) and ends every purchase flow with the user's cancel.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import p2.z_2;

public class BillingClientImpl extends BillingClient {
    /** What the user owns: empty, as no purchase is ever paid. Only a test's own call adds one. */
    public static final ArrayList<Purchase> owned = new ArrayList<>();

    // Product details and acknowledgements are supported once connected.
    public boolean F;
    public boolean B;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    private BillingResult lastResult = z_2.j;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Connects; the listener hears the result on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = F = B = true;
            lastResult = new BillingResult(0);
            listener.onBillingSetupFinished(lastResult);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Handler C() {
        return handler;
    }

    public BillingResult E() {
        return lastResult;
    }

    /** Runs the request on the handler; one still unfinished after the timeout is cancelled. */
    public Future F(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        handler.post(future);
        handler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Opens the purchase flow, which the user cancels (code 1): nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return z_2.j;
        }
        Log.i("BillingClient", "Purchase flow for " + ((BillingFlowParams.ProductDetailsParams) params.a.get(0)).a.getProductId());
        final BillingResult canceled = new BillingResult(1);
        lastResult = canceled;
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
        return new BillingResult(0);
    }
}
