/*
 * Declares the fetch timeout flags: enabled, at sixty seconds, unless ConfigRegistry's store holds
 * other values.
 */
package unnamed;

public abstract class ConfigFlags {
    public static final Flag FETCH_TIMEOUT_ENABLED = Flag.ofBoolean("gads:fetch_timeout:enabled", true);
    public static final Flag FETCH_TIMEOUT_SECONDS = Flag.ofInt("gads:fetch_timeout:seconds", 60);
}
