// Stands for the Lottie animation library (com.airbnb.android:lottie): caches fetched animations.
package network;

public final class NetworkCache {
}
