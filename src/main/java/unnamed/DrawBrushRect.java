/*
 * Draw callback for a LayoutNodeDrawScope. It makes one call on the scope and then draws a
 * rectangle with the captured brush, offset, size and draw style.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBrushRect implements Function1<Object, Unit> {
    public final Brush brush;
    /**
     * Offset and size are Compose geometry values, each packing two floats into a single long.
     */
    public final long offset;
    public final long size;
    public final DrawStyle style;

    /**
     * The constructor accepts only a SolidColor, but stores it as a general Brush for the draw
     * call.
     */
    public DrawBrushRect(SolidColor brush, long offset, long size, DrawStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Unit invoke(Object o) {
        LayoutNodeDrawScope drawWithContent = (LayoutNodeDrawScope) o;
        drawWithContent.a();
        DrawScope.h0(drawWithContent, this.brush, this.offset, this.size, 0.0f, this.style, 104);
        return Unit.INSTANCE;
    }
}
