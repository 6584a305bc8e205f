package unnamed;

import java.util.Objects;

/**
 * A node key of the dependency graph: an interface and whether it is provided as a set.
 */
public final class DependencyKey {
    public final QualifiedType type;
    public final boolean isSet;

    public DependencyKey(QualifiedType type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) o;
        return type.equals(other.type) && isSet == other.isSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, isSet);
    }
}
