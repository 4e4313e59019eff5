/*
 * Captures everything a legacy text field needs. When composed, it builds the field's inner
 * content as a remembered composable lambda and hands it to the caller's decoration content. The
 * fields are only stored and copied into that inner lambda, and nothing else here reads or changes
 * them. When the changed mask allows skipping and the composer agrees, nothing is rebuilt and the
 * composer jumps to the group end.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.d;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldContent2 implements Function2 {
    /**
     * Stored as a boolean, so only whether the dirty mask was nonzero survives; it is turned back
     * into 1 or 0 when the inner lambda is built.
     */
    public final boolean $$dirty;
    public final BringIntoViewRequester $bringIntoViewRequester;
    public final ComposableLambda $content;
    public final CoroutineScope $coroutineScope;
    public final Modifier $cursorModifier;
    public final Density $density;
    public final boolean $enabled;
    public final Modifier $focusModifier;
    public final boolean $isFocused;
    public final LegacyTextFieldState $legacyState;
    public final int $maxLines;
    public final Modifier $modifier;
    public final OffsetMapping $offsetMapping;
    public final Function1 $onValueChange;
    public final TextFieldScrollerPosition $scrollerPosition;
    public final Modifier $scrollModifier;
    public final TextFieldSelectionManager $selectionManager;
    public final TextStyle $textStyle;
    public final TextFieldValue $textFieldValue;
    public final WindowInfo $windowInfo;
    public final VisualTransformation $visualTransformation;

    /**
     * Apart from content, the arguments arrive in the same order in which they are later passed to
     * d, so the four modifiers map by position: the second becomes the focus one, the third the
     * scroll one and the fourth the cursor one.
     */
    public TextFieldContent2(ComposableLambda composableLambdaImpl, TextStyle textStyle, LegacyTextFieldState legacyTextFieldState, int dirty, int maxLines, boolean enabled, TextFieldScrollerPosition textFieldScrollPosition, TextFieldValue textFieldValue, VisualTransformation visualTransformation, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager textFieldSelectionManager, boolean isFocused, WindowInfo windowInfo, CoroutineScope coroutineScope, Function1 function1, OffsetMapping offsetMapping, Density density) {
        this.$content = composableLambdaImpl;
        this.$textStyle = textStyle;
        this.$legacyState = legacyTextFieldState;
        this.$$dirty = dirty != 0;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$scrollerPosition = textFieldScrollPosition;
        this.$textFieldValue = textFieldValue;
        this.$visualTransformation = visualTransformation;
        this.$modifier = modifier;
        this.$focusModifier = modifier2;
        this.$scrollModifier = modifier3;
        this.$cursorModifier = modifier4;
        this.$bringIntoViewRequester = bringIntoViewRequester;
        this.$selectionManager = textFieldSelectionManager;
        this.$isFocused = isFocused;
        this.$windowInfo = windowInfo;
        this.$coroutineScope = coroutineScope;
        this.$onValueChange = function1;
        this.$offsetMapping = offsetMapping;
        this.$density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of changed are exactly 2: for changed = 3 it
        // always runs, and for 2 the composer decides.
        boolean z = (changed & 3) != 2;
        Composer gapComposer = (Composer) composer;
        if (gapComposer.shouldExecute(z, changed & 1)) {
            // rememberComposableLambda under this fixed key keeps one lambda instance across
            // recompositions and updates its captured block, so the content sees a stable
            // reference; 54 is the changed mask for this call.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-44346382, true, new d(this.$textStyle, this.$legacyState, this.$$dirty ? 1 : 0, this.$maxLines, this.$enabled, this.$scrollerPosition, this.$textFieldValue, this.$visualTransformation, this.$modifier, this.$focusModifier, this.$scrollModifier, this.$cursorModifier, this.$bringIntoViewRequester, this.$selectionManager, this.$isFocused, this.$windowInfo, this.$coroutineScope, this.$onValueChange, this.$offsetMapping, this.$density), gapComposer, 54);
            ComposableLambda composableLambdaImpl = this.$content;
            // The inner lambda is passed as the content's only parameter, with 6 as the changed
            // mask for that call.
            Integer changedFlags = 6;
            composableLambdaImpl.invoke(innerContent, gapComposer, changedFlags);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
