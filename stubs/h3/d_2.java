// Stand-in for Google Mobile Ads (AdLoadCallback, shortened to h3.d_2).
package h3;

public abstract class d_2 {
    // The ad loaded.
    public abstract void r(Object ad);

    // The ad failed to load.
    public abstract void o(g3.k_2 error);
}
