/*
 * Immutable triple pairing a key with a value and its ValueType.
 */
package unnamed;

public final class TokenEntry {
    public final Object value;
    public final ValueType type;
    public final String key;

    public TokenEntry(Object value, ValueType type, String key) {
        this.value = value;
        this.type = type;
        this.key = key;
    }
}
