/*
 * Adapts a consumer callback to a stored handler and activity pair. Each consumed value is cast to
 * yc and passed, together with the captured activity, to one of two handler methods chosen by the
 * variant byte fixed at construction.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.ne;
import io.appmetrica.analytics.impl.wl;
import io.appmetrica.analytics.impl.yc;

public final class ActivityEventConsumer implements ne {

    public final Activity activity;
    public final wl handler;
    public final byte variant;

    public ActivityEventConsumer(wl handler, Activity activity, byte variant) {
        this.variant = variant;
        this.handler = handler;
        this.activity = activity;
    }

    @Override // io.appmetrica.analytics.impl.ne
    public final void consume(Object obj) {
        byte variant = this.variant;
        Activity activity = this.activity;
        wl handler = this.handler;
        yc value = (yc) obj;
        // Only variant 0 routes to b; every other byte value, not just 1, goes to a.
        switch (variant) {
            case 0:
                handler.b(activity, value);
                break;
            default:
                handler.a(activity, value);
                break;
        }
    }

}
