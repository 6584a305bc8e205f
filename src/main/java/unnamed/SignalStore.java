/*
 * An empty interface; SignalTask keeps one as its store.
 */
package unnamed;

public interface SignalStore {
}
