/*
 * Names a config value by key and carries its boxed default, which ConfigRegistry.Store answers
 * while no value is set for the key.
 */
package unnamed;

public final class Flag {
    public final String key;
    public final Object defaultValue;

    /**
     * Being private, the constructor leaves ofBoolean, ofLong and ofInt as the only factories, so
     * every default is a Boolean, Long or Integer.
     */
    private Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static Flag ofBoolean(String key, boolean defaultValue) {
        return new Flag(key, Boolean.valueOf(defaultValue));
    }

    public static Flag ofLong(String key, long defaultValue) {
        return new Flag(key, Long.valueOf(defaultValue));
    }

    public static Flag ofInt(String key, int defaultValue) {
        return new Flag(key, Integer.valueOf(defaultValue));
    }
}
