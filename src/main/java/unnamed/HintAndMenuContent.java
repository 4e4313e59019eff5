package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.AppThemeKt;
import com.alvatra.views.composeimpl.screens.MenuItem;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three bodies chosen by mode: 0 draws the review hint, 1 draws the search hint, and
 * any other value draws the menu row. Modes 0 and 1 read textState as a String, and the menu row
 * compares it with each item's title.
 */
public final class HintAndMenuContent implements Function3 {
    public final MutableState textState;
    public final byte mode;

    public HintAndMenuContent(MutableState textState, byte mode) {
        this.textState = textState;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0: {
                var innerTextField = (Function2) p1;
                int dirty = (Integer) p3;
                // If bits 1–2 of the flag word are both clear, one of them is set from changedInstance on the
                // lambda (4 if true, 2 if false), so the mask checks below always find one of them
                // filled.
                if ((dirty & 0x6) == 0) {
                    dirty = dirty | (((Composer) p2).changedInstance(innerTextField) ? 4 : 2);
                }
                var composer = (Composer) p2;
                // With 0x13 as the mask, only a masked value of exactly 18 makes the second
                // argument false. For example, dirty 0x12 gives false and 0x16 gives true.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 0x1)) {
                    // Placeholder shown while the text is empty
                    if (((String) textState.getValue()).length() == 0) {
                        composer.startReplaceGroup(15260188);
                        ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.label_your_review_hint, composer, 0), null, ComposeCalls.placeholderColor(AppThemeKt.textFieldColors(composer, 0), composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                        composer.endReplaceGroup();
                    } else {
                        // This branch draws nothing, but under its own key it keeps the same group
                        // pairing as the placeholder branch.
                        composer.startReplaceGroup(15530229);
                        composer.endReplaceGroup();
                    }
                    // The field is called in both cases, after any placeholder, and receives only
                    // bits 1–3 of the flag word. For example, 0x17 becomes 0x6.
                    innerTextField.invoke(composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                var innerTextField = (Function2) p1;
                int dirty = (Integer) p3;
                if ((dirty & 0x6) == 0) {
                    dirty = dirty | (((Composer) p2).changedInstance(innerTextField) ? 4 : 2);
                }
                var composer = (Composer) p2;
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // Placeholder shown while the search text is empty
                    if (((String) textState.getValue()).length() == 0) {
                        composer.startReplaceGroup(-1474561894);
                        var hint = StringResources_androidKt.stringResource(com.zaldelin.R.string.hint_search_by_list, composer, 0);
                        // Mode 0 passes null as the style, but this hint passes the theme's body1
                        // text style.
                        var style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody1();
                        ComposeCalls.Text(hint, null, ComposeCalls.placeholderColor(AppThemeKt.textFieldColors(composer, 0), composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0xFFFA);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1474277717);
                        composer.endReplaceGroup();
                    }
                    innerTextField.invoke(composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                var composer = (Composer) p2;
                int dirty = (Integer) p3;
                // Here the mask is 0x11 against 16, so only bits 0 and 4 count. For example, dirty
                // 0x10 gives false and 0x11 gives true.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    // Row holding one navigation item per menu entry
                    var modifier = ComposeCalls.height(Modifier.Companion, 64.0f);
                    var policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    var hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    var map = composer.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // This pairs with the endReplaceGroup() after the loop, which comes before
                    // the final endNode().
                    composer.startReplaceGroup(463813343);
                    for (MenuItem item : UISystemScreenKt.getMenuItems()) {
                        // areEqual uses equals, so a null state value matches only an item whose
                        // title is also null.
                        var isSelected = Intrinsics.areEqual(textState.getValue(), item.getTitle());
                        var selectedContentColor = ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6));
                        var unselectedContentColor = ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6));
                        var selected = Intrinsics.areEqual(textState.getValue(), item.getTitle());
                        // The non-short-circuit or makes both changed calls run every time. With ||, the
                        // item check would be skipped whenever the state check is true.
                        var changed = composer.changed(textState) | composer.changed(item);
                        var onClick = composer.rememberedValue();
                        // A new click handler is built and remembered only if one of the inputs
                        // changed or nothing is remembered yet. Otherwise the remembered object is
                        // reused.
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new MenuItemClick(textState, item, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeCalls.BottomNavigationItem(
                            (RowScope) p1,
                            selected,
                            (Function0) onClick,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(2052775214, true, new MenuItemContent((byte) 4, item, isSelected), composer, 54),
                            null,
                            false,
                            null,
                            false,
                            null,
                            selectedContentColor,
                            unselectedContentColor,
                            composer,
                            3078,
                            0,
                            0
                        );
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

}

