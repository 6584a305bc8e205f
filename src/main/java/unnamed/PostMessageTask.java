package unnamed;

import java.util.Arrays;

/**
 * Kind 24 (the only one used): sends the JavaScript channel's name and the message a page posted on
 * it to the Dart side, through the channel's registrar. Run on the main thread.
 */
public final class PostMessageTask implements Runnable {
    public final JavaScriptChannel channel;
    public final int kind;
    public final String message;

    public PostMessageTask(JavaScriptChannel channel, int kind, String message) {
        this.channel = channel;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        Delegate registrar = channel.api.registrar;
        registrar.messenger.send("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                registrar.codec().encodeMessage(Arrays.asList(channel.channelName, message)), null);
    }
}
