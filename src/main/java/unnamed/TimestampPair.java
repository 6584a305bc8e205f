/*
 * Mutable pair of long timestamps; the no-argument constructor sets both to Long.MIN_VALUE + 1.
 */
package unnamed;

public final class TimestampPair {
    public long end;
    public long start;

    public TimestampPair() {
        this.start = -9223372036854775807L;
        this.end = -9223372036854775807L;
    }

    public TimestampPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
