package unnamed;

import java.util.HashSet;

/**
 * A component in the graph of AppUtils.checkDependencyCycles, with the nodes it depends on and
 * the nodes that depend on it.
 */
public class ComponentNode {
    public final Component component;
    public final HashSet dependencies = new HashSet();
    public final HashSet dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
