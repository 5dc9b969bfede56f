package app.signals;

import querydata.QuerySignal;

/**
 * Result slot for one unit id, filled in by AdLoadCallback with either the ad or the error
 * message.
 */
public final class SignalEntry {
    public SignalEntry(String unitId) {
        this.unitId = unitId;
    }
    public String unitId;
    public QuerySignal ad;
    public String error;
}
