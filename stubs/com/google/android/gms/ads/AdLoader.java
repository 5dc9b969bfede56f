// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader; a is its load with a built request).
package com.google.android.gms.ads;

import android.content.Context;

import n3.e2_2;
import n3.u2_2;

public class AdLoader {
    public final u2_2 loader;

    public AdLoader(Context context, u2_2 loader) {
        this.loader = loader;
    }

    public void a(e2_2 request) {
        loader.a(request);
    }
}
