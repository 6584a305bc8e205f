package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad backend's error reporting, which can't be had here: it sends nothing and
 * only holds the reports given to it, in order.
 */
public class ErrorReporter {
    public final List messages = new ArrayList();
    public final List throwables = new ArrayList();

    public synchronized void report(String message, Throwable throwable) {
        messages.add(message);
        throwables.add(throwable);
    }
}
