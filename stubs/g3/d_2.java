// Stand-in for Google Mobile Ads (AdLoader, shortened to g3.d_2).
package g3;

import android.content.Context;

import n3.e2_2;
import n3.u2_2;

public class d_2 {
    public final u2_2 loader;

    public d_2(Context context, u2_2 loader) {
        this.loader = loader;
    }

    public void a(e2_2 request) {
        loader.a(request);
    }
}
