/*
 * Detaches one listener from a network callback that any number of listeners share. Running invoke
 * removes the captured listener from the shared collection SharedNetworkCallback.c while holding
 * the SharedNetworkCallback.b monitor. If that leaves the collection empty, it logs, unregisters
 * SharedNetworkCallback.a from the captured ConnectivityManager and clears the fields f, d and e.
 * It returns Unit and keeps no state of its own.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DispatchingLambda;

public final class b implements Function0 {
    /**
     * Listener taken out of the shared collection when invoke runs.
     */
    public final DispatchingLambda a;
    /**
     * Manager the shared callback is unregistered from once no listener is left.
     */
    public final ConnectivityManager b;

    public b(DispatchingLambda dispatchingLambda, ConnectivityManager connectivityManager) {
        this.a = dispatchingLambda;
        this.b = connectivityManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DispatchingLambda dispatchingLambda = this.a;
        ConnectivityManager connectivityManager = this.b;
        // Removal and the emptiness check run under one monitor, so code that synchronizes on the
        // same object cannot add a listener between them.
        synchronized (SharedNetworkCallback.b) {
            SharedNetworkCallback.c.remove(dispatchingLambda);
            // Once the last listener is gone, the shared callback is unregistered and its state reset.
            if (SharedNetworkCallback.c.isEmpty()) {
                Logger.e().a(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                // f and d become null and e becomes false while the lock is still held, so code on
                // the same monitor sees either the old state or the fully cleared one.
                SharedNetworkCallback.f = null;
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
