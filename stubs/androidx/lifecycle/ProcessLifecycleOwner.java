// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-process): the lifecycle of the
// whole app, started while any of its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and gives its lifecycle only ON_START and ON_STOP, with the stop sent
 * at once; the real library also sends ON_CREATE, ON_RESUME and ON_PAUSE, and delays ON_STOP by
 * about 700 ms.
 */
public class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static ProcessLifecycleOwner instance;
    public final Application application;
    public final Lifecycle lifecycle = new Lifecycle();
    public int startedCount;

    public ProcessLifecycleOwner(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The owner of the running Application (the real library finds it through a ContentProvider). */
    public static ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
