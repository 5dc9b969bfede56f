// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-api): the crash reporting subscriber.
package origins;

import listeners.EventListener;

import sdk.MeasurementSdk;

public final class ClxSubscriber {
    public final MeasurementSdk measurement;
    public final EventListener listener;

    public ClxSubscriber(MeasurementSdk measurement, EventListener listener) {
        this.measurement = measurement;
        this.listener = listener;
    }
}
