// Stand-in for the Google Play Billing library's internal immutable list.
package u4;

import java.util.AbstractList;
import java.util.Collection;

public abstract class s_2<E> extends AbstractList<E> {
    /** The empty list. */
    public static final q_2 s = new q_2(new Object[0]);

    /** An unmodifiable copy of the collection. */
    public static s_2 x(Collection collection) {
        return new q_2(collection.toArray());
    }
}
