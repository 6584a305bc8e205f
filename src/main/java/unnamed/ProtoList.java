/*
 * A raw List type for a message's repeated fields, adding no methods.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
}
