package unnamed;

import java.util.Objects;

/**
 * An interface type, told apart from others of the same type by an optional qualifier (null
 * when there is none).
 */
public final class QualifiedType {
    public final Class type;
    public final Class qualifier;

    public QualifiedType(Class type, Class qualifier) {
        this.type = type;
        this.qualifier = qualifier;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedType)) {
            return false;
        }
        QualifiedType other = (QualifiedType) o;
        return type.equals(other.type) && Objects.equals(qualifier, other.qualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, qualifier);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
