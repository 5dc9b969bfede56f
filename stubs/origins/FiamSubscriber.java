// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-api): the in-app messaging subscriber.
package origins;

import listeners.EventListener;

import sdk.MeasurementSdk;

public final class FiamSubscriber {
    public final MeasurementSdk measurement;
    public final EventListener listener;

    public FiamSubscriber(MeasurementSdk measurement, EventListener listener) {
        this.measurement = measurement;
        this.listener = listener;
    }
}
