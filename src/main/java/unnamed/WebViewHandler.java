/*
 * Binds one message channel to one WebViewApi method. Each handler keeps a fixed selector, and
 * onMessage casts the message to the argument list, calls the selected method and wraps the
 * outcome into the reply list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands a WebView channel's message to the api method of its selector. The reply is [result], or
 * [error class name, message, null] when the method throws.
 */
public final class WebViewHandler implements Binding.MessageHandler {
    public final WebViewApi api;
    public final int selector;

    public WebViewHandler(WebViewApi api, int selector) {
        this.api = api;
        this.selector = selector;
    }

    @Override
    public Object onMessage(Object message) {
        // The cast is outside the try, so a message that is not a List throws ClassCastException
        // to the caller instead of becoming an error reply.
        List args = (List) message;
        try {
            return success(call(args));
        } catch (RuntimeException e) {
            return error(e);
        }
    }

    private Object call(List args) {
        switch (selector) {
            case 0: return api.pigeon_defaultConstructor(args);
            case 1: return api.setDownloadListener(args);
            case 2: return api.settings(args);
            case 3: return api.setWebChromeClient(args);
            case 4: return api.setBackgroundColor(args);
            case 5: return api.destroy(args);
            case 6: return api.loadData(args);
            case 7: return api.loadDataWithBaseUrl(args);
            case 8: return api.loadUrl(args);
            case 9: return api.postUrl(args);
            case 10: return api.getUrl(args);
            case 11: return api.goForward(args);
            case 12: return api.canGoBack(args);
            case 13: return api.canGoForward(args);
            case 14: return api.goBack(args);
            case 15: return api.reload(args);
            case 16: return api.clearCache(args);
            case 17: return api.evaluateJavascript(args);
            case 18: return api.getTitle(args);
            case 19: return api.setWebContentsDebuggingEnabled(args);
            case 20: return api.setWebViewClient(args);
            case 21: return api.addJavaScriptChannel(args);
            // default catches 22 and every unlisted value, so an out-of-range selector calls
            // removeJavaScriptChannel instead of failing.
            default: return api.removeJavaScriptChannel(args);
        }
    }

    public static List success(Object result) {
        // singletonList allows a null element, so a null result still gives the one-element reply
        // [null].
        return Collections.singletonList(result);
    }

    public static List error(Throwable error) {
        // Example: new IllegalStateException("x") gives ["IllegalStateException", "x", null].
        // getSimpleName drops the package, and a null message stays null.
        return Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null);
    }
}
