/*
 * Wraps an array as a fixed list: AbstractList supplies iteration and rejects add, set and remove,
 * leaving get and size to read the array.
 */
package unnamed;

import java.util.AbstractList;

// An unmodifiable list of a message's repeated field.
public final class ProtoListImpl extends AbstractList implements ProtoList {
    public static final ProtoListImpl EMPTY = new ProtoListImpl(new Object[0]);

    private final Object[] items;

    private ProtoListImpl(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
