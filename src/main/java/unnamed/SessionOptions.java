/*
 * An empty interface with no methods; implementers need provide nothing.
 */
package unnamed;

public interface SessionOptions {
}
