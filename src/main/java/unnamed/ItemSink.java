package unnamed;

/** Handed in: takes each range of timed items. */
public interface ItemSink {
    void accept(TimedItems items);
}
