package unnamed;

import java.util.ArrayList;

/** Handed in: events in time order and the items that are current at a time. */
public interface EventTimeline {
    int eventCount();

    long eventTime(int index);

    ArrayList itemsAt(long time);
}
