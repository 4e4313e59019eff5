/*
 * A semantics block that, given a SemanticsPropertyReceiver, sets property j to Unit when enabled
 * is false. It then always sets action i to an AccessibilityAction with a null label. That
 * action's handler is a new SliderValueSnapper built from the value range, step count, value and
 * change callback stored at construction.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class SliderSemanticsApplier implements Function1<Object, Unit> {
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;

    /**
     * The constructor takes its parameters in a different order from the field declarations. All
     * five values are kept unchanged for each later invoke.
     */
    public SliderSemanticsApplier(float value, int steps, Function1 onValueChange, ClosedFloatingPointRange valueRange, boolean enabled) {
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public final float value;
    public final Function1 onValueChange;

    @Override
    public final Unit invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Modifier modifier = SliderKt.a;
        ClosedFloatingPointRange closedFloatingPointRange = this.valueRange;
        int steps = this.steps;
        float value = this.value;
        Unit unit = Unit.INSTANCE;
        if (!this.enabled) {
            KProperty[] properties = SemanticsPropertiesKt.a;
            semanticsPropertyReceiver.d(SemanticsProperties.j, unit);
        }
        // A new snapper is created on every invoke, but it always captures the value given to this
        // applier's constructor, not any later value.
        SliderValueSnapper sliderValueSnapper = new SliderValueSnapper(closedFloatingPointRange, steps, value, this.onValueChange);
        KProperty[] properties = SemanticsPropertiesKt.a;
        semanticsPropertyReceiver.d(SemanticsActions.i, new AccessibilityAction(null, sliderValueSnapper));
        return unit;
    }
}
