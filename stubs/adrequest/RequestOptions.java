// Stand-in for Google Mobile Ads (AdRequest under its plain name, with its Builder; one type with g3.e_2).
package adrequest;

public class RequestOptions extends g3.e_2 {
    public RequestOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
