/*
 * A composable modifier factory. Inside a replace group it reads the current text selection
 * colors, derives one color through ComposeCalls.handleColor, and attaches a drawWithCache block
 * built from that color, the provider and the flag. The block is remembered in the composer's slot
 * and rebuilt only when one of those three inputs changes.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionHighlightModifier implements Function3 {
    public final Function0 provider;
    public final boolean flag;

    public SelectionHighlightModifier(Function0 function0, boolean z) {
        this.provider = function0;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).intValue();
        // Every slot read and write below must sit between this start and the matching
        // endReplaceGroup, so the remembered block keeps its slot across recompositions.
        composer.startReplaceGroup(-196777734);
        long selectionColor = ComposeCalls.handleColor((TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
        // The non-short-circuit | makes every changed() call run and record its input each time.
        // With ||, a later input would not be stored once an earlier one had changed.
        boolean changed = composer.changed(selectionColor) | composer.changed(this.provider) | composer.changed(this.flag);
        Object cached = composer.rememberedValue();
        // The empty marker means nothing has been remembered in this slot yet, as on first
        // composition.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new DrawCacheOrReviewsErrorFunction(selectionColor, this.provider, this.flag, (byte) 0);
            composer.updateRememberedValue(cached);
        }
        // The cached value is cast to Function1 and used as the drawWithCache builder on the
        // incoming modifier.
        Modifier drawModifier = DrawModifierKt.drawWithCache(modifier, (Function1) cached);
        composer.endReplaceGroup();
        return drawModifier;
    }
}
