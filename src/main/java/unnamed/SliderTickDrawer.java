/*
 * Lays out a slider track in a DrawScope. A full segment runs between two inset endpoints, a
 * second segment covers rangeStart to rangeEnd, and tick points are split into two color groups.
 * The endpoints swap in right-to-left layouts, so every fraction is measured from the start side.
 * Colors are read from MutableState on each call.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderTickDrawer implements Function1<Object, Unit> {
    public final float trackStart;
    public final MutableState activeColor;
    public final float strokeWidth;
    public final float rangeEnd;
    public final float rangeStart;
    public final MutableState inactiveColor;
    public final List tickFractions;
    public final MutableState activeTickColor;
    public final MutableState inactiveTickColor;

    public SliderTickDrawer(float trackStart, MutableState activeColor, float strokeWidth, float rangeEnd, float rangeStart, MutableState inactiveColor, List tickFractions, MutableState activeTickColor, MutableState inactiveTickColor) {
        this.trackStart = trackStart;
        this.activeColor = activeColor;
        this.strokeWidth = strokeWidth;
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
        this.inactiveColor = inactiveColor;
        this.tickFractions = tickFractions;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Modifier modifier = SliderKt.a;
        boolean isRtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // Points are packed with x in the high 32 bits and y in the low 32 bits
        float leftY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
        float inset = this.trackStart;
        long left = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(leftY) & 4294967295L);
        // The right end sits trackStart in from the x held in the high half of i(). For example,
        // an i() x of 210 and a trackStart of 10 put the ends at x 10 and 200.
        float rightX = Float.intBitsToFloat((int) (drawScope.i() >> 32)) - inset;
        float rightY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
        long right = ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(rightY) & 4294967295L);
        // In RTL, start and end swap, so fraction 0 lies at the right end.
        long start = isRtl ? right : left;
        long end = isRtl ? left : right;
        float strokeWidth = this.strokeWidth;
        DrawScope.G0(drawScope, ((Color) this.activeColor.getValue()).a, start, end, strokeWidth, 1, 480);
        float startX = Float.intBitsToFloat((int) (start >> 32));
        // trackLength is signed: ends at 10 and 200 give 190 in LTR and -190 in RTL, which mirrors
        // every x derived from it.
        float trackLength = Float.intBitsToFloat((int) (end >> 32)) - startX;
        float rangeEnd = this.rangeEnd;
        float rangeEndY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
        // A fraction maps to startX plus trackLength times the fraction. With the ends above, a
        // rangeEnd of 0.5 lands at x 105 in either direction.
        long rangeEndPoint = ((long) Float.floatToRawIntBits(trackLength * rangeEnd + startX) << 32) | (Float.floatToRawIntBits(rangeEndY) & 4294967295L);
        float rangeStart = this.rangeStart;
        float rangeStartY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
        // A rangeStart of 0.2 gives x 48 in LTR but 162 in RTL, because the negative length counts
        // back from the right.
        long rangeStartPoint = ((long) Float.floatToRawIntBits(trackLength * rangeStart + startX) << 32) | (Float.floatToRawIntBits(rangeStartY) & 4294967295L);
        // Passed to G0 after the full-track call, using inactiveColor and the two range points.
        DrawScope.G0(drawScope, ((Color) this.inactiveColor.getValue()).a, rangeStartPoint, rangeEndPoint, strokeWidth, 1, 480);
        // Group tick fractions by whether they lie outside the selected range
        LinkedHashMap groups = new LinkedHashMap();
        for (Object fraction : this.tickFractions) {
            float value = ((Number) fraction).floatValue();
            // A tick exactly at rangeStart or rangeEnd counts as inside. With a range of 0.2 to
            // 0.5, tick 0.8 goes to the true group and 0.3 to the false group.
            Boolean outsideRange = value > rangeEnd || value < rangeStart;
            Object group = groups.get(outsideRange);
            if (group == null) {
                group = new ArrayList();
                groups.put(outsideRange, group);
            }
            ((List) group).add(fraction);
        }
        // LinkedHashMap keeps first-seen order, so the group of the first tick is handled first.
        // There are at most two groups, and none when tickFractions is empty.
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            boolean outsideRange = (Boolean) entry.getKey();
            List fractions = (List) entry.getValue();
            ArrayList points = new ArrayList(fractions.size());
            int size = fractions.size();
            for (int index = 0; index < size; index++) {
                float fraction = ((Number) fractions.get(index)).floatValue();
                // Each tick's x and y come from MathHelpersKt.b applied to the start and end
                // coordinates and the fraction, so ticks follow the same start side as the range.
                float tickX = MathHelpersKt.b(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32)), fraction);
                float tickY = MathHelpersKt.b(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end & 4294967295L)), fraction);
                long tick = ((long) Float.floatToRawIntBits(tickX) << 32) | (Float.floatToRawIntBits(tickY) & 4294967295L);
                float pointX = Float.intBitsToFloat((int) (tick >> 32));
                // The y is then replaced by the low half of y0(), so every tick shares the y of
                // the track ends.
                float pointY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
                long point = ((long) Float.floatToRawIntBits(pointX) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L);
                points.add(new Offset(point));
            }
            // Outside-range ticks use activeTickColor and inside ones use inactiveTickColor. Each
            // group goes in one call with the shared stroke width.
            drawScope.t0(points, ((Color) (outsideRange ? this.activeTickColor : this.inactiveTickColor).getValue()).a, strokeWidth);
        }
        return Unit.INSTANCE;
    }
}
