// Stand-in for Google Mobile Ads (the ad request's builder, shortened to n3.d2_2).
package n3;

import java.util.HashSet;

public final class d2_2 {
    // Test device ids.
    public final HashSet<String> d = new HashSet<>();
}
