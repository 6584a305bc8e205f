/*
 * Builds a message from serialized bytes, given a table of extensions.
 */
package unnamed;

public interface MessageParser {
    ProtoBase parseFrom(ByteData input, ExtensionTable extensions);
}
