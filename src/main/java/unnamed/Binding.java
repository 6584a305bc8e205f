package unnamed;

/**
 * Serves two callers. Built from a view-model store, factory and extras it is the provider that
 * answers a stored view model by key. Built from a messenger, channel name and codec it binds a
 * handler to that channel.
 */
public final class Binding {
    /** Answers the decoded message with the value to send back. */
    public interface MessageHandler {
        Object onMessage(Object message);
    }

    public final ViewModelStore store;
    public final SavedStateHandlesViewModelFactory factory;
    public final BaseCreationExtras extras;
    public final BinaryMessenger messenger;
    public final String channel;
    public final MessageCodec codec;
    public final Object taskQueue;
    public final int kind;

    public Binding(ViewModelStore store, SavedStateHandlesViewModelFactory factory, BaseCreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.messenger = null;
        this.channel = null;
        this.codec = null;
        this.taskQueue = null;
        this.kind = 0;
    }

    public Binding(BinaryMessenger messenger, String channel, MessageCodec codec, Object taskQueue, int kind) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.messenger = messenger;
        this.channel = channel;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    /** The model of that class stored under key, else a new one from the factory, stored. */
    public Object get(Class modelClass, String key) {
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(extras);
            store.put(key, model);
        }
        return model;
    }

    /** A null handler clears the channel. */
    public void setHandler(MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(channel, null);
        } else {
            messenger.setMessageHandler(channel, (message, reply) ->
                    reply.reply(codec.encodeMessage(handler.onMessage(codec.decodeMessage(message)))));
        }
    }
}
