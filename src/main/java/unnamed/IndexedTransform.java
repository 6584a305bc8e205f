/*
 * A Guava function that decodes a fetched byte array as UTF-8 text.
 */
package unnamed;

import com.google.common.base.Function;

import java.nio.charset.StandardCharsets;

public final class IndexedTransform implements Function {
    public final int kind;
    public final TimedFetcher fetcher;

    public IndexedTransform(int kind, TimedFetcher fetcher) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    // The loaded body as UTF-8 text.
    @Override
    public Object apply(Object body) {
        // A non-byte[] input throws ClassCastException; malformed bytes become U+FFFD rather than
        // failing.
        return new String((byte[]) body, StandardCharsets.UTF_8);
    }
}
