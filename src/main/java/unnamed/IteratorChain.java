/*
 * Presents two iterators as one sequence, running first to exhaustion before touching second.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorChain implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public IteratorChain(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        // Checking first on every call lets it drain completely before second is used; once both
        // are empty, second.next decides the failure.
        if (this.first.hasNext()) {
            return this.first.next();
        }
        return this.second.next();
    }
}
