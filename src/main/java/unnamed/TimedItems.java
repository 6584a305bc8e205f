/*
 * Holds an item list with the start time and duration over which it applies; all fields are final.
 */
package unnamed;

import java.util.List;

/** Items shown from start for duration. */
public final class TimedItems {
    public final List items;
    public final long start;
    public final long duration;

    public TimedItems(List items, long start, long duration) {
        this.items = items;
        this.start = start;
        this.duration = duration;
    }
}
