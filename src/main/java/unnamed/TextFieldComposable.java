/*
 * Compose restart lambda that draws ComposeCalls.BorderBox with the captured defaults, interaction
 * source, colors, shape and two paddings. Compose calls invoke with a Composer and an Integer of
 * changed flags. The lambda returns Unit, as a Function2 used from Kotlin must.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {

    public final TextFieldDefaults defaults;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float paddingStart;
    public final float paddingEnd;

    public TextFieldComposable(
            TextFieldDefaults defaults,
            InteractionSource interactionSource,
            TextFieldColors colors,
            Shape shape,
            float paddingStart,
            float paddingEnd,
            int changed) {
        this.defaults = defaults;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The flags passed on come from a fixed constant run through updateChangedFlags, not from
        // the incoming value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // The same composer is passed through, so BorderBox emits into the composition that
        // invoked this lambda. The captured fields go in constructor order, with paddingStart
        // before paddingEnd.
        ComposeCalls.BorderBox(this.defaults, true, false, this.interactionSource, this.colors, this.shape, this.paddingStart, this.paddingEnd, composer, changed, 0);
        return Unit.INSTANCE;
    }

}
