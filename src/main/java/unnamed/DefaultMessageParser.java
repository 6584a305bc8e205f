/*
 * Parses bytes by handing them and the extension table to ProtoBase.parsePartial against the
 * default instance given at construction.
 */
package unnamed;

public class DefaultMessageParser implements MessageParser {
    private final ProtoBase defaultInstance;

    public DefaultMessageParser(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public ProtoBase parseFrom(ByteData input, ExtensionTable extensions) {
        return ProtoBase.parsePartial(defaultInstance, input, extensions);
    }
}
