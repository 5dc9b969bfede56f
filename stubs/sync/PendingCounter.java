// Stands for the Unity Ads GMA SCAR adapter (com.unity3d.ads:unity-ads): counts the signal loads still pending.
package sync;

/**
 * Starts with nothing pending; each increment adds one load's answers, each decrement takes off one
 * answer, and onDone runs when none are left.
 */
public final class PendingCounter {
    public final int answersPerLoad;
    public volatile int count;
    public volatile Runnable onDone;

    public PendingCounter(int answersPerLoad) {
        this.answersPerLoad = answersPerLoad;
    }

    public synchronized void increment() {
        count += answersPerLoad;
    }

    public void decrement() {
        Runnable action;
        synchronized (this) {
            count--;
            action = count <= 0 ? onDone : null;
        }
        if (action != null) {
            action.run();
        }
    }
}
