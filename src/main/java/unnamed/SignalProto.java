/*
 * Message with a single byte payload; a default instance, created and registered in the static
 * initializer, is the template that parseFrom, newBuilder and parser all start from, and
 * dynamicMethod returns instances, builders and the parser per index.
 */
package unnamed;

public final class SignalProto extends ProtoBase {
    private static final SignalProto DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as ByteData.EMPTY, and setPayload rejects null, so getPayload returns EMPTY until a
     * payload is set.
     */
    private ByteData payload = ByteData.EMPTY;
    /**
     * Built lazily in dynamicMethod; volatile so a thread reading it outside the lock sees a fully
     * built parser.
     */
    private static volatile MessageParser parser;

    static {
        DEFAULT_INSTANCE = new SignalProto();
        ProtoBase.registerDefaultInstance(SignalProto.class, DEFAULT_INSTANCE);
    }

    public static SignalProto parseFrom(ByteData input, ExtensionTable extensionRegistry) {
        return (SignalProto) ProtoBase.parsePartial(SignalProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignalProtoBuilder newBuilder() {
        return (SignalProtoBuilder) SignalProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser parser() {
        return SignalProto.DEFAULT_INSTANCE.getParser();
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    public final void setPayload(ByteData value) {
        // Throws NullPointerException on null before the field changes.
        value.getClass();
        this.payload = value;
    }

    // Answers the generated-message operations selected by the method index.
    @Override
    public final Object dynamicMethod(final int i, final ProtoBase argument) {
        final int index = MethodIndex.of(i);
        switch (index) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageLayout(SignalProto.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new SignalProto();
            }
            case 4: {
                return new SignalProtoBuilder(SignalProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return SignalProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked: the unlocked read skips locking once the parser exists, and the
                // second read under the class lock stops two threads from each creating one.
                MessageParser result = SignalProto.parser;
                if (result == null) {
                    synchronized (SignalProto.class) {
                        result = SignalProto.parser;
                        if (result == null) {
                            result = new DefaultMessageParser(SignalProto.DEFAULT_INSTANCE);
                            SignalProto.parser = result;
                        }
                    }
                }
                return result;
            }
            default: {
                // Any other index reaches throw null, which raises NullPointerException.
                throw null;
            }
        }
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
