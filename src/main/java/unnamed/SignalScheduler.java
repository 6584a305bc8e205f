/*
 * No methods; SignalTask's second constructor argument has this type.
 */
package unnamed;

public interface SignalScheduler {
}
