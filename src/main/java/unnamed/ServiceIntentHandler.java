/*
 * Routes an incoming Intent by kind. Kinds 0 and 1 pass the target, as a
 * ModuleServiceLifecycleObserver, with the intent to od.a and od.b. Any other kind hands the
 * intent to the target's d method as an R1.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ServiceIntentHandler implements Y1 {
    public final byte kind;

    /**
     * Its type must match kind; a mismatch fails at the cast when a is called.
     */
    public final Object target;

    public ServiceIntentHandler(final byte kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final Intent intent) {
        switch (this.kind) {
            case 0: {
                io.appmetrica.analytics.impl.od.a((ModuleServiceLifecycleObserver)this.target, intent);
                return;
            }
            case 1: {
                io.appmetrica.analytics.impl.od.b((ModuleServiceLifecycleObserver)this.target, intent);
                return;
            }
            default: {
                ((R1)this.target).d(intent);
                return;
            }
        }
    }
}
