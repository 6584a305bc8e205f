/*
 * The kinds of signal a SignalRequester can ask for; PRIMARY is the sole one.
 */
package unnamed;

public enum SignalType {
    PRIMARY
}
