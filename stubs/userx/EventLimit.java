// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the count of user events in the session, and whether its time info was sent.
package userx;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLimit {
    public static final AtomicInteger userEventCount = new AtomicInteger(0);
    public static final AtomicBoolean timeInfoSent = new AtomicBoolean(false);

    private EventLimit() {
    }
}
