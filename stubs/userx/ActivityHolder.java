// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the current activity, held weakly.
package userx;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
    public WeakReference<Activity> current;
}
