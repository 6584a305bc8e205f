/*
 * Holds only a capacity fixed at construction; nothing else is stored.
 */
package unnamed;

public final class Pool {
    public final int capacity;

    public Pool(int capacity) {
        this.capacity = capacity;
    }
}
