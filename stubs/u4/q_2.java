// Stand-in for the Google Play Billing library's internal array-backed immutable list.
package u4;

public final class q_2<E> extends s_2<E> {
    private final Object[] items;

    public q_2(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
