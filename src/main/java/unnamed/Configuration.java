/*
 * Pairs fixed ConfigParams with an enabled switch that, unlike params, can change after
 * construction.
 */
package unnamed;

public final class Configuration {
    public final ConfigParams params;
    public boolean enabled;

    public Configuration(ConfigParams params, boolean enabled) {
        this.params = params;
        this.enabled = enabled;
    }
}
