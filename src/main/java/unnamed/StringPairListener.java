/*
 * Listener called with two strings at once, in first, second order.
 */
package unnamed;

public interface StringPairListener {
    void onPair(String first, String second);
}
