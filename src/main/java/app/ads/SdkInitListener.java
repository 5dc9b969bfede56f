package app.ads;

import l3.b_2;

public final class SdkInitListener implements b_2 {
    @Override
    public final void onInitializationComplete() {
        // Nothing is stored or signalled on completion.
    }
}
