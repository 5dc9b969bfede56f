// Stand-in for Google Mobile Ads (com.google.android.gms.ads.query.QueryInfoGenerationCallback): the callback of a query info request.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo signal);

    public abstract void onFailure(String errorMessage);
}
