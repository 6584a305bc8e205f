/*
 * Has no members; SignalTask stores one in its filter field.
 */
package unnamed;

public interface SignalFilter {
}
