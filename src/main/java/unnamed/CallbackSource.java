/*
 * An empty marker interface whose implementers provide nothing through it.
 */
package unnamed;

public interface CallbackSource {
}
