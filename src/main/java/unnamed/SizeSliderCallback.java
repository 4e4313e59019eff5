/*
 * Holds a slider callback or a size-scaling callback over one MutableState and a fixed float.
 * Kinds 0 and 1 call the function kept in the state with a new range, moving the start or the end.
 * Kind 2 scales an incoming Size and writes it back only when it changed.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SizeSliderCallback implements Function1<Object, Unit> {

    // Selects the slider start/end update or the size scaling.
    public final byte kind;
    public final float value;
    public final MutableState state;

    /**
     * This constructor always makes a kind 2 (size scaling) callback.
     */
    public SizeSliderCallback(float f, MutableState mutableState) {
        kind = (byte) 2;
        value = f;
        state = mutableState;
    }

    public SizeSliderCallback(MutableState mutableState, float f, byte b) {
        kind = b;
        state = mutableState;
        value = f;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                float newValue = (Float) object;
                Modifier modifier = SliderKt.a;
                ((Function1) state.getValue()).invoke(RangesKt.rangeTo(newValue, value));
                return unit;
            case 1:
                newValue = (Float) object;
                modifier = SliderKt.a;
                ((Function1) state.getValue()).invoke(RangesKt.rangeTo(value, newValue));
                return unit;
            default:
                // Scales the incoming size and stores it only when it differs from the current one.
                Size size = (Size) object;
                // The Size packs the width's float bits in the high 32 bits and the height's in
                // the low 32. Example: a 10x4 size with value 2 becomes 20x8.
                float width = Float.intBitsToFloat((int) (size.a >> 32)) * value;
                float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * value;
                // If the state already holds 20x8, no write happens, so equal values are never
                // stored again.
                if (Float.intBitsToFloat((int) (((Size) state.getValue()).a >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) state.getValue()).a & 0xffffffffL)) != height) {
                    long widthBits = Float.floatToRawIntBits(width);
                    long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    state.setValue(new Size(packed));
                }
                return unit;
        }
    }
}
