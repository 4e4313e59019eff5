// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a masked rectangle, when it was seen and where its web view stood in the window.
package userx;

public class CachedViewEntry {
    public ViewBounds bounds;
    public long timestamp;
    public int[] windowLocation;
}
