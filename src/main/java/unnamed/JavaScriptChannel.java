package unnamed;

import android.webkit.JavascriptInterface;

public final class JavaScriptChannel {
    public final String channelName;
    public final JavaScriptChannelApi api;

    public JavaScriptChannel(String channelName, JavaScriptChannelApi api) {
        this.channelName = channelName;
        this.api = api;
    }

    /**
     * Runs on a WebView background thread. The message is handed to api.registrar.runOnMainThread.
     */
    @JavascriptInterface
    public void postMessage(String raw) {
        api.registrar.runOnMainThread(new PostMessageTask(this, 24, raw));
    }
}
