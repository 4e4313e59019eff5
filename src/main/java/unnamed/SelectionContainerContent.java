/*
 * Function2 that Compose calls with a Composer and an int to draw one of two layouts over the
 * stored modifier and content: mode 0 wraps the content in a SelectionContainer, and any other
 * mode wraps it in a SimpleLayout.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionContainerContent implements Function2 {
    public final byte mode;
    public final Modifier modifier;
    public final ComposableLambda content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambdaImpl = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                SelectionContainerKt.SelectionContainer(modifier, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return unit;
            default:
                SimpleLayoutKt.SimpleLayout(modifier, (Function2) composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return unit;
        }
    }

    public SelectionContainerContent(Modifier modifier, ComposableLambda composableLambdaImpl, int changed, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }
}
