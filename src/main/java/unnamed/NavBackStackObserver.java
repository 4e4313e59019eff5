/*
 * Lifecycle observer that keeps one NavBackStackEntry in step with a shared list. It adds the
 * entry on ON_START, and on any event when keepOnStart is set, and removes it on ON_STOP; each add
 * is guarded so no duplicate appears.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class NavBackStackObserver implements LifecycleEventObserver {
    public final boolean keepOnStart;
    public final List<NavBackStackEntry> backStack;
    public final NavBackStackEntry entry;

    public NavBackStackObserver(NavBackStackEntry entry, List<NavBackStackEntry> backStack, boolean keepOnStart) {
        this.keepOnStart = keepOnStart;
        this.backStack = backStack;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner ignored, Lifecycle.Event event) {
        if (keepOnStart && !backStack.contains(entry)) {
            backStack.add(entry);
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!backStack.contains(entry)) {
                backStack.add(entry);
            }
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // Removal runs last, so even with keepOnStart set an ON_STOP event leaves the entry
            // out of the list.
            backStack.remove(entry);
        }
    }
}
