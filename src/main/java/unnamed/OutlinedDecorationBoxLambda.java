/*
 * Captures the arguments of an outlined text field decoration so the Compose runtime can rerun it
 * on recomposition. invoke takes the composer, remaps the captured changed flags and calls
 * Material's CommonDecorationBox with the Outlined type. It passes the stored value, inner text
 * field, label, placeholder, interaction source, padding, shape, colors and container.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedDecorationBoxLambda implements Function2 {
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Passed on as the container slot after a cast to Function2.
     */
    public final ComposableLambda container;
    public final int changed;
    public final int changed1;

    public final String value;
    public final Function2 innerTextField;
    public final Function2 label;
    public final Function2 placeholder;

    public OutlinedDecorationBoxLambda(String value, Function2 innerTextField, Function2 label, Function2 placeholder, InteractionSource interactionSource, PaddingValues contentPadding, Shape shape, TextFieldColors colors, ComposableLambda container, int changed, int changed1) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.label = label;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only checked to be a non-null Integer. The flags passed on come
        // from the captured fields instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces the callee to recompose even with equal arguments. The second word is
        // remapped as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The remaining arguments are fixed rather than captured: no visual transformation, two
        // null slots after the placeholder, and the flags false, true, false.
        TextFieldImplKt.CommonDecorationBox(TextFieldType.Outlined, this.value, this.innerTextField, VisualTransformation.Companion.getNone(), this.label, this.placeholder, null, null, false, true, false, this.interactionSource, this.contentPadding, this.shape, this.colors, (Function2) this.container, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
