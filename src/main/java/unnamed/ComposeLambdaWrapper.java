/*
 * Re-invokes one of three composables with arguments captured at construction, serving as the
 * Function2 that Compose calls with a composer and a changed mask. The id picks the call: 0 runs a
 * stored ComposableLambda with three arguments, 1 runs LifecycleStartEffect, and any other id runs
 * DropdownMenuItemContent. The changed argument passed in is ignored, and each call uses the
 * stored changedFlags instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function2 {
    // selects which lambda body runs
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Fixes id 2, so this instance always takes the dropdown item branch; content is stored in
     * first, where that branch reads it.
     */
    public ComposeLambdaWrapper(Function0 action, Modifier modifier, PaddingValues contentPadding, ComposableLambda content, int changedFlags) {
        this.classId = (byte) 2;
        this.second = action;
        this.third = modifier;
        this.fourth = contentPadding;
        this.first = content;
        this.changedFlags = changedFlags;
    }

    public ComposeLambdaWrapper(Object first, Object second, Object third, Object fourth, int changedFlags, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) this.first;
                // In this branch the 1 bit is set after updateChangedFlags, while the other
                // branches set it before the update; with stored flags 4 this gives
                // updateChangedFlags(4) | 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                lambda.invoke(this.second, this.third, this.fourth, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean value = (Boolean) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                Function1 function1 = (Function1) this.fourth;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first must be a Boolean and third a LifecycleOwner, or the casts above throw;
                // second is passed on with any type.
                LifecycleEffectKt.LifecycleStartEffect(value, this.second, lifecycleOwner, function1, (Composer) composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                PaddingValues contentPadding = (PaddingValues) this.fourth;
                ComposableLambda content = (ComposableLambda) this.first;
                // Enabled is fixed to true and the fifth argument to null; content is cast to
                // Function3, so the stored lambda must also implement that interface.
                MenuKt.DropdownMenuItemContent(function0, modifier, true, contentPadding, null, (Function3) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
