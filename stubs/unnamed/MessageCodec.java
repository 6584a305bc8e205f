package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's message codec: turns a value into the messenger's message and
 * back.
 */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
