// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a fragment that was shown, when, and how long its animation runs.
package userx;

public class FragmentEntry {
    public String name;
    public long shownAt;
    public long animationDuration;
}
