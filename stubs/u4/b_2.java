// Stand-in for the Google Play Billing library's internal empty purchase list.
package u4;

import java.util.List;

public final class b_2 {
    public static final List v = s_2.s;
}
