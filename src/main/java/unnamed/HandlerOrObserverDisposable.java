/*
 * Disposes one of two kinds of registration. Kind 0 calls removeCallbacks with the captured
 * Runnable on the HandlerContext's c. Any other kind treats the target as a file path and works
 * inside a block synchronized on a static of MulticastFileObserver. There it looks up the observer
 * for the path in a static LinkedHashMap and removes the callback from that observer's collection.
 * When the collection becomes empty, it removes the map entry and calls stopWatching.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerOrObserverDisposable implements DisposableHandle {
    public final byte kind;
    public final Object listener;
    public final Object target;

    public HandlerOrObserverDisposable(Object target, Object listener, byte kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object target = this.target;
        Object listener = this.listener;
        switch (kind) {
            case 0:
                ((HandlerContext) target).c.removeCallbacks((Runnable) listener);
                return;
            default:
                String absolutePath = (String) target;
                FileChangeCallback callback = (FileChangeCallback) listener;
                // Lookup, removal and the empty check run as one step for any other code that
                // synchronizes on the same object.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(absolutePath);
                    // If no observer is mapped to the path, nothing happens, so a repeated dispose
                    // is harmless.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(callback);
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(absolutePath);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
