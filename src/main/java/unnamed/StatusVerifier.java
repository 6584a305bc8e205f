package unnamed;

// Stands in the layout's objects for the verifier of ConfigMessage's status values.
public final class StatusVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }
}
