/*
 * Holds options, items, source and name for a session; the constructor stores the list reference
 * as given, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

public final class SessionState {
    public static final int VERSION = 0;
    public final List items;
    public final SessionOptions options;
    public final SessionSource source;
    public final String name;

    public SessionState(SessionOptions options, List items, SessionSource source, String name) {
        this.options = options;
        this.items = items;
        this.source = source;
        this.name = name;
    }
}
