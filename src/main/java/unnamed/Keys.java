package unnamed;

public final class Keys {
    /** The key under which the extras carry the view model's key (a String). */
    public static final IndexedKey viewModelKey = new IndexedKey(19);

    private Keys() {
    }
}
