/*
 * Declares nothing; SignalTask receives an instance as its collector.
 */
package unnamed;

public interface SignalCollector {
}
