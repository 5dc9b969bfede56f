// Stand-in for Google Mobile Ads (AdError, shortened to g3.a_2): b is the message.
package g3;

public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
