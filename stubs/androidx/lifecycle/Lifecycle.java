// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-common): a lifecycle that hands
// its events to each observer through the observer's generated adapter.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final ArrayList<GeneratedAdapter> adapters = new ArrayList<>();
    public boolean started;

    /** Finds the observer's generated adapter; an observer added while started hears ON_START. */
    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter;
        try {
            adapter = (GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observer.getClass(), e);
        }
        adapters.add(adapter);
        if (started) {
            adapter.a(Event.ON_START, false, null);
            adapter.a(Event.ON_START, true, null);
        }
    }

    public void handleLifecycleEvent(Event event) {
        started = event == Event.ON_START;
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            adapter.a(event, false, null);
            adapter.a(event, true, null);
        }
    }
}
