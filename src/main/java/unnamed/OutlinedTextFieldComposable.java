/*
 * Function that replays a call to material's OutlinedTextFieldLayout with the arguments captured
 * at construction, in the (Composer, Integer) shape that a Compose recompose scope invokes. The
 * Integer argument is only null-checked. The call reuses the stored changed flags with the lowest
 * bit set, and the function returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 textField;
    public final Function3 placeholder;
    public final Function2 label;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final float progress;
    public final Function1 onMeasured;
    public final ComposableLambda container;
    public final PaddingValues contentPadding;
    /**
     * Changed-bit flags from the original call, reused on every replay.
     */
    public final int changed;

    public OutlinedTextFieldComposable(Modifier modifier, Function2 textField, Function3 placeholder, Function2 label, Function2 leadingContent, Function2 trailingContent, float progress, Function1 onMeasured, ComposableLambda container, PaddingValues contentPadding, int changed) {
        this.modifier = modifier;
        this.textField = textField;
        this.placeholder = placeholder;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.progress = progress;
        this.onMeasured = onMeasured;
        this.container = container;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the value; for
        // example, 0x30 becomes 0x31 first.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The seventh argument is fixed to false and the trailing default mask to 0, so every
        // parameter is treated as supplied. The container lambda is passed as a plain Function2.
        OutlinedTextFieldKt.OutlinedTextFieldLayout(this.modifier, this.textField, this.placeholder, this.label, this.leadingContent, this.trailingContent, false, progress, onMeasured, (Function2) this.container, contentPadding, currentComposer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
