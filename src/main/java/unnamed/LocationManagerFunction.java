/*
 * Turns two static calls on r into a function over a LocationManager: kind 0 calls r.b and any
 * other kind calls r.a. Each call gets the stored impl and the argument, and its result is
 * returned.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerFunction implements FunctionWithThrowable {
    public final byte kind;
    public final io.appmetrica.analytics.location.impl.r locationImpl;

    public LocationManagerFunction(io.appmetrica.analytics.location.impl.r impl, byte kind) {
        this.kind = kind;
        this.locationImpl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        byte k = this.kind;
        io.appmetrica.analytics.location.impl.r impl = this.locationImpl;
        // The cast runs before the kind is checked, so an argument that is not a LocationManager
        // fails for every kind.
        LocationManager locationManager = (LocationManager) obj;
        switch (k) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(impl, locationManager);
            default:
                return io.appmetrica.analytics.location.impl.r.a(impl, locationManager);
        }
    }
}
