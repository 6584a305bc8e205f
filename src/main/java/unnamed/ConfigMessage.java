/*
 * Defines a generated-style message class whose static default instance is created and registered
 * when the class loads. The single dispatch method answers runtime requests by mode: a constant
 * byte, message-info metadata, a new empty instance, a builder seeded from the default, the
 * default itself, or a lazily built parser shared by all callers. The private fields start at
 * empty or zero values.
 */
package unnamed;

public final class ConfigMessage extends ProtoBase {

    /**
     * Assigned in the static block before registerDefaultInstance runs. Dispatch returns this
     * object and also seeds builders and the parser from it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    static { DEFAULT_INSTANCE = new ConfigMessage(); registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE); }

    private String name_ = "";

    public static final int TYPE_ONE       = 1;
    public static final int TYPE_TWO       = 2;
    public static final int TYPE_THREE     = 3;
    public static final int TYPE_FOUR      = 4;

    private int status_;

    private DetailsMessage details_;

    private ProtoList items_ = ProtoListImpl.EMPTY;

    private int bitField_;

    @Override
    public final Object dispatch(int mode, ProtoBase message) {
        switch (MethodOrdinals.toIndex(mode)) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] { "", "", "", StatusVerifier.INSTANCE, "", "" });
            case 3: return new ConfigMessage();
            case 4: return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, double-checked under the class lock.
                ProtoParser b = PARSER;
                if (b == null) {
                    synchronized (ConfigMessage.class) {
                        b = PARSER;
                        if (b == null) { b = new DefaultProtoParser(DEFAULT_INSTANCE); PARSER = b; }
                    }
                }
                return b;
            default: throw null;
        }
    }

    /**
     * Volatile is required for the double-checked locking in dispatch, so a thread that reads a
     * non-null parser also sees it fully constructed.
     */
    private static volatile ProtoParser PARSER;
}
