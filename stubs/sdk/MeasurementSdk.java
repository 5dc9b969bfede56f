// Stands for the Google Analytics for Firebase measurement SDK (play-services-measurement-sdk-api): the SDK handle.
package sdk;

import measurement.MeasurementClient;

public final class MeasurementSdk {
    public final MeasurementClient client = new MeasurementClient();
}
