package unnamed;

import java.io.IOException;

/** A RIFF chunk header: the chunk id and the size of the chunk's body. */
public final class ChunkHeader {
    public final int id;
    public final long size;

    private ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Reads the 8 header bytes: the id big-endian, the size little-endian and unsigned. */
    public static ChunkHeader read(MediaInput input, ParsableBytes scratch) throws IOException {
        input.readFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, size);
    }
}
