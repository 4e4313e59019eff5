/*
 * Brings one lifecycle observer, given as a map entry, in line with its registry one event at a
 * time. Type 0 walks the observer's Lifecycle.State field a down while it compares above the
 * registry's i field, and any other type walks it up while it compares below. Each step first
 * checks the registry's g flag and the map's a.c(key) test, and stops early if the flag is set or
 * the test fails. invoke returns Unit, or null if the error helper returns.
 */
package unnamed;

import androidx.lifecycle.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ObserverStateSyncAction implements Function1 {
    public final byte type;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public ObserverStateSyncAction(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte type) {
        this.type = type;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentStateStr = this.type;
        Unit unit = Unit.INSTANCE;
        LifecycleOwner lifecycleOwner = this.owner;
        LifecycleRegistry lifecycleRegistry = this.registry;
        // The key must be a LifecycleObserver and the value a LifecycleRegistry.ObserverWithState.
        // getClass makes a null entry fail at once.
        Map.Entry entry2 = (Map.Entry) obj;
        switch (currentStateStr) {
            case 0:
                // Moves the observer down step by step until it reaches the registry's state
                entry2.getClass();
                LifecycleObserver key = (LifecycleObserver) entry2.getKey();
                LifecycleRegistry.ObserverWithState observer = (LifecycleRegistry.ObserverWithState) entry2.getValue();
                // Lifecycle.State is an enum, so compareTo follows declaration order. For example,
                // an observer at RESUMED compared with an i of CREATED compares above, so the loop
                // keeps dispatching. The loop only ends by a break or when a no longer compares
                // above i, so it relies on each observer.a call moving that field.
                while (observer.a.compareTo(lifecycleRegistry.i) > 0) {
                    if (lifecycleRegistry.g) {
                        break;
                    }
                    FastSafeIterableMap fastIterableMap = lifecycleRegistry.c;
                    fastIterableMap.getClass();
                    key.getClass();
                    if (!fastIterableMap.a.c(key)) {
                        break;
                    } else {
                        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion_2;
                        Lifecycle.State state = observer.a;
                        companion.getClass();
                        Lifecycle.Event downEvent = Lifecycle.Event.Companion.a(state);
                        // A state with no event below it leaves nothing to dispatch. The helper
                        // receives the state and the message prefix, and if it returns, invoke
                        // returns null instead of Unit.
                        if (downEvent == null) {
                            TaggedDispatcher2.throwIllegalStateValue(observer.a, "no event down from ");
                            return null;
                        } else {
                            lifecycleRegistry.h.add(downEvent.a());
                            observer.a(lifecycleOwner, downEvent);
                            CollectionsKt.b0(lifecycleRegistry.h);
                        }
                    }
                }
                break;
            default:
                // Moves the observer up step by step until it reaches the registry's state
                entry2.getClass();
                LifecycleObserver key2 = (LifecycleObserver) entry2.getKey();
                LifecycleRegistry.ObserverWithState observer2 = (LifecycleRegistry.ObserverWithState) entry2.getValue();
                while (observer2.a.compareTo(lifecycleRegistry.i) < 0) {
                    if (lifecycleRegistry.g) {
                        break;
                    }
                    FastSafeIterableMap fastIterableMap2 = lifecycleRegistry.c;
                    fastIterableMap2.getClass();
                    key2.getClass();
                    if (!fastIterableMap2.a.c(key2)) {
                        break;
                    } else {
                        // In the up direction, the observer's current state is added to h before
                        // the next event is looked up, so it is added even when the null check
                        // then fails. In the down direction, a value taken from the event is added
                        // instead, and only after that check.
                        lifecycleRegistry.h.add(observer2.a);
                        Lifecycle.Event.Companion companion1 = Lifecycle.Event.Companion_2;
                        Lifecycle.State state1 = observer2.a;
                        companion1.getClass();
                        Lifecycle.Event upEvent = Lifecycle.Event.Companion.b(state1);
                        if (upEvent == null) {
                            TaggedDispatcher2.throwIllegalStateValue(observer2.a, "no event up from ");
                            return null;
                        } else {
                            observer2.a(lifecycleOwner, upEvent);
                            CollectionsKt.b0(lifecycleRegistry.h);
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
