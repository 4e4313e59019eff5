/*
 * Runnable that startScreenRecordingDelayed posts to the main looper, so manual screen recording
 * starts on its owner once the delay has passed.
 */
package userx;

class DelayedRecordingStart
implements Runnable {
    public final SessionManager owner;

    public DelayedRecordingStart(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionManager current = SessionManager.instance;
        this.owner.startScreenRecording();
    }
}
