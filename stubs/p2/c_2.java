// Stand-in for the Google Play Billing library's BillingClient: connects at once, answers from what
// the user owns here (nothing, since nobody pays) and ends every purchase flow with the user's cancel.
package p2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c_2 extends b_2 {
    /** What the user owns: empty, as no purchase is ever paid. Only a test's own call adds one. */
    public static final ArrayList<Purchase> owned = new ArrayList<>();

    // Product details and acknowledgements are supported once connected.
    public boolean F;
    public boolean B;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final j_2 purchasesUpdatedListener;
    private boolean ready;
    private f_2 lastResult = z_2.j;

    public c_2(boolean enablePendingPurchases, Context context, j_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Connects; the listener hears the result on the main thread. */
    public void B(d_2 listener) {
        handler.post(() -> {
            ready = F = B = true;
            lastResult = new f_2(0);
            listener.a(lastResult);
        });
    }

    public boolean z() {
        return ready;
    }

    public Handler C() {
        return handler;
    }

    public f_2 E() {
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
    public f_2 A(Activity activity, e_2 params) {
        if (!ready) {
            return z_2.j;
        }
        Log.i("BillingClient", "Purchase flow for " + ((e_2.b_2) params.a.get(0)).a.b);
        final f_2 canceled = new f_2(1);
        lastResult = canceled;
        handler.post(() -> purchasesUpdatedListener.a(canceled, null));
        return new f_2(0);
    }
}
