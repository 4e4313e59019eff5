// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// holds the screen recorder, made again after each stop.
package userx;

public class VideoRecordingState {
    public FrameRecorder recorder;

    public final synchronized FrameRecorder getRecorder() {
        if (recorder == null) {
            recorder = new FrameRecorder();
        }
        return recorder;
    }
}
