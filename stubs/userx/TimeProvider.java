// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the server's time. No time server can be had, so none is ever available.
package userx;

import java.util.Date;

public final class TimeProvider {
    private TimeProvider() {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static Date getServerDate() {
        throw new IllegalStateException("No server time is available");
    }
}
