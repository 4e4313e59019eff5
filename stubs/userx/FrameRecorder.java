// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the screen recorder. The stand-in records nothing: start and stop only run the recorder's hooks.
package userx;

public class FrameRecorder extends AbstractRecorder {
    public final void start() {
        onStart();
    }

    public final void stop() {
        onStop();
    }
}
