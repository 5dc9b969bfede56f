// Stand-in for the Play Billing library's shaded Guava UnmodifiableIterator.
package g6;

import java.util.Iterator;

public abstract class o_2<E> implements Iterator<E> {
}
