/*
 * A predicate over navigation destinations, bound to the controller given at construction. Kind 0
 * and every other kind run the same check.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationFilter implements Function1 {
    public final NavControllerImpl controller;
    // Selects which filter this instance applies.
    public final byte kind;

    public NavDestinationFilter(NavControllerImpl controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavDestination destination = (NavDestination) obj;
                // obj must be a NavDestination. The result is Boolean.TRUE when containsKey
                // reports false for the value from destination.n(), and Boolean.FALSE otherwise.
                return Boolean.valueOf(!this.controller.m.containsKey(destination.n()));
            }
            default: {
                NavDestination destination = (NavDestination) obj;
                return Boolean.valueOf(!this.controller.m.containsKey(destination.n()));
            }
        }
    }
}
