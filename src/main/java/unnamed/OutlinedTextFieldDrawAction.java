/*
 * Supplies two drawing lambdas for an outlined text field, chosen by kind. Kind 0 calls
 * DrawScope.F with a progress read from a State, and any other kind draws the content while
 * clipping out a horizontal span sized from the label. packedSize carries two floats, width in the
 * high 32 bits and height in the low 32, and capturedValue holds the State or the PaddingValues
 * that the branch needs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class OutlinedTextFieldDrawAction implements Function1<Object, Unit> {
    public final byte kind;
    /**
     * Holds the raw float bits of both values in one long; for example, width 40f and height 20f
     * sit in the upper and lower halves as their floatToRawIntBits.
     */
    public final long packedSize;
    public final Object capturedValue;

    public OutlinedTextFieldDrawAction(byte kind, long packedSize, Object capturedValue) {
        this.kind = kind;
        this.packedSize = packedSize;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                State state = (State) capturedValue;
                DrawScope scope = (DrawScope) obj;
                // Clamps the State's number to the range 0 to 1; for example, 1.4 becomes 1.0 and
                // -0.2 becomes 0.0.
                float progress = RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0F, 1.0F);
                DrawScope.F(scope, this.packedSize, 0L, progress, 118);
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) capturedValue;
                ContentDrawScope scope = (ContentDrawScope) obj;
                long size = this.packedSize;
                float width = Float.intBitsToFloat((int) (size >> 32));
                // A width of zero or less, or NaN, fails this test, so no clip is made and the
                // content is drawn directly.
                if (width > 0.0F) {
                    // Clips the label area out of the content before drawing it.
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) scope;
                    float outlinePadding = drawScope.g0(4.0F);
                    CanvasDrawScope canvasDrawScope = drawScope.a;
                    // startPadding is g0 of the direction's start padding minus outlinePadding and
                    // can go negative; for example, 32 and 8 give 24, and with width 40, right
                    // becomes 8*2 + 40 + 24 = 80.
                    float startPadding = drawScope.g0(paddingValues.b(drawScope.getLayoutDirection())) - outlinePadding;
                    float right = outlinePadding * 2.0F + (width + startPadding);
                    LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                    int[] mapping = OutlinedTextFieldKt.WhenMappings.$EnumSwitchMapping$0;
                    float left;
                    // When the direction maps to 1, left is measured back from the float in the
                    // high bits of i(), so with that value 200, left = 200 - 80 = 120; otherwise
                    // left is startPadding floored at 0, for example 24.
                    switch (mapping[layoutDirection.ordinal()]) {
                        case 1:
                            left = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - right;
                            break;
                        default:
                            left = startPadding < 0.0F ? 0.0F : startPadding;
                            break;
                    }
                    // The same mapped case moves right to that float minus the floored
                    // startPadding, 200 - 24 = 176, so both cases give a span 56 wide.
                    switch (mapping[drawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - (startPadding < 0.0F ? 0.0F : startPadding);
                            break;
                        default:
                            break;
                    }
                    float height = Float.intBitsToFloat((int) (0xffffffffL & size));
                    // Top and bottom are centred on y = 0; for example, height 20 gives -10 to 10.
                    float top = -height / 2.0F;
                    float bottom = height / 2.0F;
                    CanvasDrawScope$drawContext$1 drawContext = canvasDrawScope.b;
                    // The value from d() is kept so that restoreCanvas gets it back after drawing.
                    long previousSize = drawContext.d();
                    drawContext.a().g();
                    // The finally block makes restoreCanvas run even if drawing throws.
                    try {
                        drawContext.a.a.a().n(left, top, right, bottom, 0);
                        drawScope.a();
                    } finally {
                        DrawTransforms.restoreCanvas(drawContext, previousSize);
                    }
                } else {
                    ((LayoutNodeDrawScope) scope).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
