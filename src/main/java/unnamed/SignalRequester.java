/*
 * Asks for a signal of the given type; SignalTask holds one.
 */
package unnamed;

public interface SignalRequester {
    void request(SignalType type);
}
