// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-common): the observer marker.
package androidx.lifecycle;

public interface LifecycleObserver {
}
