// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the screen that is shown, the title held until init, and the cached screen metrics.
package userx;

public final class SessionHolder {
    public static String pendingTitle;
    public static String current;
    public static DeviceMetrics screenMetrics;

    private SessionHolder() {
    }

    public static void register(String screenName) {
        current = screenName;
    }
}
