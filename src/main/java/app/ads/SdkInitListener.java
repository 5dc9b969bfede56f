package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SdkInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Nothing is stored or signalled on completion.
    }
}
