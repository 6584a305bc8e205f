/*
 * Declares no methods; SignalTask takes one as its last constructor argument.
 */
package unnamed;

public interface SignalLogger {
}
