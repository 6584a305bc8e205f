package unnamed;

import java.util.Set;

/**
 * A component of the dependency graph: the interfaces (QualifiedType) it provides and the
 * Dependency set it needs. type 0 means it must be the only provider of each interface.
 */
public class Component {
    public final Set providedInterfaces;
    public final int type;
    public final Set dependencies;

    public Component(Set providedInterfaces, int type, Set dependencies) {
        this.providedInterfaces = providedInterfaces;
        this.type = type;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">";
    }
}
