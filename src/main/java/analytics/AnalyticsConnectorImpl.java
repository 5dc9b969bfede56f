/*
 * Sends app-exception bundles to the measurement client as "_ae" events under the "clx" origin,
 * and keeps one subscriber per registered name. Both public methods first consult the static
 * blocklists in OriginFilters and return early when a name, event or parameter is blocked.
 * Subscribers are held in the concurrent listeners map, keyed by name, so a second registration
 * under the same non-empty name is refused.
 */
package analytics;

import android.os.Bundle;

import common.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import listeners.EventListener;

import measurement.LogEventTask;
import measurement.MeasurementClient;

import origins.ClxSubscriber;
import origins.FiamSubscriber;
import origins.OriginFilters;

import sdk.MeasurementSdk;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {

  public static volatile AnalyticsConnectorImpl instance;

  public final MeasurementSdk measurement;
  public final ConcurrentHashMap listeners;

  public AnalyticsConnectorImpl(MeasurementSdk measurement) {
    Preconditions.checkNotNull(measurement);
    this.measurement = measurement;
    this.listeners = new ConcurrentHashMap();
  }

  @Override
  public void logAppExceptionEvent(Bundle bundle) {
    // The whole "clx" origin is blocked, so nothing is logged and the bundle is left untouched.
    if (OriginFilters.blockedOrigins.contains("clx")) {
      return;
    }

    // The "_ae" event name is checked first, and bundle keys are checked only when the name itself
    // is allowed; a single blocked key is enough to drop the event.
    boolean disallowed = OriginFilters.blockedEvents.contains("_ae");
    if (!disallowed) {
      for (Object key : OriginFilters.blockedParams) {
        if (bundle.containsKey((String) key)) {
          disallowed = true;
          break;
        }
      }
    }
    if (disallowed) {
      return;
    }

    // The "_r" flag is written into the caller's own bundle just before the task runs, so the
    // caller sees it added too.
    bundle.putLong("_r", 1);
    MeasurementClient client = measurement.client;
    client.runTask(new LogEventTask(client, "clx", "_ae", bundle));
  }

  @Override
  public RegistrationHandle registerListener(String eventName, EventListener surface) {
    // A blocked name gives null, the same result as a name no subscriber is built for.
    if (OriginFilters.blockedOrigins.contains(eventName)) {
      return null;
    }

    // A name that already maps to a subscriber is refused. The empty name skips this check, but it
    // matches no branch below, so it still yields null.
    if (!eventName.isEmpty() && listeners.containsKey(eventName) && listeners.get(eventName) != null) {
      return null;
    }

    MeasurementSdk m = measurement;
    Object subscriber = null;

    // Only "fiam", "crash" and "clx" build a subscriber; "crash" and "clx" share the ClxSubscriber
    // type.
    if ("fiam".equals(eventName)) {
      subscriber = new FiamSubscriber(m, surface);
    } else if ("crash".equals(eventName) || "clx".equals(eventName)) {
      subscriber = new ClxSubscriber(m, surface);
    }

    // The subscriber is stored only when one was built, so unknown names leave the map unchanged.
    if (subscriber != null) {
      listeners.put(eventName, subscriber);
      return new RegistrationHandle();
    }

    return null;
  }
}
