/*
 * Composable Function2 that replays a stored call to ComposeCalls.Decoration with a color, text
 * style and content. It ignores the changed flags it is invoked with.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final short changed;
    public final byte defaults;

    public TextFieldContent(long color, TextStyle textStyle, Function2 content, int changed, int defaults) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        // changed keeps only its low 16 bits and defaults only its low 8, which bounds the flags
        // this class can replay.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags recomputes them for
        // this call.
        ComposeCalls.Decoration(this.color, this.textStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
