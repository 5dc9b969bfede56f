/*
 * Routes lifecycle events to AppOpenManager for the androidx lifecycle runtime. Method a returns
 * at once for the any-event pass. On ON_START it calls onMoveToForeground, but when a logger is
 * given, only if the logger's check returns true.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logging) {
    boolean hasLogging = logging != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogging || logging.e()) {
        owner.onMoveToForeground();
      }
    }
  }
}
