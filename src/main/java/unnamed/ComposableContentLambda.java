/*
 * Implements three composable bodies behind one Function3, chosen by the kind byte: a context-menu
 * item (kind 0), a tappable Surface used as a lazy-list item (kind 1), and the entries of a
 * dropdown menu (any other kind). The four Object fields carry the values each body captured, and
 * invoke casts them back to the types its branch expects. Each branch receives its scope, the
 * Composer and the changed-flags int. When the composer reports that nothing needs executing, the
 * branch calls skipToGroupEnd instead of emitting UI.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsProductFiltersScreenKt;
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt;
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ComposableContentLambda implements Function3 {

    /**
     * Set to 0 by the four-argument constructor; the five-argument constructor can set any value,
     * where 1 selects the filter Surface and anything else selects the dropdown entries.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Fixes kind 0 and stores the label producer, the menu scope, the composable slot and the
     * click callback in field order.
     */
    public ComposableContentLambda(Function2 function2, ContextMenuScope contextMenuScope, Function3 function3, Function0 function0) {
        this.kind = (byte) 0;
        this.primary = function2;
        this.secondary = contextMenuScope;
        this.tertiary = function3;
        this.quaternary = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) this.primary;
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.secondary;
                Function3 function3 = (Function3) this.tertiary;
                Function0 function0 = (Function0) this.quaternary;
                ContextMenuColors colors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When these two bits are still 0 the caller left the state of colors undecided,
                // so it is checked here: a change ORs in 4 and no change ORs in 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colors) ? 4 : 2;
                }
                // The first argument is false only when the masked bits equal 18, meaning colors
                // unchanged (2) plus bit 16 with bit 1 clear; for example flags 18 give false,
                // while 20 (colors changed) gives 16 and so true.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The label is produced by calling the stored function with the composer and 0
                    // flags on each execution; a blank result such as "  " throws
                    // IllegalArgumentException before any item is emitted.
                    String label = (String) function2.invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                    }
                    // Throws NullPointerException if the captured scope is null; the scope is not
                    // otherwise used in this branch.
                    contextMenuScope.getClass();
                    // Always emits an enabled item with the default modifier; the caller's colors,
                    // slot and click callback pass straight through.
                    ContextMenuUiKt.ContextMenuItem(label, true, colors, Modifier.Companion, function3, function0, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ProductFilter productFilter = (ProductFilter) this.primary;
                ProductFiltersPresenter productFiltersPresenter = (ProductFiltersPresenter) this.secondary;
                RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) this.tertiary;
                RecomposeScopeWrapper recomposeScopeWrapper = (RecomposeScopeWrapper) this.quaternary;
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                int i3 = ProductFiltersScreenKt.getDefaultIndex();
                item.getClass();
                // Only bits 16 and 1 are tested, so the first argument is false only when the
                // masked value is exactly 16; flags 16 give false, while 17 or 0 give true.
                if (composer2.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    // Padding of 16 and 0, a rounded shape of 16 and the theme's primary colour at
                    // alpha 0.1 set the Surface's look.
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16.0f, 0.0f);
                    RoundedCornerShape shape = ComposeCalls.roundedCornerShape(16.0f);
                    long color = ComposeCalls.withAlpha(ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer2, 6)), 0.1f);
                    // A new click action (tag 2) is built only when one of the four checks is true
                    // or the stored value equals Composer.Companion.getEmpty(). Otherwise the stored action
                    // is reused, so the Surface keeps the same instance while its inputs stay the
                    // same.
                    boolean changed = composer2.changedInstance(productFilter) | composer2.changedInstance(productFiltersPresenter)
                            | composer2.changedInstance(recomposeScopeImpl) | composer2.changedInstance(recomposeScopeWrapper);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == obj4) {
                        rememberedValue = new MultiActionRunnable(productFilter, productFiltersPresenter, recomposeScopeImpl, recomposeScopeWrapper, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered runnable becomes the Surface's click action, and its content
                    // is the shared composable returned by getFiltersEmpty.
                    ComposeCalls.Surface((Function0) rememberedValue, modifier, false, shape, color, 0L, null, 0.0f, null, (Function2) ComposableSingletonsProductFiltersScreenKt.getFiltersEmpty(), composer2, 805306416, 484);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.primary;
                Function1 function1 = (Function1) this.secondary;
                MutableState mutableState = (MutableState) this.tertiary;
                MutableState mutableState2 = (MutableState) this.quaternary;
                ColumnScope DropdownMenu = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                List list = UISystemScreenKt.getMenuItems();
                DropdownMenu.getClass();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // One DropdownMenuItem is emitted per Pair in list order; an empty list emits
                    // no entries.
                    for (Pair pair : (ArrayList<Pair>) arrayList) {
                        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // Each pass reads and writes the next remembered slot, so a pair's click
                        // action is compared with the one stored at the same list position. It is
                        // rebuilt only when the pair or callback changed or the slot is still
                        // empty.
                        boolean changed = composer3.changed(pair) | composer3.changed(function1);
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == obj4) {
                            MultiActionRunnable onClick = new MultiActionRunnable(mutableState, pair, mutableState2, function1, (byte) 4);
                            composer3.updateRememberedValue(onClick);
                            rememberedValue = onClick;
                        }
                        // Each item fills the full width; its content is a remembered composable
                        // lambda under group key 416167756 that renders the pair through
                        // MultiCaseLambda kind 16.
                        AndroidMenu_androidKt.DropdownMenuItem((Function0) rememberedValue, fillElement, false, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(416167756, true, new MultiCaseLambda((byte) 16, pair), composer3, 54), composer3, 196656, 28);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for any kind. The objects passed must match the casts of the chosen branch, or
     * invoke fails with ClassCastException.
     */
    public ComposableContentLambda(Serializable serializable, Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.primary = serializable;
        this.secondary = obj;
        this.tertiary = obj2;
        this.quaternary = obj3;
    }
}
