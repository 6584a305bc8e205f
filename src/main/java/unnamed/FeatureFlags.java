/*
 * Immutable snapshot of three feature booleans, copied field by field from either a
 * FeatureFlagsSource or a FeatureFlagsBuilder; later changes to that object do not reach it.
 */
package unnamed;

public final class FeatureFlags {
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;

    public FeatureFlags(FeatureFlagsSource flags) {
        this.firstEnabled = flags.firstEnabled;
        this.secondEnabled = flags.secondEnabled;
        this.thirdEnabled = flags.thirdEnabled;
    }

    public FeatureFlags(FeatureFlagsBuilder flags) {
        this.firstEnabled = flags.firstEnabled;
        this.secondEnabled = flags.secondEnabled;
        this.thirdEnabled = flags.thirdEnabled;
    }
}
