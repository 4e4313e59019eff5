/*
 * Composable wrapper that forwards its stored label, icons, placeholder, interaction source,
 * shape, colors, padding and inner text field to OutlinedTextFieldDecorationBox on the stored
 * TextFieldDefaults. The remaining arguments are fixed in the call: true, false, no visual
 * transformation, false, and two nulls. The change flags come from the stored updateFlags with the
 * lowest bit forced on.
 */
package unnamed;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
    public final TextFieldDefaults defaults;
    public final String label;
    public final Function2 leadingIcon;
    public final InteractionSource interactionSource;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambda innerTextField;
    /**
     * Change flags captured from the caller; invoke sets the lowest bit on them before passing
     * them on.
     */
    public final int updateFlags;

    public TextFieldContent3(TextFieldDefaults textFieldDefaults, String label, Function2 leadingIcon, InteractionSource interactionSource, Function2 placeholder, Function2 trailingIcon, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, ComposableLambda composableLambdaImpl, int updateFlags) {
        this.defaults = textFieldDefaults;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.innerTextField = composableLambdaImpl;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on before updateChangedFlags adjusts the result. Example:
        // updateFlags 6 becomes 7, while a value that is already odd stays the same.
        int arg0 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        // The second invoke argument is ignored, since the flags come from the stored updateFlags;
        // the inner text field lambda is cast to Function2 for the call.
        this.defaults.OutlinedTextFieldDecorationBox(this.label, this.leadingIcon, true, false, VisualTransformation.Companion.getNone(), this.interactionSource, false, this.placeholder, this.trailingIcon, null, null, this.shape, this.colors, this.contentPadding, (Function2) this.innerTextField, composer, arg0, 0, 0);
        return Unit.INSTANCE;
    }
}
