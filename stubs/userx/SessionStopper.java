// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// stops the session's watchers; the stand-in starts none, so there is nothing to stop.
package userx;

public final class SessionStopper {
    private SessionStopper() {
    }

    public static void stopAll() {
    }
}
