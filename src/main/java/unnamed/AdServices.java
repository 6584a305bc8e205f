/*
 * Holds one shared instance whose single ErrorReporter callers reach through INSTANCE.
 */
package unnamed;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
