package unnamed;

import java.util.Arrays;

/**
 * Kind 24 (the only one used): sends the JavaScript channel's tag and message a page posted on a
 * to the Dart side, through a's host registrar. Run on the main thread.
 */
public final class x9 implements Runnable {
    public final c90 a;
    public final int b;
    public final String c;

    public x9(c90 channel, int kind, String message) {
        this.a = channel;
        this.b = kind;
        this.c = message;
    }

    @Override
    public void run() {
        Delegate registrar = a.b.a;
        registrar.messenger.send("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                registrar.codec().encodeMessage(Arrays.asList(a.a, c)), null);
    }
}
