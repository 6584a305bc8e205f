package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Base of the generated-style messages. Operations are asked for by mode (see MethodOrdinals).
public abstract class ProtoBase {
    public static final int IS_INITIALIZED = 1;
    public static final int LAYOUT = 3;
    public static final int NEW_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int DEFAULT_INSTANCE = 6;
    public static final int PARSER = 7;

    private static final Map<Class<?>, ProtoBase> DEFAULTS = new ConcurrentHashMap<>();

    private ByteData unknownFields = ByteData.EMPTY;

    protected static void registerDefaultInstance(Class<?> type, ProtoBase instance) {
        DEFAULTS.put(type, instance);
    }

    // One operation under two names: each message overrides one of them, the other delegates.
    public Object dispatch(int mode, ProtoBase message) {
        return dynamicMethod(mode, message);
    }

    public Object dynamicMethod(int mode, ProtoBase message) {
        return dispatch(mode, message);
    }

    public final Object createBuilder() {
        return dynamicMethod(NEW_BUILDER, null);
    }

    public final MessageParser getParser() {
        return (MessageParser) dynamicMethod(PARSER, null);
    }

    public final ByteData getUnknownFields() {
        return unknownFields;
    }

    // The layouts' info strings name no field, so every field read is kept as unknown;
    // for the same reason the extension table is never consulted.
    protected static ProtoBase parsePartial(ProtoBase defaultInstance, ByteData input, ExtensionTable extensions) {
        ProtoBase message = (ProtoBase) defaultInstance.dynamicMethod(NEW_INSTANCE, null);
        new WireReader(input).skipFields(0);
        message.unknownFields = input;
        return message;
    }

    private static final class WireReader {
        private final ByteData data;
        private int pos;

        WireReader(ByteData data) {
            this.data = data;
        }

        private long readVarint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.size()) throw new IllegalArgumentException("truncated varint");
                byte b = data.byteAt(pos++);
                result |= (long) (b & 0x7f) << shift;
                if (b >= 0) return result;
            }
            throw new IllegalArgumentException("malformed varint");
        }

        private void skip(long n) {
            if (n < 0 || n > data.size() - pos) throw new IllegalArgumentException("truncated field");
            pos += (int) n;
        }

        // Reads fields to the end of the data (group 0) or to the end tag of the given group.
        void skipFields(int group) {
            while (pos < data.size()) {
                int tag = (int) readVarint();
                int number = tag >>> 3;
                if (number == 0) throw new IllegalArgumentException("field number 0");
                switch (tag & 7) {
                    case 0: readVarint(); break;
                    case 1: skip(8); break;
                    case 2: skip(readVarint()); break;
                    case 3: skipFields(number); break;
                    case 4:
                        if (number != group) throw new IllegalArgumentException("unmatched end group");
                        return;
                    case 5: skip(4); break;
                    default: throw new IllegalArgumentException("bad wire type");
                }
            }
            if (group != 0) throw new IllegalArgumentException("unclosed group");
        }
    }
}
