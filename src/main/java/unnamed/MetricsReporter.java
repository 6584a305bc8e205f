/*
 * Takes a trace span together with a flag saying whether it came from cache.
 */
package unnamed;

public interface MetricsReporter {
    void report(TraceSpan span, boolean fromCache);
}
