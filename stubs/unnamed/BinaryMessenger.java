package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's binary messenger. The engine runs the app's Dart side and can't
 * be had here, so this in-process messenger keeps one handler per channel name and delivers a
 * message sent on a channel to that handler, handing its reply back to the sender. Whoever calls
 * send plays the Dart side.
 */
public class BinaryMessenger {
    public interface MessageHandler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    public interface Reply {
        void reply(ByteBuffer reply);
    }

    public final Map handlers = new HashMap();

    /** A null handler clears the channel. */
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A channel with no handler answers null, as the engine does. */
    public void send(String channel, ByteBuffer message, Reply callback) {
        MessageHandler handler = (MessageHandler) handlers.get(channel);
        Reply reply = callback != null ? callback : r -> { };
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
