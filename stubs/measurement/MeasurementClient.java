// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-sdk-api): the client that runs its tasks.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs tasks in the order they come; logged holds every event logged through it.
 */
public final class MeasurementClient {
    public final List<LogEventTask> logged = new CopyOnWriteArrayList<>();

    public synchronized void runTask(Runnable task) {
        task.run();
    }
}
