/*
 * Holds bytes that callers can't change, because copyFrom and toByteArray each clone the array.
 */
package unnamed;

// Immutable bytes.
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyFrom(byte[] bytes) {
        return new ByteData(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    /**
     * An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
     */
    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
