/*
 * Checks the WebView and instance-manager channel wiring. setUpWebViewHandlers registers one
 * channel per API method: each decodes its arguments, calls the API and encodes the result, and a
 * null API clears them. The test itself is the API, so each reply shows which method ran and with
 * what argument. send plays the Dart side over the in-process messenger and returns the decoded
 * reply, which arrives before send returns.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The test plays the plugin: each api method answers its name, the channel suffix.
@RunWith(RobolectricTestRunner.class)
public class WebViewChannelsTest extends WebViewApi implements InstanceManagerApi {
    static final String W = "dev.flutter.pigeon.webview_flutter_android.";
    BinaryMessenger m = new BinaryMessenger();
    MessageCodec c = new DefaultCodec(1);
    List got = new ArrayList();

    public WebViewChannelsTest() { this(null); }
    WebViewChannelsTest(Delegate r) { super(r); }

    /**
     * Index 1 of the stack trace is the API method that called r, so the reply is that method's
     * name with the first argument appended, for example loadUrl1.
     */
    Object r(List a) { return new Throwable().getStackTrace()[1].getMethodName() + a.get(0); }

    public Object pigeon_defaultConstructor(List a) { return r(a); }
    public Object settings(List a) { return r(a); }
    public Object loadData(List a) { return r(a); }
    public Object loadDataWithBaseUrl(List a) { return r(a); }
    public Object loadUrl(List a) { return r(a); }
    public Object postUrl(List a) { return r(a); }
    public Object getUrl(List a) { return r(a); }
    public Object canGoBack(List a) { return r(a); }
    public Object canGoForward(List a) { return r(a); }
    public Object goBack(List a) { return r(a); }
    public Object goForward(List a) { return r(a); }
    public Object reload(List a) { return r(a); }
    public Object clearCache(List a) { return r(a); }
    public Object evaluateJavascript(List a) { return r(a); }
    public Object getTitle(List a) { return r(a); }
    public Object setWebContentsDebuggingEnabled(List a) { return r(a); }
    public Object setWebViewClient(List a) { return r(a); }
    public Object addJavaScriptChannel(List a) { return r(a); }
    public Object removeJavaScriptChannel(List a) { return r(a); }
    public Object setDownloadListener(List a) { return r(a); }
    public Object setWebChromeClient(List a) { return r(a); }
    public Object setBackgroundColor(List a) { return r(a); }
    public Object destroy(List a) { return r(a); }
    public void removeStrongReference(long id) { got.add(id); }
    public void clear() { got.add("clear"); }

    Object send(String ch, Object msg) {
        // Starts at 0 so that a missing reply can be told apart from a null one.
        Object[] out = {0};
        m.send(W + ch, c.encodeMessage(msg), r -> out[0] = c.decodeMessage(r));
        return out[0];
    }

    @Test
    public void webViewChannels() {
        AppUtils.setUpWebViewHandlers(m, this);
        for (Method x : WebViewApi.class.getDeclaredMethods()) {
            // Each reply is wrapped in a list, so loadUrl with argument 1 answers [loadUrl1].
            assertEquals(asList(x.getName() + 1), send("WebView." + x.getName(), asList(1)));
        }
        // An empty argument list makes r throw on a.get(0), and the error comes back as a list
        // whose first item is the exception class name.
        assertEquals("ArrayIndexOutOfBoundsException", ((List) send("WebView.goBack", asList())).get(0));
        // The registrar codec (null) is used.
        AppUtils.setUpWebViewHandlers(m, new WebViewChannelsTest(new Delegate(m, null)));
        // With a null codec in the delegate, sending fails with NullPointerException, which
        // reaches the caller.
        assertThrows(NullPointerException.class, () -> send("WebView.reload", asList(1)));
        AppUtils.setUpWebViewHandlers(m, null);
        assertTrue(m.handlers.isEmpty());
    }

    @Test
    public void instanceManager() {
        AppUtils.setUpInstanceManagerHandlers(m, this);
        String i = "PigeonInternalInstanceManager.";
        send(i + "removeStrongReference", asList(7L));
        send(i + "clear", null);
        // The instance manager receives id 7 as a long and then the clear call, in that order.
        assertEquals("[7, clear]", got.toString());
        AppUtils.setUpInstanceManagerHandlers(m, null);
        assertTrue(m.handlers.isEmpty());
    }

    @Test
    public void javaScriptChannel() {
        m.setMessageHandler(W + "JavaScriptChannel.postMessage", (b, r) -> got.add(c.decodeMessage(b)));
        new JavaScriptChannel("tag", new JavaScriptChannelApi(new Delegate(m, c))).postMessage("hi");
        // Nothing arrives until the main looper idles, so postMessage does not deliver on the
        // calling thread's stack.
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(asList(asList("tag", "hi")), got);
    }
}
