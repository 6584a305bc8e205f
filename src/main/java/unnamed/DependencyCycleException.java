package unnamed;

/**
 * Thrown when the component graph has a cycle.
 */
public class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
