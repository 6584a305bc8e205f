/*
 * Implemented by owners that answer the default extras for creating a view model.
 */
package unnamed;

public interface DefaultExtrasOwner {
    BaseCreationExtras defaultCreationExtras();
}
