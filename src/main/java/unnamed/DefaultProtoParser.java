/*
 * Adds the ProtoParser type to DefaultMessageParser; parsing works exactly as it does there.
 */
package unnamed;

public final class DefaultProtoParser extends DefaultMessageParser implements ProtoParser {
    public DefaultProtoParser(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
