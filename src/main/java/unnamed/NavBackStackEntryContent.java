/*
 * A composable lambda body for a NavBackStackEntry, with two modes chosen by which constructor
 * built it. Mode 0 checks whether the body should run, then calls SaveableStateProvider with the
 * state holder and a remembered lambda that wraps the entry and content in a DialogContentLambda.
 * Mode 1 calls LocalOwnersProvider with the entry, holder and content, using fixed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBackStackEntryContent implements Function2 {
    public final SaveableStateHolder stateHolder;
    public final NavBackStackEntry backStackEntry;
    public final ComposableLambda content;
    public final byte mode;

    /**
     * The three-argument constructor always selects mode 0.
     */
    public NavBackStackEntryContent(SaveableStateHolder saveableStateHolder, NavBackStackEntry navBackStackEntry, ComposableLambda composableLambdaImpl) {
        this.mode = (byte) 0;
        this.stateHolder = saveableStateHolder;
        this.backStackEntry = navBackStackEntry;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        SaveableStateHolder stateHolder = this.stateHolder;
        NavBackStackEntry backStackEntry = this.backStackEntry;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // shouldExecute decides from the changed bits whether the body runs; when it does
                // not, skipToGroupEnd skips over the group's contents without running them.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The provider is reached through ComposeCalls.callHidden by name, with the
                    // holder and a lambda remembered by composer key, and passes fixed flag
                    // values.
                    ComposeCalls.callHidden(NavBackStackEntryProviderKt.class, "SaveableStateProvider", stateHolder, ComposableLambdaKt.rememberComposableLambda(65670941, true, new DialogContentLambda(backStackEntry, content, (byte) 21), composer, 54), composer, 48);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            default:
                // This mode ignores the incoming int flags and passes updateChangedFlags of a
                // constant instead; content is cast to Function2 for the call.
                NavBackStackEntryProviderKt.LocalOwnersProvider(backStackEntry, stateHolder, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
        }
    }

    /**
     * The four-argument constructor takes the entry first, ignores its int argument and always
     * selects mode 1.
     */
    public NavBackStackEntryContent(NavBackStackEntry navBackStackEntry, SaveableStateHolder saveableStateHolder, ComposableLambda composableLambdaImpl, int i) {
        this.mode = (byte) 1;
        this.backStackEntry = navBackStackEntry;
        this.stateHolder = saveableStateHolder;
        this.content = composableLambdaImpl;
    }
}
