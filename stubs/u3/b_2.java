// Stand-in for Google Mobile Ads (NativeAd, shortened to u3.b_2, with its image and load listener).
package u3;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    // Body text.
    public abstract String a();

    // Call to action.
    public abstract String b();

    // Headline.
    public abstract String c();

    // Icon.
    public abstract a_3 d();

    // Star rating.
    public abstract Double f();

    public abstract static class a_3 {
        public Drawable b;
    }

    public interface c_2 {
        void a(o4.p20 nativeAd);
    }
}
