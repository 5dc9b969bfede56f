// Stand-in for Google Mobile Ads (com.google.android.gms.ads.query.QueryInfo): the query info (signals) of an ad request.
package com.google.android.gms.ads.query;

import android.content.Context;

import java.util.UUID;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/**
 * The stand-in answers at once: a query for the format, or a failure without a context.
 */
public final class QueryInfo {
    public final Data data;

    public QueryInfo(String query) {
        this.data = new Data(query);
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        if (context == null) {
            callback.onFailure("Context is null");
            return;
        }
        callback.onSuccess(new QueryInfo(format.name().toLowerCase() + ":" + UUID.randomUUID()));
    }

    public static final class Data {
        public final String query;

        public Data(String query) {
            this.query = query;
        }
    }
}
