package unnamed;

import android.webkit.JavascriptInterface;

public final class c90 {
    public final String a;
    public final d90 b;

    public c90(String tag, d90 host) {
        this.a = tag;
        this.b = host;
    }

    /**
     * Runs on a WebView background thread. The message is handed to b.a.h.
     */
    @JavascriptInterface
    public void postMessage(String raw) {
        b.a.h(new x9(this, 24, raw));
    }
}
