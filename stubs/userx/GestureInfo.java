// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the gesture that a touch belongs to. The stand-in records no gestures, so reset has nothing to
// clear.
package userx;

public class GestureInfo {
    public static void reset() {
    }
}
