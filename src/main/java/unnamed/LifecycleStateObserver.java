/*
 * A lifecycle observer shared by three owners, picked by kind; each kind ignores the owner
 * argument and acts on the target given at construction. Kind 0 cancels pending input on a
 * ComponentActivity's decor view when it stops. Kind 1 stores event.a() on a NavControllerImpl and
 * each of its back stack entries. Any other kind sets a SavedStateRegistryImpl flag on start and
 * clears it on stop.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public LifecycleStateObserver(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Activity activity = (ComponentActivity) this.target;
                int value = ComponentActivity.x;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null while no decor view exists, so no view is created
                    // just to cancel events; a missing window is handled the same way.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        // On ON_STOP, input already queued for the stopped window is dropped
                        // instead of being delivered.
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                NavControllerImpl navControllerImpl = (NavControllerImpl) this.target;
                navControllerImpl.r = event.a();
                // r is set on every event, but the entries are updated only when c is non-null.
                if (navControllerImpl.c != null) {
                    for (NavBackStackEntry next : (ArrayList<NavBackStackEntry>) CollectionsKt.w0(navControllerImpl.f)) {
                        next.getClass();
                        // Each entry in the list returned for f gets the same event.a() value in
                        // d, and then its b() is called, one entry at a time in list order.
                        next.d = event.a();
                        next.b();
                    }
                    return;
                }
                return;
            default:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.target;
                // Other events leave h unchanged, so it is true only between ON_START and the
                // following ON_STOP.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistryImpl.h = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistryImpl.h = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
