/*
 * Captures every argument of a BasicText call so the Compose runtime can run it again on
 * recomposition. invoke takes the Composer and an int it ignores, then repeats the call with the
 * stored values. The stored changed mask goes through updateChangedFlags with bit 1 set, and the
 * last argument is 0.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    public final Map inlineContent;
    public final ColorProducer overrideColor;
    public final AnnotatedString text;
    public final int changed;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final int overflow;
    public final TextStyle style;

    public BasicTextLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int maxLines, boolean softWrap, int overflow, int minLines, Map map, ColorProducer colorProducer, int changed) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        // The maxLines and minLines booleans only record whether the counts were nonzero; invoke
        // passes the int counts, not these flags, to BasicText.
        this.maxLines = maxLines != 0;
        this.maxLinesCount = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines != 0;
        this.minLinesCount = minLines;
        this.inlineContent = map;
        this.overrideColor = colorProducer;
        this.changed = changed;
    }
    public final boolean maxLines;
    private final int maxLinesCount;
    private final int minLinesCount;
    public final boolean minLines;
    public final boolean softWrap;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is OR-ed into changed before updateChangedFlags, so a captured value of 6 is
        // passed in as 7.
        ComposeCalls.BasicText(this.text, this.modifier, this.style, this.onTextLayout, this.maxLinesCount, this.softWrap, this.overflow, this.minLinesCount, this.inlineContent, this.overrideColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
