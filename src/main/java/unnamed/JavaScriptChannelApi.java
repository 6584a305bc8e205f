package unnamed;

/**
 * The JavaScript-channel host; registrar is the WebView plugin's registrar.
 */
public final class JavaScriptChannelApi {
    public final Delegate registrar;

    public JavaScriptChannelApi(Delegate registrar) {
        this.registrar = registrar;
    }
}
