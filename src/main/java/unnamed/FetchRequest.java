/*
 * Carries the URL that a fetch or load works on, fixed at construction.
 */
package unnamed;

public final class FetchRequest {
    public final String url;

    public FetchRequest(String url) {
        this.url = url;
    }
}
