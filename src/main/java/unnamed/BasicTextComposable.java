/*
 * Restart block for one BasicText call. It holds every argument of that call and, when the Compose
 * runtime invokes it with a Composer, repeats the same call with those values.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final ColorProducer colorProducer;
    public final short defaultFlags;
    public final boolean isSoftWrap;
    public final Modifier modifier;
    public final byte overflowMode;
    public final boolean singleLine;
    public final TextStyle style;
    public final String text;
    public final int textAlignInt;
    public final int changedFlags;

    public BasicTextComposable(String text, Modifier modifier, TextStyle textStyle, int overflowMode, boolean isSoftWrap, int textAlignInt, int singleLine, ColorProducer colorProducer, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = textStyle;
        // The overflow mode is narrowed to a byte and singleLine is kept as a boolean; both are
        // widened back to ints when BasicText is called.
        this.overflowMode = (byte) overflowMode;
        this.isSoftWrap = isSoftWrap;
        this.textAlignInt = textAlignInt;
        this.singleLine = singleLine != 0;
        this.colorProducer = colorProducer;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before reaching BasicText.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The fourth BasicText argument is always null, and the Composer comes from the first
        // invoke argument.
        ComposeCalls.BasicText(this.text, this.modifier, this.style, null, this.overflowMode, this.isSoftWrap, this.textAlignInt, this.singleLine ? 1 : 0, this.colorProducer, (Composer) obj, a, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
