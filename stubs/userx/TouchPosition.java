// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// where a touch was.
package userx;

public class TouchPosition {
}
