package unnamed;

/**
 * A named marker object, compared by identity.
 */
public final class Symbol {
    public final String name;
    public final int kind;

    public Symbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
