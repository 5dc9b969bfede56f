// Stand-in for Google Mobile Ads (OnInitializationCompleteListener under its plain name; one type with l3.b_2).
package sdkinit;

public interface SdkInitCallback {
    void onInitializationComplete();
}
