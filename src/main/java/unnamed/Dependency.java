package unnamed;

/**
 * A component's need of target. Only injection 0 is a direct need; cardinality 2 asks for the
 * set of all providers.
 */
public class Dependency {
    public final QualifiedType target;
    public final int injection;
    public final int cardinality;

    public Dependency(QualifiedType target, int injection, int cardinality) {
        this.target = target;
        this.injection = injection;
        this.cardinality = cardinality;
    }
}
