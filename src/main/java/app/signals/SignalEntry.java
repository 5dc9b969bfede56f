package app.signals;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Result slot for one unit id, filled in by AdLoadCallback with either the query info or the error
 * message.
 */
public final class SignalEntry {
    public SignalEntry(String unitId) {
        this.unitId = unitId;
    }
    public String unitId;
    public QueryInfo queryInfo;
    public String error;
}
