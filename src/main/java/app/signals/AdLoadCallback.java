package app.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import sync.PendingCounter;

/**
 * Stores the query outcome on its entry and decrements the shared counter once, on either success
 * or failure.
 */
public final class AdLoadCallback extends QueryInfoGenerationCallback {
    public PendingCounter counter;
    public SignalEntry entry;

    public AdLoadCallback(SignalEntry entry, PendingCounter counter) {
        this.counter = counter;
        this.entry = entry;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.entry.queryInfo = queryInfo;
        counter.decrement();
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.entry.error = errorMessage;
        counter.decrement();
    }
}
