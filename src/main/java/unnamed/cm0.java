package unnamed;

/** A key-value pair. */
public final class cm0 {
    public final String a;
    public final Object b;

    public cm0(String key, Object value) {
        this.a = key;
        this.b = value;
    }
}
