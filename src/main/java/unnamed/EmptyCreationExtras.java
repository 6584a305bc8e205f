package unnamed;

/**
 * The extras of an owner that gives no defaults.
 */
public final class EmptyCreationExtras extends BaseCreationExtras {
    public static final EmptyCreationExtras instance = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
