/*
 * An empty type; SignalTask keeps one as its cache dependency.
 */
package unnamed;

public interface SignalCache {
}
