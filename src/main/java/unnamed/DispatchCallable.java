/*
 * Calls one of three static methods on a stored X, chosen by the kind byte, and returns its
 * result: 0 calls T.a, 1 calls X.f and any other value calls X.g.
 */
package unnamed;

import io.appmetrica.analytics.impl.T;
import io.appmetrica.analytics.impl.X;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final byte kind;
    public final X target;

    public DispatchCallable(X x, byte kind) {
        this.kind = kind;
        this.target = x;
    }

    @Override
    public final Object call() {
        byte k = this.kind;
        X x = this.target;
        switch (k) {
            case 0:
                return T.a(x);
            case 1:
                return X.f(x);
            default:
                return X.g(x);
        }
    }
}
