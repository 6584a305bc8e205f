/*
 * Empty; SignalTask's constructor takes one as its reporter argument.
 */
package unnamed;

public interface SignalReporter {
}
