package unnamed;

/**
 * Stand-in for the Flutter engine's answer to a method call. A success goes back to the sender as
 * the encoded value; not implemented goes back as an empty (null) reply, as the engine does.
 */
public class MethodResult {
    public final MessageCodec codec;
    public final BinaryMessenger.Reply reply;

    public MethodResult(MessageCodec codec, BinaryMessenger.Reply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    public void success(Object value) {
        reply.reply(codec.encodeMessage(value));
    }

    public void notImplemented() {
        reply.reply(null);
    }
}
