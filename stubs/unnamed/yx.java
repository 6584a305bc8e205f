package unnamed;

/**
 * Stand-in for the Flutter engine's answer to a method call. A success goes back to the sender as
 * the encoded value; not implemented goes back as an empty (null) reply, as the engine does.
 */
public class yx {
    public final MessageCodec codec;
    public final BinaryMessenger.Reply reply;

    public yx(MessageCodec codec, BinaryMessenger.Reply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    public void d(Object value) {
        reply.reply(codec.encodeMessage(value));
    }

    public void a() {
        reply.reply(null);
    }
}
