/*
 * Stores a ComposableLambda together with five arguments and a changed value. When Compose invokes
 * this with a Composer, it replays the lambda with those same arguments. The changed value Compose
 * passes in is ignored in favour of the stored one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int changed;
    public final Object arg1;
    public final Boolean arg2;
    public final ComposableLambda lambda;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public ComposableWrapper(ComposableLambda composableLambdaImpl, Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, int changed) {
        this.lambda = composableLambdaImpl;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on after the stored flags are updated. For example, a stored changed of
        // 0 gives updateChangedFlags(0) | 1, so bit 0 is set on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
        this.lambda.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, composer, flags);
        return Unit.INSTANCE;
    }
}
