// Stand-in for the Play Billing library's shaded Guava one-element ImmutableList.
package g6;

import java.util.Iterator;

public final class n<E> extends i_2<E> {
    private final E element;

    public n(E element) {
        this.element = element;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index: " + index);
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }

    public o_2<E> f_5() {
        return new j_2<>(element);
    }

    @Override
    public Iterator<E> iterator() {
        return f_5();
    }
}
