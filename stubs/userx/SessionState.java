// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the state of the recorded session.
package userx;

import java.util.concurrent.atomic.AtomicBoolean;

public class SessionState {
    public final AtomicBoolean manualMode = new AtomicBoolean(false);
    public final AtomicBoolean triggerMode = new AtomicBoolean(false);
    public final AtomicBoolean manualStartAccepted = new AtomicBoolean(false);
    public final AtomicBoolean sessionRecording = new AtomicBoolean(false);
    public final AtomicBoolean sessionStopped = new AtomicBoolean(false);
    public final AtomicBoolean uploadMarked = new AtomicBoolean(false);

    public final boolean isActive() {
        return sessionRecording.get();
    }

    public final boolean isTriggerMode() {
        return triggerMode.get();
    }

    /** Screen recording is allowed unless ALLOW_SAVE_VIDEO was turned off. */
    public static boolean isScreenRecordingAllowed() {
        return AppContext.preferences.sharedPreferences.getBoolean("ALLOW_SAVE_VIDEO", true);
    }
}
