package unnamed;

/**
 * A part of the owner's state kept in its saved-state registry.
 */
public interface SavedStateProvider {
}
