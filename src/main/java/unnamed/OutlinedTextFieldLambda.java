/*
 * Captures every argument of one OutlinedTextField call so that Compose can run it again when its
 * group restarts. invoke takes the Composer and an ignored int, rebuilds the changed flags, and
 * replays the call with the stored values plus some fixed ones.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final TextStyle $textStyle;
    public final Function2 $label;
    public final Function2 $placeholder;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final TextFieldColors $colors;
    public final int $changed;
    /**
     * Keeps only the low 16 bits of the second changed mask; invoke reads changed1Bits instead, so
     * the upper bits are not lost.
     */
    public final short $changed1;
    private final int changed1Bits;

    public OutlinedTextFieldLambda(String str, Function1 function1, Modifier modifier, TextStyle textStyle, Function2 function2, Function2 function22, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int changed, int changed1) {
        this.$value = str;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$label = function2;
        this.$placeholder = function22;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$interactionSource = mutableInteractionSource;
        this.$shape = shape;
        this.$colors = textFieldColors;
        this.$changed = changed;
        this.$changed1 = (short) changed1;
        this.changed1Bits = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the only argument used; the second argument is unboxed and discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the first mask before updateChangedFlags processes it, while the second
        // mask is passed through without any OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1Bits);
        // The fixed arguments are enabled true, readOnly false, no leading or trailing icon,
        // isError false, no visual transformation, singleLine false and minLines 1; maxLines comes
        // from the capture. The final 0 is the defaults mask, so no parameter falls back to its
        // default value.
        OutlinedTextFieldKt.OutlinedTextField(this.$value, this.$onValueChange, this.$modifier, true, false, this.$textStyle, this.$label, this.$placeholder, null, null, false, VisualTransformation.Companion.getNone(), this.$keyboardOptions, this.$keyboardActions, false, this.$maxLines, 1, this.$interactionSource, this.$shape, this.$colors, composer, changed, changed1, 0);
        return Unit.INSTANCE;
    }
}
