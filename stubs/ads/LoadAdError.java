// Stand-in for Google Mobile Ads (LoadAdError under its plain name; one type with g3.k_2).
package ads;

public class LoadAdError extends g3.k_2 {
    public final String message;

    public LoadAdError(String message) {
        super(message);
        this.message = message;
    }
}
