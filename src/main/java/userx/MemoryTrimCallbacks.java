/*
 * Routes system memory-trim notifications to SessionManager. Each onTrimMemory call marks the
 * lifecycle tracker as trimmed and passes the level on to onGoToBackground. Configuration changes
 * and low-memory calls are ignored.
 */
package userx;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

class MemoryTrimCallbacks
implements ComponentCallbacks2 {
    public final SessionManager owner;

    public MemoryTrimCallbacks(SessionManager sessionManager) {
        this.owner = sessionManager;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        SessionManager manager = this.owner;
        manager.activityCallbacks.memoryTrimmed = true;
        AppLog.info("UserX", "onTrimMemory level: " + level);
        manager.onGoToBackground(level);
    }
}
