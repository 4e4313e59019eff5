/*
 * Function3 that adapts a stored Function1 to two call shapes, chosen by the type byte. Type 0
 * receives a Throwable, a second value and a CoroutineContext, and passes only the Throwable to
 * the function. Any other type is composable content for a CollapsingToolbarScope that draws
 * SeriesContainer with the function as its callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alvatra.views.composeimpl.screens.SeriesScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

import me.onebone.toolbar.CollapsingToolbarScope;

public final class ToolbarScopeLambda implements Function3 {
    public final byte type;
    public final Function1 function;

    public ToolbarScopeLambda(Function1 function, byte type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                function1.invoke(th);
                return unit;
            default:
                CollapsingToolbarScope collapsingToolbarScope = (CollapsingToolbarScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                collapsingToolbarScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example 16; shouldExecute then may skip the group.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SeriesScreenKt.SeriesContainer(Modifier.Companion, function1, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
