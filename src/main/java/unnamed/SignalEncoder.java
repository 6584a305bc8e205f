/*
 * An empty interface handed to SignalTask as its encoder dependency.
 */
package unnamed;

public interface SignalEncoder {
}
