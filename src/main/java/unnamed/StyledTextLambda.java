/*
 * Captures every argument of a text composable call so the call can run again later as a Function2
 * of Composer and changed bits. invoke replays the call through ComposeCalls.Text with the stored
 * values. It first sets bit 0 of the stored change flags and runs both flag words through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * The constructor narrows the overflow int to a byte, so only its low 8 bits survive; for
     * example, 257 is stored as 1.
     */
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean expanded;
    private final int minLines;
    public final TextStyle style;
    public final int changedFlags;
    /**
     * The constructor narrows this to a short, so values outside -32768 to 32767 keep only their
     * low 16 bits.
     */
    public final short defaultFlags;
    public final int extraFlags;

    public StyledTextLambda(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int expanded, TextStyle style, int changedFlags, int defaultFlags, int extraFlags) {
        super();
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any non-zero expanded becomes true; the original value is kept and passed back.
        this.expanded = expanded != 0;
        this.minLines = expanded;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        int raw = this.changedFlags;
        // OR-ing 1 sets bit 0 before the update, so stored flags 6 become 7 and stored flags 7
        // stay 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(raw | 1);
        // The stored short widens back to an int here, with the sign extended if it is negative.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Arguments are positional: stored fields fill their own slots and the nulls fill the ones
        // this lambda does not capture. Reordering them would shift values into the wrong
        // parameters.
        ComposeCalls.Text(this.text, this.modifier, this.color, this.fontSize, null, this.fontWeight, null, this.letterSpacing, null, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, null, this.style, composer, updated, defaultFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
