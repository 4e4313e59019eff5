/*
 * Renders one of two composable bodies, chosen by kind, from six captured values unpacked by
 * position and the Function3 arguments (a per-call value, the Composer and change flags). Kind 0
 * decorates a text field: it wraps text, an interaction source, two content lambdas, a shape and
 * colours around the inner text field lambda given at call time, and builds its border as a
 * remembered lambda. Any other kind builds a bottom-padded, full-size clickable Surface whose
 * content is built from two float states, a presenter, two states and the focus manager. Its click
 * action and interaction source are kept in the composer's remembered slots. Both paths either
 * emit content or call skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;

import com.alvatra.presenters.contract.ProductFilterPricesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FieldComposable implements Function3 {
    /**
     * The types of these values depend on kind. Kind 0 casts them to text, interaction source, two
     * content lambdas, shape and colours. Other kinds cast them to focus manager, two float
     * states, presenter and two states. A value of the wrong type for the chosen kind fails with
     * ClassCastException at invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    // Selects which composable content this instance renders.
    public final byte kind;

    public FieldComposable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Function3 delivers the per-call value, the Composer and the change flags as Objects, so the
     * third must be an Integer. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String text = (String) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                Function2 firstContent = (Function2) this.third;
                Function2 secondContent = (Function2) this.fourth;
                Shape shape = (Shape) this.fifth;
                TextFieldColors textFieldColors = (TextFieldColors) this.sixth;
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bits 2 and 4 (mask 6) hold what the caller knows about innerTextField. When both
                // are clear, the composer compares the lambda instance and sets 4 if it changed or
                // 2 if not. For example, intValue 0 with a new lambda gives flags 4.
                int sourceFlags = intValue & 6;
                int flags = intValue;
                if (sourceFlags == 0) {
                    if (composer.changedInstance(innerTextField)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    flags = intValue | i;
                }
                // The body is skipped only when flags & 19 equals 18. Flags 4 give 4 and flags 2
                // give 2, so a call whose incoming flags were 0 always runs the body.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // The border: the outlined field's border box in the field's shape and colours.
                    ComposableLambda container = ComposableLambdaKt.rememberComposableLambda(-1118701585, true, (Function2<Object, Object, Object>) (borderComposer, borderChanged) -> {
                        Composer border = (Composer) borderComposer;
                        int changedBorder = (Integer) borderChanged;
                        // Only bits 1 and 2 (mask 3) are tested here, and the border body is
                        // skipped only when they equal 2.
                        if (border.shouldExecute((changedBorder & 3) != 2, changedBorder & 1)) {
                            // The same interactionSource, shape and textFieldColors objects are
                            // passed to the decoration box below.
                            ComposeCalls.BorderBox(TextFieldDefaults.INSTANCE, true, false, interactionSource, textFieldColors, shape, 0.0f, 0.0f, border, 0, 96);
                        } else {
                            border.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54);
                    // Shifting by 3 moves innerTextField's change bits into bits 4 to 6, the slot
                    // of the second argument. For example, flags 4 become 32 and flags 2 become
                    // 16. The content padding keeps its default.
                    TextFieldDefaults.INSTANCE.OutlinedTextFieldDecorationBox(text, innerTextField, true, false, VisualTransformation.Companion.getNone(), interactionSource, false,
                            firstContent, secondContent, null, null, shape, textFieldColors, null, (Function2) container, composer, (flags << 3) & 112, 0, 8192);
                    return unit;
                }
                // Reached when the flags say nothing changed, so the composer keeps this group's
                // previous output.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                FocusManager focusManager = (FocusManager) this.first;
                MutableFloatState minState = (MutableFloatState) this.second;
                MutableFloatState maxState = (MutableFloatState) this.third;
                ProductFilterPricesPresenter productFilterPricesPresenter = (ProductFilterPricesPresenter) this.fourth;
                MutableState firstState = (MutableState) this.fifth;
                MutableState secondState = (MutableState) this.sixth;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Unlike kind 0, paddingValues is compared with changed, which uses equality.
                // Equal padding in a new object therefore still counts as unchanged.
                if ((intValue & 6) == 0) {
                    if (composer.changed(paddingValues)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue |= i;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only the bottom padding is applied, as the fourth padding value. The other
                    // three paddings are 0.
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, ComposeCalls.bottomPadding(paddingValues));
                    // On first composition rememberedValue returns the Empty marker, so the source
                    // is created once, then read back on later recompositions.
                    Object rememberedSource = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedSource == companion.getEmpty()) {
                        rememberedSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(rememberedSource);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                    // The click action is rebuilt when focusManager is a different instance or on
                    // first composition; otherwise it keeps the focusManager it captured.
                    // Remembered slots are read in sequence, so these two rememberedValue calls
                    // must stay in this order.
                    boolean focusManagerChanged = composer.changedInstance(focusManager);
                    Object rememberedClick = composer.rememberedValue();
                    if (focusManagerChanged || rememberedClick == companion.getEmpty()) {
                        rememberedClick = new FocusClearAction(focusManager, (byte) 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // The modifier chain applies bottom padding, then clickable, then fillMaxSize.
                    // The Surface content lambda captures the states, presenter and focus manager.
                    ComposeCalls.Surface(ComposeCalls.clickable(modifier, interactionSource, null, true, null, null, (Function0) rememberedClick).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1798742793, true, new ProductPriceFilterContent(minState, maxState, productFilterPricesPresenter, firstState, focusManager, secondState), composer, 54), composer, 1572864, 62);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
