// Stands for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the callback of a query info request.
package adquery;

import querydata.QuerySignal;

public abstract class QueryCallback {
    public abstract void onSuccess(QuerySignal signal);

    public abstract void onFailure(String errorMessage);
}
