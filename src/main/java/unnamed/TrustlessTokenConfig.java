package unnamed;

public abstract class TrustlessTokenConfig {
    public static final Flag TRUSTLESS_TOKEN_ENABLED;
    public static final Flag TRUSTLESS_TOKEN_TIMEOUT_MILLIS;
    static {
        final Flag enabled = Flag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
        TRUSTLESS_TOKEN_ENABLED = enabled;
        final Flag timeout = Flag.ofLong("gads:timeout_for_trustless_token:millis", 2000L);
        TRUSTLESS_TOKEN_TIMEOUT_MILLIS = timeout;
    }
}
