/*
 * Stores every argument of one Material Button call and, when invoked with a Composer and an
 * Integer, makes that same Button call again with the stored values, always enabled, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a Function2 of a Composer and an Integer. The fields are final, so every invocation
 * draws the same Button with the same callbacks and content.
 */
public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final ButtonElevation elevation;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final Function3 content;
    /**
     * Change flags from the original call. invoke builds the flags it passes from this field,
     * never from its own second argument.
     */
    public final int changedFlags;

    public ButtonContent(Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The line above only casts and null-checks the Integer argument, then drops its value.
        // Bit 0 is set before updateChangedFlags, so a stored 6 enters as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The third argument is the literal true, so the button is always enabled. The trailing 0
        // marks no parameter as defaulted, so each stored value is passed as it is.
        ButtonKt.Button(this.onClick, this.modifier, true, this.interactionSource, this.elevation, this.shape, this.border, this.colors, this.contentPadding, this.content, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
