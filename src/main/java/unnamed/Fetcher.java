/*
 * Starts a fetch of one request and answers a ListenableTask that carries its outcome.
 */
package unnamed;

public interface Fetcher {
    ListenableTask fetch(FetchRequest request);
}
