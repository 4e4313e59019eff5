/*
 * Holds three two-argument callbacks over one MutableState, chosen by kind. Kind 0 composes a text
 * field that shows the state's string and writes edits back to the same state. Kind 1 composes a
 * dialog layout from the state's value. Any other kind takes anchor and menu rectangles and stores
 * a computed transform origin in the state. The one-argument constructor builds kind 0.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Set once; every kind above 1 reaches the rectangle branch.
     */
    public final byte kind;
    public final MutableState state;
    public ComposeContentLambda3(MutableState mutableState) {
        this.kind = 0;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of the changed mask equal 2, no parameter changed.
                // composer.shouldExecute receives that with bit 0 and decides; when it declines, the
                // group is skipped.
                boolean z = (changed & 3) != 2;
                if (composer.shouldExecute(z, 1 & changed)) {
                    // Full width and a minimum height of 160. NaN is the upper bound, which
                    // Compose reads as unspecified. Padding comes last.
                    Modifier modifier = ComposeCalls.padding(ComposeCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 160.0f, Float.NaN), 16.0f, 10.0f);
                    String value = (String) state.getValue();
                    TextStyle style = ComposeCalls.defaultTextStyle(ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6)));
                    // The primary colour becomes the brush passed as the field's cursor brush.
                    SolidColor solidColor = (SolidColor) ComposeCalls.solidColor(ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6)));
                    // The change handler is created on the first composition and read back from
                    // the slot table afterwards, so recomposition reuses the same handler for this
                    // state.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new MutableStateUpdater(state, (byte) 0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The decoration box is a remembered composable lambda built on the same
                    // state, so its hint and menu content read the text that the field edits.
                    BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, false, false, style, null, null, false, 0, 0, null, null, null, solidColor, (Function3) ComposableLambdaKt.rememberComposableLambda(-33591091, true, new HintAndMenuContent(state, (byte) 0), composer, 54), composer, 48, 196608, 16344);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                if (composer.shouldExecute(z, 1 & changed)) {
                    // Like the change handler, the semantics block is created once and reused on
                    // later recompositions.
                    Object properties = composer.rememberedValue();
                    if (properties == empty) {
                        properties = new ViewBindingFactory((byte) 16);
                        composer.updateRememberedValue(properties);
                    }
                    Function1 function1 = (Function1) properties;
                    // DialogLayout is called by name through ComposeCalls.callHidden, with the
                    // semantics modifier and the state's current value.
                    ComposeCalls.callHidden(AndroidDialog_androidKt.class, "DialogLayout", SemanticsModifierKt.semantics(Modifier.Companion, false, function1), state.getValue(), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                IntRect intRect = (IntRect) obj;
                IntRect intRect2 = (IntRect) obj2;
                int menuLeft = intRect2.getLeft();
                int menuBottom = intRect2.getBottom();
                int menuRight = intRect2.getRight();
                int menuTop = intRect2.getTop();
                int anchorRight = intRect.getRight();
                int anchorTop = intRect.getTop();
                int anchorBottom = intRect.getBottom();
                int anchorLeft = intRect.getLeft();
                // f2 starts at 1, and it keeps that value when the menu lies wholly above the
                // anchor.
                float f2 = 1.0f;
                float f;
                // For the horizontal origin, a menu wholly right of the anchor gives 0 and one
                // wholly left gives 1. Otherwise the origin is the midpoint of the overlap,
                // measured from the menu's left edge and divided by the menu width. With anchor
                // 0..100 and menu 50..250, the midpoint is (100+50)/2 = 75, so the origin is
                // (75-50)/200 = 0.125.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        f = 1.0f;
                    } else if (menuRight - menuLeft != 0) {
                        int max = Math.max(anchorLeft, menuLeft);
                        // The halving is integer division done before the conversion to float, so
                        // an odd sum rounds toward zero.
                        f = (float) ((Math.min(anchorRight, menuRight) + max) / 2 - menuLeft) / (menuRight - menuLeft);
                    } else {
                        f = 0.0f;
                    }
                } else {
                    f = 0.0f;
                }
                // The vertical origin follows the same rule over top and bottom, divided by
                // the menu height. A menu fully below the anchor gives 0, and a zero divisor gives 0.
                if (menuTop < anchorBottom) {
                    if (menuBottom > anchorTop) {
                        if (intRect2.getHeight() != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            f2 = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / intRect2.getHeight();
                        } else {
                            f2 = 0.0f;
                        }
                    }
                } else {
                    f2 = 0.0f;
                }
                // The pair is combined by ComposeCalls.transformOrigin and written to the state,
                // replacing the previous origin.
                state.setValue(ComposeCalls.transformOrigin(f, f2));
                return unit;
            }
        }
    }

    public ComposeContentLambda3(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }
}
