package unnamed;

/**
 * The creation-extras key of the view-model store owner. Keys compare by identity.
 */
public final class ViewModelStoreOwnerKey {
}
