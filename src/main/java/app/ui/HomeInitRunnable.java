/*
 * Lazily creates the process-wide BillingManager from a home screen when run. The lock on the
 * BillingManager class makes the null check and the assignment one step for every caller that
 * takes the same lock.
 */
package app.ui;

import app.monetization.BillingManager;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

public final class HomeInitRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public void run() {
        HomeActivity tempAct = activity;
        // Creates the shared BillingManager only once
        synchronized (BillingManager.class) {
            if (BillingManager.instance == null) {
                BillingManager.instance = new BillingManager(tempAct);
            }
        }
    }

    public HomeInitRunnable(HomeActivity activity) {
        this.activity = activity;
    }
}
