// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// whether screen recording is switched on.
package userx;

public final class ScreenRecordingController {
    private static final ScreenRecordingController INSTANCE = new ScreenRecordingController();

    public volatile boolean enabled;

    public static ScreenRecordingController getInstance() {
        return INSTANCE;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }
}
