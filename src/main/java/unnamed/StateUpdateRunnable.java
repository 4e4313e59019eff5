/*
 * Applies a new state to a BackgroundThreadStateHandler and calls c.a with the old and new values
 * when they differ. Mode 0 applies the state only if the handler's f field is zero. Any other mode
 * first decrements f and applies only when f reaches zero.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class StateUpdateRunnable implements Runnable {
    public final Object state;

    public final byte mode;

    public final BackgroundThreadStateHandler handler;

    public StateUpdateRunnable(BackgroundThreadStateHandler handler, Object state, byte mode) {
        this.mode = mode;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Object newState = this.state;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (b) {
            case 0:
                // While f is nonzero, mode 0 drops the state rather than keeping it for later.
                if (backgroundThreadStateHandler.f == 0) {
                    Object previousState = backgroundThreadStateHandler.d;
                    backgroundThreadStateHandler.d = newState;
                    // equals is called on the stored state, so a null d would throw. An equal
                    // state is still stored, but c.a is skipped.
                    if (!previousState.equals(newState)) {
                        backgroundThreadStateHandler.c.a(previousState, newState);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Counts down one pending operation and applies the state once none are left.
                if (--backgroundThreadStateHandler.f == 0) {
                    Object oldState = backgroundThreadStateHandler.d;
                    backgroundThreadStateHandler.d = newState;
                    if (!oldState.equals(newState)) {
                        backgroundThreadStateHandler.c.a(oldState, newState);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
