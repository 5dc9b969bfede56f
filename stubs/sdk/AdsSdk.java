// Stand-in for Google Mobile Ads (MobileAds, the SDK's start): plain, no network.
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sdkinit.SdkInitCallback;

public final class AdsSdk {
    // Reports the start complete on the main thread.
    public static void initialize(Context context, SdkInitCallback listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
