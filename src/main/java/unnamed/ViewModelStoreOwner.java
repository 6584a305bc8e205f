/*
 * Lets a type expose the ViewModelStore that holds its view models.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore viewModelStore();
}
