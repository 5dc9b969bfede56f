// Stand-in for Google Mobile Ads (AdListener, shortened to g3.c_2).
package g3;

public abstract class c_2 {
    // The ad failed to load.
    public void c(k_2 error) {
    }

    // The ad made an impression.
    public void d() {
    }

    // The ad loaded.
    public void e() {
    }
}
