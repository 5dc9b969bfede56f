// Stands for Google Play services basement (com.google.android.gms:play-services-basement): argument checks.
package common;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
