// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the current activity, as LifecycleTracker last saw it resumed.
package userx;

import android.app.Activity;

public final class ActivityTracker {
    public static ActivityHolder ref;

    private ActivityTracker() {
    }

    public static Activity getCurrentActivity() {
        ActivityHolder holder = ref;
        return holder == null || holder.current == null ? null : holder.current.get();
    }
}
