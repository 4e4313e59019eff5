// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// watches typing; the stand-in records nothing of it.
package userx;

public final class KeyboardTextWatcher {
    private KeyboardTextWatcher() {
    }

    public static void handleKeyDown() {
    }
}
