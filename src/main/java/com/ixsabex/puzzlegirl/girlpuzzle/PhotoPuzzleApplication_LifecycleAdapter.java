/*
 * Routes lifecycle events to PhotoPuzzleApplication. Method a returns at once for the any-event
 * pass. On ON_START it calls the empty onMoveToForeground, either when no logger is passed or when
 * the logger's check returns true.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for PhotoPuzzleApplication.
 */
public class PhotoPuzzleApplication_LifecycleAdapter implements GeneratedAdapter {
  public final PhotoPuzzleApplication owner;

  public PhotoPuzzleApplication_LifecycleAdapter(PhotoPuzzleApplication owner) {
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
