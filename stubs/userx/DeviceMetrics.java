// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the size, density and orientation of the screen.
package userx;

import pro.userx.server.model.request.ScreenOrientation;

public class DeviceMetrics {
    public int width;
    public int height;
    public boolean isTablet;
    public int dpi;
    public ScreenOrientation orientation;
}
