// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// follows the activities; it keeps the resumed one as the current activity and records nothing.
package userx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public boolean active;
    public boolean stopped;
    public boolean memoryTrimmed;
    /** elapsedRealtime of the last pause, 0 when none. */
    public long pauseTime;
    public ScreenshotWatcher screenshotWatcher;

    public final void stopTracking() {
        pauseTime = 0;
        if (ActivityTracker.ref != null) {
            ActivityTracker.ref.current = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        active = true;
        if (ActivityTracker.ref == null) {
            ActivityTracker.ref = new ActivityHolder();
        }
        ActivityTracker.ref.current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        active = false;
        pauseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
