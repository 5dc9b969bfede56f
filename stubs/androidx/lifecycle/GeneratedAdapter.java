// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-common): the adapter that the
// lifecycle compiler generates for an observer class (<Observer>_LifecycleAdapter).
package androidx.lifecycle;

public interface GeneratedAdapter {
    /** Calls the observer's methods for the event; onAny is the pass for ON_ANY methods. */
    void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
