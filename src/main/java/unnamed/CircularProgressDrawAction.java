/*
 * Runs once per draw with the DrawScope it receives and makes two ProgressIndicatorKt.c calls with
 * the same stroke. The first call passes 0, 360 and trackColor. The second passes values derived
 * from the four animated State fields, plus wrappedColor. The states are read on every invocation,
 * so the second call follows the animations the object was built with, while the colours, stroke
 * and width stay fixed.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawAction implements Function1<Object, Unit> {
    public final State offset;
    public final State rotationCurrent;
    public final State rotationOffset;
    public final State sweep;
    public final long trackColor;
    public final float widthPx;
    public final Stroke stroke;
    public final long wrappedColor;

    public CircularProgressDrawAction(long j, Stroke stroke, float f, long j2, InfiniteTransition.TransitionAnimationState transitionAnimationState, InfiniteTransition.TransitionAnimationState transitionAnimationState2, InfiniteTransition.TransitionAnimationState transitionAnimationState3, InfiniteTransition.TransitionAnimationState transitionAnimationState4) {
        this.trackColor = j;
        this.stroke = stroke;
        this.widthPx = f;
        this.wrappedColor = j2;
        this.rotationCurrent = transitionAnimationState;
        this.sweep = transitionAnimationState2;
        this.offset = transitionAnimationState3;
        this.rotationOffset = transitionAnimationState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long j = this.trackColor;
        Stroke stroke = this.stroke;
        ProgressIndicatorKt.c(drawScope, 0.0f, 360.0f, j, stroke);
        // Each integer step adds 216 modulo 360, so steps 0 to 5 give 0, 216, 72, 288, 144 and
        // then 0 again.
        float intValue = (((Number) this.rotationCurrent.getValue()).intValue() * 216.0f) % 360.0f;
        float floatValue = ((Number) this.sweep.getValue()).floatValue();
        State state = this.offset;
        // The length passed to the second call is the gap between sweep and offset, floored at 0.1
        // by Math.max, so equal values still give 0.1 rather than 0.
        float abs = Math.abs(floatValue - ((Number) state.getValue()).floatValue());
        float floatValue2 = ((Number) this.rotationOffset.getValue()).floatValue() + (intValue + (-90.0f));
        // When stroke.c is nonzero, widthPx / 20 times 57.29578, halved, is added to the start.
        // For widthPx 40 that is 2 * 57.29578 / 2 = 57.29578.
        ProgressIndicatorKt.c(drawScope, floatValue2 + ((Number) state.getValue()).floatValue() + (stroke.c == 0 ? 0.0f : ((this.widthPx / 20.0f) * 57.29578f) / 2.0f), Math.max(abs, 0.1f), this.wrappedColor, stroke);
        return Unit.INSTANCE;
    }
}
