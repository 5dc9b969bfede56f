/*
 * Collects ad query signals for interstitial and rewarded unit ids and reports them to a
 * SignalsHandler as one JSON string. collectSignals starts one QueryInfo request per id through
 * loadSignal. loadSignal records a SignalEntry in the shared store and passes a callback that
 * writes the outcome into that entry and decrements a shared PendingCounter. CollectTask is set as
 * the counter's completion action; it reads every stored entry and reports the JSON map or an
 * error. The store and the last result map are static, so all instances share them.
 */
package app.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import scar.SignalSource;
import store.SignalStore;
import sync.PendingCounter;

public final class SignalProvider implements SignalSource {

    public static SignalStore manager;
    public static Map<String, String> signals;

    public SignalProvider(SignalStore manager) {
        SignalProvider.manager = manager;
    }

    @Override
    public final void collectSignals(Context context, String[] interstitialUnitIds, String[] rewardedUnitIds,
                  SignalsHandler signalsHandler) {

        PendingCounter counter = new PendingCounter(1);

        for (String unitId : interstitialUnitIds) {
            // Each unit id is counted before its request starts, so the count already covers a
            // request whose callback arrives straight away.
            counter.increment();
            loadSignal(context, unitId, AdFormat.INTERSTITIAL, counter);
        }

        for (String unitId : rewardedUnitIds) {
            counter.increment();
            loadSignal(context, unitId, AdFormat.REWARDED, counter);
        }

        Runnable action = new CollectTask(signalsHandler);
        // The completion action is attached only after every request has been started.
        counter.onDone = action;

        // Nothing pending: report right away.
        if(counter.count <= 0) {
            action.run();
        }
    }

    public final void loadSignal(Context context, String unitId, AdFormat format, PendingCounter counter) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        SignalEntry entry = new SignalEntry(unitId);
        AdLoadCallback callback = new AdLoadCallback(entry, counter);
        // Entries are keyed by unit id, so an id listed twice, or in both arrays, keeps only the
        // later entry, while both callbacks still decrement the counter.
        manager.entries.put(unitId, entry);
        QueryInfo.generate(context, format, request, callback);
    }

    public final class CollectTask implements Runnable {

        public CollectTask(SignalsHandler handler) {
            this.handler = handler;
        }

        public SignalsHandler handler;

        @Override
        public final void run() {

            signals = new HashMap<>();
            String error = null;

            for (Map.Entry<String, SignalEntry> entry : manager.entries.entrySet()) {
                SignalEntry se = entry.getValue();
                // Each unit id maps to its query string, or to null when no query info arrived; a
                // failed entry's message is kept in error, and the last one seen wins.
                signals.put(se.unitId, se.queryInfo != null ? se.queryInfo.data.query : null);
                if (se.error != null) {
                    error = se.error;
                }
            }

            // Any stored entry produces the JSON result, even when some requests failed; with no
            // entries, error stays null and the handler receives an empty string.
            if (signals.size() > 0) {
                JSONObject json = new JSONObject(signals);
                handler.onSignalsCollected(json.toString());
            } else if (error == null) {
                handler.onSignalsCollected("");
            } else {
                handler.onSignalsCollectionFailed(error);
            }
        }
    }
}
