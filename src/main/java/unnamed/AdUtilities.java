package unnamed;

public final class AdUtilities {
    // The HTTP load takes only http(s) URLs; any other goes straight to the fallback load.
    public static boolean shouldSkip(String url) {
        return !url.startsWith("http://") && !url.startsWith("https://");
    }
}
