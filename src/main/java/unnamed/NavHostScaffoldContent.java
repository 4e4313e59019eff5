/*
 * When the composer allows it to run, this composable lays out a full-size Scaffold with zero
 * window insets. The Scaffold's content is a remembered lambda that renders ReportsNavHostContent
 * with the same nav controller and action. Both kinds follow the same path and differ only in the
 * body kind and the key passed to rememberComposableLambda. When the composer reports that the
 * group can be skipped, it calls skipToGroupEnd instead.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that sets up a Scaffold whose body is a ReportsNavHostContent. The kind picks
 * the body's kind and the number passed to ComposableLambdaKt.b.
 */
public final class NavHostScaffoldContent implements Function2 {
    /**
     * Value 0 selects key 227010330 and body kind 0; any other value selects key -6759602 and body
     * kind 1.
     */
    public final byte kind;
    public final Function0 action;
    public final NavHostController navController;

    public NavHostScaffoldContent(NavHostController navController, Function0 action, byte kind) {
        this.kind = kind;
        this.navController = navController;
        this.action = action;
    }

    /** The scaffold's body: the graph of this kind (ReportsNavHostContent) inside the scaffold's padding. */
    private Function3<Object, Object, Object, Object> scaffoldBody(byte bodyKind) {
        // A new lambda is built on every invoke and then passed, under a fixed key, to
        // rememberComposableLambda.
        return (padding, composer, changed) -> {
            // The padding is the Scaffold's content padding, and the changed Integer is passed
            // through unchanged.
            new ReportsNavHostContent(navController, action, bodyKind).invoke((PaddingValues) padding, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        NavHostController navHostController = this.navController;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // The first argument is false only when the low two bits equal 2. For example,
                // changed 2 gives (false, 0), which lets the composer skip, while changed 3 gives
                // (true, 1).
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // WindowInsets(0, 0, 0, 0) gives the Scaffold no insets, and fillMaxSize with
                    // 1.0f makes it take all the available space.
                    ComposeCalls.Scaffold(WindowInsetsKt.WindowInsets(0, 0, 0, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, null, 0, false, null, true, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(227010330, true, scaffoldBody((byte) 0), composer, 54), composer, 48, 100663296, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // This branch matches kind 0 except for the key and the body kind, so any change
                // to the Scaffold arguments has to be made in both branches.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) changed).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ComposeCalls.Scaffold(WindowInsetsKt.WindowInsets(0, 0, 0, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, null, 0, false, null, true, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-6759602, true, scaffoldBody((byte) 1), composer2, 54), composer2, 48, 100663296, 262140);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
