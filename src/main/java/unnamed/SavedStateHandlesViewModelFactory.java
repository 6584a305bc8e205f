package unnamed;

public final class SavedStateHandlesViewModelFactory {
    /** The handles view model reads nothing from the extras. */
    public Object create(BaseCreationExtras extras) {
        return new SavedStateHandlesViewModel();
    }
}
