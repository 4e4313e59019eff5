/*
 * A (Composer, Int) function that calls the ProgressCard composable with three strings, a float
 * and an optional Float captured at construction. Its changed flags are recomputed from a stored
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.views.impl.screens.StartingProgramScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartingProgramScreenFunction implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final float value;
    public final Float optionalValue;
    public final short changed;

    public StartingProgramScreenFunction(String str, String str2, String str3, float f, Float f2, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.value = f;
        this.optionalValue = f2;
        // The int is narrowed to a short, so only its low 16 bits are kept, e.g. 6 stays 6.
        this.changed = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, e.g. a stored 6 becomes 7; the second argument
        // plays no part.
        int i = this.changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        StartingProgramScreenKt.ProgressCard(this.firstText, this.secondText, this.thirdText, this.value, this.optionalValue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
