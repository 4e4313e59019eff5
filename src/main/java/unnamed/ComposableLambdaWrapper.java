/*
 * Wraps a deferred Compose call as a Function2 of composer and changed-flags integer, so a
 * recompose scope can run it again with the same five captured arguments. The byte given at
 * construction picks the target. Code 0 calls AsyncImage's hidden Content composable, code 1
 * invokes a stored composable lambda, and any other code calls Transition's
 * UpdateInitialAndTargetValues.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change flags of the original call, reused unchanged on every run of invoke.
     */
    public final int changed;

    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments after the five captured ones are fixed constants, 1.0f, null and
                // true, on every run.
                ComposeCalls.callHidden(AsyncImageKt.class, "Content", this.first, this.second, this.third, this.fourth, this.fifth, 1.0f, null, true, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // first must be a ComposableLambda and second a Float, or these casts throw
                // ClassCastException.
                ComposableLambda composableLambdaImpl = (ComposableLambda) this.first;
                Float f = (Float) this.second;
                // Here the flags are updated first and bit 1 is ORed in afterwards, while codes 0
                // and 2 OR in bit 1 before updating.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                composableLambdaImpl.invoke(f, this.third, this.fourth, this.fifth, composer2, flags);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeCalls.callHidden(TransitionKt.class, "UpdateInitialAndTargetValues", this.first, this.second, this.third, this.fourth, this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
