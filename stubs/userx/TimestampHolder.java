// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the time of the latest event.
package userx;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampHolder {
    public static final AtomicLong eventTimestamp = new AtomicLong(0);

    private TimestampHolder() {
    }
}
