// Stand-in for the Play Billing library's shaded Guava ImmutableList.
package g6;

import java.util.AbstractList;
import java.util.Spliterator;

public abstract class i_2<E> extends AbstractList<E> {
    /** The list's spliterator characteristics. */
    public static final int s = Spliterator.ORDERED | Spliterator.IMMUTABLE | Spliterator.NONNULL;
}
