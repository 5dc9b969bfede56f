// Stand-in for Google Mobile Ads (OnInitializationCompleteListener, shortened to l3.b_2).
package l3;

public interface b_2 extends sdkinit.SdkInitCallback {
}
