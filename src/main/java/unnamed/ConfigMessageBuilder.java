/*
 * Builds a ConfigMessage by asking the default instance's dispatch for ProtoBase.NEW_INSTANCE,
 * with a null argument, and casting the answer.
 */
package unnamed;

public final class ConfigMessageBuilder {
    private final ConfigMessage defaultInstance;

    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public ConfigMessage build() {
        return (ConfigMessage) defaultInstance.dispatch(ProtoBase.NEW_INSTANCE, null);
    }
}
