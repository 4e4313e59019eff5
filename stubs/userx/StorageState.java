// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// whether the lack of space was reported.
package userx;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StorageState {
    public static final AtomicBoolean warned = new AtomicBoolean(false);

    private StorageState() {
    }
}
