// Stand-in for Google Mobile Ads (OnUserEarnedRewardListener, shortened to g3.n).
package g3;

public interface n {
    void a();
}
