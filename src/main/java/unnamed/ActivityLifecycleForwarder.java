/*
 * Adapts an AppMetrica activity lifecycle callback to one of two methods on a wl instance. The
 * kind byte, fixed at construction, picks the method: kind 0 forwards each event to a, and any
 * other value forwards it to b.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;
import io.appmetrica.analytics.impl.wl;

public final class ActivityLifecycleForwarder implements ActivityLifecycleListener {
    public final byte kind;
    public final wl target;

    public ActivityLifecycleForwarder(wl listener, byte b) {
        this.kind = b;
        this.target = listener;
    }

    @Override
    public final void onEvent(Activity activity, ActivityEvent activityEvent) {
        // The kind never changes, so an instance always sends events to the same method; kinds 1
        // and 5 both reach b.
        switch (this.kind) {
            case 0:
                this.target.a(activity, activityEvent);
                return;
            default:
                this.target.b(activity, activityEvent);
                return;
        }
    }
}
