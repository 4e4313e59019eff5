/*
 * Puts two unrelated callbacks behind one Function1, selected by the kind byte. Kind 0 is a
 * content-draw block: it works on the node draw scope's context, draws the image with the color
 * filter through DrawScope.u, and hands the context and its earlier size to a helper in a finally
 * block. Any other kind is a per-frame step for an UpdatableAnimationState. It turns the frame
 * time into a play time, samples a new value and a new vector from the state's animation, stores
 * both on the state and reports the change in value to onDelta.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ImageDrawLambda implements Function1<Object, Unit> {

    /**
     * offset is a horizontal draw shift for kind 0, and for the animation kind it is the divisor
     * applied to elapsed frame time.
     */
    public final float offset;
    public final Object target;
    public final Object payload;
    // 0 draws the image, 1 advances the animation state.
    public final byte kind;

    public ImageDrawLambda(float offset, ImageBitmap image, BlendModeColorFilter filter) {
        super();
        this.kind = 0;
        this.offset = offset;
        this.target = image;
        this.payload = filter;
    }

    public ImageDrawLambda(UpdatableAnimationState state, float delta, Function1 onDelta) {
        super();
        this.kind = 1;
        this.target = state;
        this.offset = delta;
        this.payload = onDelta;
    }

    @Override
    public Unit invoke(Object frameObj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                UpdatableAnimationState state = (UpdatableAnimationState) target;
                Function1 onDelta = (Function1) payload;
                long playTime = (Long) frameObj;
                float delta = offset;
                long startTime = state.b;
                // Long.MIN_VALUE marks a state that has no recorded frame time yet. The first
                // frame records its own time, so its elapsed time is 0.
                if (startTime == Long.MIN_VALUE) {
                    state.b = playTime;
                    startTime = playTime;
                }
                float previousValue = state.e;
                AnimationVector1D starting = new AnimationVector1D(previousValue);
                AnimationVector1D zero = UpdatableAnimationState.f;
                // A delta of 0 takes the play time from the animation itself, so the division
                // never runs with a zero divisor. Otherwise elapsed time is divided by delta and
                // rounded: 16,000,000 elapsed with delta 2 gives 8,000,000.
                long playTimeNanos = delta == 0.0f
                        ? state.a.b(new AnimationVector1D(previousValue), zero, state.c)
                        : MathKt.roundToLong((playTime - startTime) / delta);
                float newValue = ((AnimationVector1D) state.a.f(playTimeNanos, starting, zero, state.c)).a;
                state.c = (AnimationVector1D) state.a.c(playTimeNanos, starting, zero, state.c);
                // The stored time is overwritten with this frame's time, so the next call measures
                // the gap since this frame, not since the first one.
                state.b = playTime;
                // The change is old minus new, so a value that moves from 10 to 7 reports 3 and
                // one that moves from 7 to 10 reports -3.
                float change = state.e - newValue;
                state.e = newValue;
                onDelta.invoke(change);
                return unit;
            case 0:
                ImageBitmap image = (ImageBitmap) this.target;
                ContentDrawScope scope = (ContentDrawScope) frameObj;
                float left = this.offset;
                BlendModeColorFilter filter = (BlendModeColorFilter) this.payload;
                float handleSize = AndroidCursorHandle_androidKt.a;
                LayoutNodeDrawScope nodeScope = (LayoutNodeDrawScope) scope;
                nodeScope.a();
                CanvasDrawScope$drawContext$1 ctx = nodeScope.a.b;
                // The size is read before the context is modified, so the finally block can pass
                // the earlier size back to CommonHelpers.flushDrawContext.
                long size = ctx.d();
                ctx.a().g();
                // The finally block runs CommonHelpers.flushDrawContext even when drawing throws,
                // so that closing step is never skipped.
                try {
                    CanvasDrawScopeKt$asDrawTransform$1 transform = ctx.a;
                    transform.c(left, 0.0f);
                    Canvas canvas = transform.a.a();
                    canvas.o(Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                    canvas.p();
                    canvas.o(-Float.intBitsToFloat(0), -Float.intBitsToFloat(0));
                    DrawScope.u(nodeScope, image, filter);
                    return unit;
                } finally {
                    CommonHelpers.flushDrawContext(ctx, size);
                }
        }
    }
}
