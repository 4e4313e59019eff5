/*
 * Returns the float fixed at construction, boxed as a Float, each time it is invoked.
 */
package unnamed;

import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

public final class ConstantFloatProvider implements Function0 {
    public final float value;

    public ConstantFloatProvider(float value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float switchValue = SwitchKt.a;
        return Float.valueOf(this.value);
    }
}
