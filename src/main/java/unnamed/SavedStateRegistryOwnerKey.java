package unnamed;

/**
 * The creation-extras key of the saved-state registry owner. Keys compare by identity.
 */
public final class SavedStateRegistryOwnerKey {
}
