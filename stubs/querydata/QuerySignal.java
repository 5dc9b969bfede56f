// Stands for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the query info (signals) of an ad request.
package querydata;

import android.content.Context;

import java.util.UUID;

import adquery.QueryCallback;

import adrequest.AdType;
import adrequest.RequestOptions;

/**
 * The stand-in answers at once: a query for the format, or a failure without a context.
 */
public final class QuerySignal {
    public final Data data;

    public QuerySignal(String query) {
        this.data = new Data(query);
    }

    public static void generate(Context context, AdType format, RequestOptions request, QueryCallback callback) {
        if (context == null) {
            callback.onFailure("Context is null");
            return;
        }
        callback.onSuccess(new QuerySignal(format.name().toLowerCase() + ":" + UUID.randomUUID()));
    }

    public static final class Data {
        public final String query;

        public Data(String query) {
            this.query = query;
        }
    }
}
