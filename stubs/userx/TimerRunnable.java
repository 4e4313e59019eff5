// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// would start the capture timer; the stand-in records nothing, so it starts none.
package userx;

public class TimerRunnable implements Runnable {
    public TimerRunnable(boolean start) {
    }

    @Override
    public void run() {
    }
}
