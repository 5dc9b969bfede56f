/*
 * Declares a connector that logs app-exception events as bundles and registers listeners by event
 * or origin name.
 */
package analytics;

import android.os.Bundle;

import listeners.EventListener;

public interface AnalyticsConnector {
  void logAppExceptionEvent(Bundle bundle);

  RegistrationHandle registerListener(String eventName, EventListener listener);

  interface Listener {}
}
