/*
 * Holds a fixed-size, zero-filled buffer that callers fill through data and then read four-byte
 * integers from. setPosition chooses where to read, and each read advances by four.
 */
package unnamed;

/** A byte array read from a position that moves past what is read. */
public final class ParsableBytes {
    public final byte[] data;
    private int position;

    public ParsableBytes(int length) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        // Big-endian: bytes 01 02 03 04 read as 0x01020304; & 0xFF stops each byte's sign from
        // spreading. Fewer than four bytes past position throws ArrayIndexOutOfBoundsException.
        int value = (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long readLittleEndianUnsignedInt() {
        // Little-endian and widened to long, so bytes FF FF FF FF give 4294967295, not -1.
        long value = (data[position] & 0xFFL)
                | (data[position + 1] & 0xFFL) << 8
                | (data[position + 2] & 0xFFL) << 16
                | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }
}
