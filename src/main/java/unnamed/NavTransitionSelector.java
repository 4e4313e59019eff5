/*
 * Chooses the enter or exit animation for a Compose navigation change. Mode 0 reads a back stack
 * entry from one side of the transition scope and returns an EnterTransition. Any other mode reads
 * the other side and returns an ExitTransition. Both branches use the same three-way choice:
 * customTransition when useCustom is set, primaryTransition when the navigator's Boolean state is
 * true, and defaultTransition otherwise. All inputs are final fields set once in the constructor.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavTransitionSelector implements Function1 {
    public final byte mode;
    /**
     * When useCustom is true it wins over the navigator state. The navigator is not even read in
     * that case.
     */
    public final boolean useCustom;
    public final Function2 customTransition;
    /**
     * offset only reaches customTransition, boxed as an Integer second argument.
     */
    public final int offset;
    public final ComposeNavigator navigator;
    public final Function1 primaryTransition;
    public final Function1 defaultTransition;

    public NavTransitionSelector(boolean useCustom, Function2 customTransition, int offset, ComposeNavigator navigator, Function1 primaryTransition, Function1 defaultTransition, byte mode) {
        this.mode = mode;
        this.useCustom = useCustom;
        this.customTransition = customTransition;
        this.offset = offset;
        this.navigator = navigator;
        this.primaryTransition = primaryTransition;
        this.defaultTransition = defaultTransition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Function1 defaultTransition = this.defaultTransition;
        Function1 primaryTransition = this.primaryTransition;
        ComposeNavigator navigator = this.navigator;
        int offset = this.offset;
        Function2 customTransition = this.customTransition;
        boolean useCustom = this.useCustom;
        // The argument must be an AnimatedContentTransitionScope. It is held through its
        // Transition.Segment supertype, which is the type the entry lookups below are called on.
        Transition.Segment scope = (AnimatedContentTransitionScope) obj;
        switch (mode) {
            case 0:
                NavDestination navDestination = ((NavBackStackEntry) scope.c()).b;
                // getClass() throws NullPointerException if the entry has no destination.
                navDestination.getClass();
                // The destination has to be a ComposeNavigator.Destination; any other destination
                // type throws ClassCastException.
                ComposeNavigator.Destination destination = (ComposeNavigator.Destination) navDestination;
                EnterTransition enterTransition = null;
                // Worked case: with useCustom true and offset 3, the result is
                // customTransition(scope, 3), whatever value the navigator's state holds.
                if (useCustom) {
                    Iterator it = NavDestination.Companion.b(destination).iterator();
                    while (it.hasNext()) {
                        it.next();
                    }
                    enterTransition = (EnterTransition) customTransition.invoke(scope, Integer.valueOf(offset));
                } else if (((Boolean) ((SnapshotMutableStateImpl) navigator.c).getValue()).booleanValue()) {
                    Iterator it2 = NavDestination.Companion.b(destination).iterator();
                    while (it2.hasNext()) {
                        it2.next();
                    }
                    enterTransition = (EnterTransition) primaryTransition.invoke(scope);
                } else {
                    Iterator it3 = NavDestination.Companion.b(destination).iterator();
                    while (it3.hasNext()) {
                        it3.next();
                    }
                    enterTransition = (EnterTransition) defaultTransition.invoke(scope);
                }
                // The chosen function's result is cast and returned as is, so a null from that
                // function comes back as null.
                return enterTransition;
            // Every nonzero mode ends up here. It repeats the same priority order as mode 0, but
            // for the exit side of the scope.
            default:
                NavDestination navDestination2 = ((NavBackStackEntry) scope.a()).b;
                navDestination2.getClass();
                ComposeNavigator.Destination destination2 = (ComposeNavigator.Destination) navDestination2;
                ExitTransition exitTransition = null;
                if (useCustom) {
                    Iterator it4 = NavDestination.Companion.b(destination2).iterator();
                    while (it4.hasNext()) {
                        it4.next();
                    }
                    exitTransition = (ExitTransition) customTransition.invoke(scope, Integer.valueOf(offset));
                } else if (((Boolean) ((SnapshotMutableStateImpl) navigator.c).getValue()).booleanValue()) {
                    Iterator it5 = NavDestination.Companion.b(destination2).iterator();
                    while (it5.hasNext()) {
                        it5.next();
                    }
                    exitTransition = (ExitTransition) primaryTransition.invoke(scope);
                } else {
                    Iterator it6 = NavDestination.Companion.b(destination2).iterator();
                    while (it6.hasNext()) {
                        it6.next();
                    }
                    exitTransition = (ExitTransition) defaultTransition.invoke(scope);
                }
                return exitTransition;
        }
    }
}
