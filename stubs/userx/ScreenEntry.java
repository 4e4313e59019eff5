// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a screen that is being drawn, with its child views.
package userx;

import java.util.ArrayList;

public class ScreenEntry {
    public boolean done;
    public ArrayList children;
}
