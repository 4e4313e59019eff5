/*
 * Re-invokes CoreTextField with the full set of arguments captured at construction, acting as the
 * two-argument function that receives the composer and a changed int. Invoke passes every stored
 * field through, adds a fixed false and a fixed null of its own, and supplies the composer it is
 * given, so each call redraws the same field with the same value and callbacks.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoreTextFieldComposable implements Function2 {
    public final SolidColor cursorBrush;
    public final boolean enabled;
    /**
     * Low-word flags from the original call; invoke sets bit 0 before updating them.
     */
    public final int changedFlags;
    /**
     * High-word flags; invoke updates them without setting any bit.
     */
    public final int changedFlagsHigh;
    public final MutableInteractionSource interactionSource;
    public final boolean isFocused;
    public final KeyboardActions keyboardActions;
    public final ImeOptions imeOptions;
    public final ComposableLambda decorationBox;
    public final int singleLine;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    /**
     * Kept as an int and passed through unchanged, like singleLine.
     */
    public final int readOnly;

    /**
     * The first argument must be a Composer and the second a boxed Integer, whose value is read
     * and discarded; a null Integer throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).intValue();
        // Worked example: with changedFlags 4 and changedFlagsHigh 4, updateChangedFlags receives
        // 5 for the first word and 4 for the second. The decoration box is passed as a Function3,
        // and the last argument is the fixed int 65536.
        CoreTextFieldKt.CoreTextField(this.value, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.enabled, this.readOnly, this.singleLine, this.imeOptions, this.keyboardActions, this.isFocused, false, (Function3) this.decorationBox, null, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsHigh), 65536);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order follows CoreTextField's own order up to the decoration box, except for the
     * false that invoke inserts after isFocused; swapping two same-typed arguments, such as the
     * two flag ints, would still compile and pass the wrong values.
     */
    public CoreTextFieldComposable(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, SolidColor solidColor, boolean enabled, int readOnly, int singleLine, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean isFocused, ComposableLambda composableLambdaImpl, int changedFlags, int changedFlagsHigh) {
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = solidColor;
        this.enabled = enabled;
        this.readOnly = readOnly;
        // Kept as it came in, so 2 in gives 2 out on the restarted call.
        this.singleLine = singleLine;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.isFocused = isFocused;
        this.decorationBox = composableLambdaImpl;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }
}
