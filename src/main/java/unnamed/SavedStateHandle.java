package unnamed;

/**
 * A view model's saved state; impl holds its values.
 */
public final class SavedStateHandle {
    public Delegate impl;
}
