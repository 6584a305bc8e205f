/*
 * A MessageParser under another name; it declares no further methods.
 */
package unnamed;

public interface ProtoParser extends MessageParser {
}
