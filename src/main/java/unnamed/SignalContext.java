/*
 * No methods; a SignalTask holds one as its context field.
 */
package unnamed;

public interface SignalContext {
}
