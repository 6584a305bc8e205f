package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Serves two callers: the values of a saved-state handle, or the WebView plugin's registrar,
 * which keeps the messenger and the channel codec and runs tasks on the main thread.
 */
public final class Delegate {
    public final Map values;
    public final BinaryMessenger messenger;
    public final MessageCodec messageCodec;

    public Delegate(Map values) {
        this.values = values;
        this.messenger = null;
        this.messageCodec = null;
    }

    public Delegate(BinaryMessenger messenger, MessageCodec messageCodec) {
        this.values = null;
        this.messenger = messenger;
        this.messageCodec = messageCodec;
    }

    public MessageCodec codec() {
        return messageCodec;
    }

    public void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
