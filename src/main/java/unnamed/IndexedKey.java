package unnamed;

/**
 * A creation-extras key told apart by its index; keys compare by identity.
 */
public final class IndexedKey {
    public final int index;

    public IndexedKey(int index) {
        this.index = index;
    }
}
