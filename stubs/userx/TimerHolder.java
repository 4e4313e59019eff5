// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the capture timer and its task, if one runs.
package userx;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerHolder {
    private static final TimerHolder INSTANCE = new TimerHolder();

    public Timer timer;
    public TimerTask timerTask;

    public static TimerHolder getInstance() {
        return INSTANCE;
    }
}
