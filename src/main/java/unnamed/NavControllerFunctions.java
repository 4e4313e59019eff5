/*
 * Zero-argument function over a NavController whose variant picks one of two jobs. Variant 0
 * recomputes the enabled state of the controller's OnBackPressedCallback and returns Unit. Any
 * other value returns a new NavInflater built from two of the controller's members.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavControllerFunctions implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final NavController navController;

    public NavControllerFunctions(NavController navController, byte variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        NavController controller = navController;
        switch (variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                OnBackPressedCallback callback = controller.g;
                boolean enabled = false;
                // The callback is enabled only when flag h is true and a() returns more than 1.
                // With a() at 1, for example, it stays disabled.
                if (controller.h && controller.a() > 1) {
                    enabled = true;
                }
                callback.setEnabled(enabled);
                return unit;
            default:
                // A new inflater is built on every call to this variant.
                return new NavInflater(controller.a, controller.b.t);
        }
    }
}
