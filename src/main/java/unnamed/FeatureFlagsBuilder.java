package unnamed;

/**
 * The flags are set one by one before FeatureFlags copies them.
 */
public final class FeatureFlagsBuilder {
    public boolean firstEnabled;
    public boolean secondEnabled;
    public boolean thirdEnabled;
}
