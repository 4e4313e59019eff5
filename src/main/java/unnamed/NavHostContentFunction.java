/*
 * Calls NavHost again with the captured controller, graph, layout and transition arguments each
 * time it gets a Composer, so the host is drawn with the same inputs. The two int fields are not
 * NavHost arguments. They are turned into composer flag values through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that calls NavHost again with the captured arguments. All three type values
 * run identical code, so type does not change behavior.
 */
public final class NavHostContentFunction implements Function2 {

    public final byte type;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * The four transition functions go to NavHost unchanged, in this order: enter, exit, pop
     * enter, pop exit.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function2 content;
    public final Function2 extraContent;
    /**
     * Used only as the first composer flag value: invoke sets its lowest bit and passes it through
     * updateChangedFlags.
     */
    public final int selectedItem;
    /**
     * Used only as the last composer flag value: it is passed through updateChangedFlags and then
     * ORed with 1024 in every branch.
     */
    public final int itemCount;

    /**
     * Stores each argument unchanged and checks none of them for null.
     */
    public NavHostContentFunction(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function2 function22, int i, int i2, byte b) {
        this.type = b;
        this.navController = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.content = function2;
        this.extraContent = function22;
        this.selectedItem = i;
        this.itemCount = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument must be the Composer, or a ClassCastException is thrown
                // before NavHost runs. The second argument is ignored.
                Composer composer = (Composer) obj;
                // Example: a value of 6 becomes 7 before updateChangedFlags, while a value that
                // already has its lowest bit set, such as 7, stays 7.
                int irZero = RecomposeScopeImplKt.updateChangedFlags(this.selectedItem | 1);
                // Unlike the first value, this one gets no low bit first, and 1024 is ORed in only
                // after updateChangedFlags. The middle flag argument is always 0.
                int irZero2 = RecomposeScopeImplKt.updateChangedFlags(this.itemCount);
                // NavHost takes its arguments by position, in the constructor's order; the size
                // transform keeps its default.
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.content, this.extraContent, null, composer, irZero, 0, irZero2 | 1024);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int irZero3 = RecomposeScopeImplKt.updateChangedFlags(this.selectedItem | 1);
                int irZero4 = RecomposeScopeImplKt.updateChangedFlags(this.itemCount);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.content, this.extraContent, null, composer2, irZero3, 0, irZero4 | 1024);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int irZero5 = RecomposeScopeImplKt.updateChangedFlags(this.selectedItem | 1);
                int irZero6 = RecomposeScopeImplKt.updateChangedFlags(this.itemCount);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.content, this.extraContent, null, composer3, irZero5, 0, irZero6 | 1024);
                return Unit.INSTANCE;
        }
    }
}
