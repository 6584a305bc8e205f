package unnamed;

/**
 * Four values kept as given; the callers do not say what they mean.
 */
public final class ConfigParams {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public ConfigParams(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
