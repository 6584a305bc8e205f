/*
 * Holds two static flags keyed by fixed strings: a boolean defaulting to true and a long
 * defaulting to 2000.
 */
package unnamed;

public abstract class TrustlessTokenConfig {
    public static final Flag TRUSTLESS_TOKEN_ENABLED;
    public static final Flag TRUSTLESS_TOKEN_TIMEOUT_MILLIS;
    static {
        TRUSTLESS_TOKEN_ENABLED = Flag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
        TRUSTLESS_TOKEN_TIMEOUT_MILLIS = Flag.ofLong("gads:timeout_for_trustless_token:millis", 2000L);
    }
}
