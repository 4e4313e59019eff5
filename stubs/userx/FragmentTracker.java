// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the fragment manager of the current activity and its top fragment.
package userx;

public final class FragmentTracker {
    public static Object fragmentManager;
    public static FragmentEntry currentFragment;
    /** The wait after a fragment is shown when its animation can't be found: none. */
    public static long defaultAnimationDuration = 0L;

    private FragmentTracker() {
    }
}
