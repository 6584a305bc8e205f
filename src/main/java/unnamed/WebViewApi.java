/*
 * An abstract base that a concrete class extends to carry out each WebView operation.
 * WebViewHandler picks one of these methods by its selector number and wraps the return value, or
 * a thrown RuntimeException, into the reply.
 */
package unnamed;

import java.util.List;

/**
 * The WebView calls the Dart side makes, one per channel; each takes the message's argument list
 * and returns the result sent back.
 */
public abstract class WebViewApi {
    public final Delegate registrar;

    public WebViewApi(Delegate registrar) {
        this.registrar = registrar;
    }

    /**
     * Selector 0 in WebViewHandler.
     */
    public abstract Object pigeon_defaultConstructor(List args);

    public abstract Object setDownloadListener(List args);

    public abstract Object settings(List args);

    public abstract Object setWebChromeClient(List args);

    public abstract Object setBackgroundColor(List args);

    public abstract Object destroy(List args);

    public abstract Object loadData(List args);

    public abstract Object loadDataWithBaseUrl(List args);

    public abstract Object loadUrl(List args);

    /**
     * Selector 9; the handler numbers the methods in the order they are declared here, starting at
     * 0.
     */
    public abstract Object postUrl(List args);

    public abstract Object getUrl(List args);

    public abstract Object goForward(List args);

    public abstract Object canGoBack(List args);

    public abstract Object canGoForward(List args);

    public abstract Object goBack(List args);

    public abstract Object reload(List args);

    public abstract Object clearCache(List args);

    public abstract Object evaluateJavascript(List args);

    public abstract Object getTitle(List args);

    public abstract Object setWebContentsDebuggingEnabled(List args);

    public abstract Object setWebViewClient(List args);

    public abstract Object addJavaScriptChannel(List args);

    /**
     * Reached by selector 22 and also by any selector the handler's switch does not list, negative
     * ones included.
     */
    public abstract Object removeJavaScriptChannel(List args);
}
