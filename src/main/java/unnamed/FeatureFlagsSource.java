/*
 * Holds three flags fixed by the constructor, unlike FeatureFlagsBuilder, whose fields are set one
 * by one.
 */
package unnamed;

public final class FeatureFlagsSource {
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;

    public FeatureFlagsSource(boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled) {
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
    }
}
