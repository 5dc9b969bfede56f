// Stands for the Lottie animation library (com.airbnb.android:lottie): fetches animations over the network.
package network;

public final class NetworkFetcher {
}
