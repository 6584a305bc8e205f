/*
 * Operations a message handler forwards: release the strong reference held for an identifier, or
 * clear.
 */
package unnamed;

public interface InstanceManagerApi {
    void removeStrongReference(long identifier);

    void clear();
}
