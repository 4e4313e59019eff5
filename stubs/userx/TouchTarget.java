// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the view that a touch hit.
package userx;

public class TouchTarget {
}
