// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the screens that are being drawn.
package userx;

import java.util.List;

public class ScreenRegistry {
    public static ScreenRegistry instance;

    public List<ScreenEntry> screens;
}
