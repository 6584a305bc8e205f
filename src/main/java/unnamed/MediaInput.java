package unnamed;

import java.io.IOException;

/** Handed in: the media being read, read or skipped in whole pieces. */
public interface MediaInput {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;
}
