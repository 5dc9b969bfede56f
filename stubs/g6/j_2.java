// Stand-in for the Play Billing library's shaded Guava one-element iterator.
package g6;

import java.util.NoSuchElementException;

public final class j_2<E> extends o_2<E> {
    /** True once the element has been returned. */
    public boolean r;
    private final E element;

    public j_2(E element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !r;
    }

    @Override
    public E next() {
        if (r) {
            throw new NoSuchElementException();
        }
        r = true;
        return element;
    }
}
