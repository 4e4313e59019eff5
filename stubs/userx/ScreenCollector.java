// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// finds the root views of an activity's screen.
package userx;

import android.app.Activity;

import java.util.ArrayList;

public final class ScreenCollector {
    private ScreenCollector() {
    }

    public static void collectScreens(Activity activity, ArrayList screens) {
        screens.add(activity.getWindow().getDecorView());
    }
}
