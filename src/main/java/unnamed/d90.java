package unnamed;

/**
 * The JavaScript-channel host; a is the WebView plugin's registrar.
 */
public final class d90 {
    public final Delegate a;

    public d90(Delegate registrar) {
        this.a = registrar;
    }
}
