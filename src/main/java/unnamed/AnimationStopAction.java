/*
 * A no-argument callback that sets field f to false on the AnimationState given at construction
 * and returns Unit. The kind byte selects a branch, but both branches do the same thing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStopAction implements Function0<Unit> {
    public final byte kind;
    public final AnimationState state;

    public AnimationStopAction(AnimationState animationState, byte kind) {
        this.kind = kind;
        this.state = animationState;
    }

    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnimationState animationState = this.state;
        switch (kind) {
            case 0:
                animationState.f = false;
                return unit;
            default:
                animationState.f = false;
                return unit;
        }
    }
}
