// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-common): lets a generated adapter
// skip a method that another adapter of the same observer already called.
package androidx.lifecycle;

public class MethodCallsLogger {
    /** This lifecycle hands each observer to its one adapter, so no call is ever repeated. */
    public boolean e() {
        return true;
    }
}
