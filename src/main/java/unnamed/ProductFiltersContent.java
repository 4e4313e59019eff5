/*
 * Composable content for one product filter, run by invoking it with a Composer and the Compose
 * changed-flags int. The constructors fix the index: the three-argument one to 0, the
 * four-argument one to 1, whose int is not read. Index 0 emits a column holding a full-width row,
 * with the filter name and selection label stacked on the left and an arrow icon on the right,
 * then, only when values are selected, a LazyRow driven by a remembered FilterSelectionHandler,
 * then a spacer. Each layout node follows one order: start a reusable node, create or reuse it,
 * apply measure policy, composition locals, key hash and modifier, emit children, end the node;
 * starts and ends must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.AppFonts;
import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.presenters.contract.ProductFiltersPresenter;
import com.alvatra.views.composeimpl.screens.ProductFiltersScreenKt;
import com.alvatra.views.composeimpl.screens.RecomposeScopeWrapper;
import com.zaldelin.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws the filter row with its name, selection label, arrow and chip list. Index 1
 * re-enters composition through FilterItemComposable.
 */
public final class ProductFiltersContent implements Function2 {

    /**
     * Only 0 runs the drawing branch; every other value, which here means 1, delegates.
     */
    public final byte index;

    /**
     * The three captured values are shared by both branches and handed unchanged to
     * FilterItemComposable by index 1.
     */
    public final ProductFilter filter;
    public final ProductFiltersPresenter presenter;
    public final RecomposeScopeWrapper scopeWrapper;

    public ProductFiltersContent(ProductFilter productFilter, ProductFiltersPresenter productFiltersPresenter, RecomposeScopeWrapper recomposeScopeWrapper) {
        this.index = 0;
        this.filter = productFilter;
        this.presenter = productFiltersPresenter;
        this.scopeWrapper = recomposeScopeWrapper;
    }

    // The extra argument selects the recomposition entry point.
    public ProductFiltersContent(ProductFilter productFilter, ProductFiltersPresenter productFiltersPresenter, RecomposeScopeWrapper recomposeScopeWrapper, int i) {
        this.index = 1;
        this.filter = productFilter;
        this.presenter = productFiltersPresenter;
        this.scopeWrapper = recomposeScopeWrapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the flags argument is null.
                int flags = (Integer) obj2;
                int i = ProductFiltersScreenKt.getDefaultIndex();
                // Example: flags 2 has low bits 10, so parametersChanged is false and, with bit 0
                // clear, the composer may skip; flags 0 or 3 give true. Bit 0 is passed separately
                // as the force flag.
                boolean z = (flags & 3) != 2;
                if (composer.shouldExecute(z, flags & 1)) {
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    // The long composite key hash is folded to an int because the key-hash setter
                    // is applied with an Integer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierCc = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    // When the composer is inserting, a new node is built from the ComposeUiNode
                    // constructor; otherwise the node from the previous composition is reused. The
                    // last endNode of this branch closes this column.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    var nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(composer, measurePolicyA, setMeasurePolicy);
                    var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(composer, localMap, setLocalMap);
                    Integer hashCodeValue = keyHash;
                    var setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set(composer, hashCodeValue, setHashCode);
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    var setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(composer, modifierCc, setModifier);
                    // The current recompose scope is captured so the selection handler can receive
                    // it and changedInstance can detect when it differs.
                    RecomposeScopeImpl recomposeScopeImplB = (RecomposeScopeImpl) ComposablesKt.getCurrentRecomposeScope(composer, 0);
                    final ProductFilter productFilter = this.filter;
                    // selectedValue is read as a Collection; its emptiness decides the label text,
                    // whether the chip row exists and the trailing spacer's padding.
                    final boolean selectionEmpty = ((Collection) productFilter.getSelectedValue()).isEmpty();
                    Modifier modifierI = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 12.0f, 24.0f, 0.0f);
                    // SpaceBetween pushes the label column and the arrow to opposite ends of the
                    // row, both centred vertically.
                    MeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCc2 = ComposedModifierKt.materializeModifier(composer, modifierI);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, measurePolicyA2, setMeasurePolicy);
                    ComposeCalls.set(composer, localMap2, setLocalMap);
                    ComposeCalls.set(composer, keyHash2, setHashCode);
                    ComposeCalls.set(composer, modifierCc2, setModifier);
                    String selectionLabel;
                    // Each branch sits in its own replace group with its own key so the composer
                    // can tell which label path ran. Example: three selected values give the
                    // label_selected_count text, a space and 3.
                    if (selectionEmpty) {
                        composer.startReplaceGroup(482970729);
                        selectionLabel = StringResources_androidKt.stringResource(R.string.label_all_select, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2087262819);
                        selectionLabel = StringResources_androidKt.stringResource(R.string.label_selected_count, composer, 0) + " " + productFilter.getSelectedValue().size();
                        composer.endReplaceGroup();
                    }
                    MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCc3 = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, measurePolicyA3, setMeasurePolicy);
                    ComposeCalls.set(composer, localMap3, setLocalMap);
                    ComposeCalls.set(composer, keyHash3, setHashCode);
                    ComposeCalls.set(composer, modifierCc3, setModifier);
                    ComposeCalls.Text(productFilter.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    SpacerKt.Spacer(ComposeCalls.size(companion, 2.0f), composer, 0);
                    ComposeCalls.Text(selectionLabel, null, ComposeCalls.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppFonts.body, composer, 0, 0, 65530);
                    // Closes the inner column; the arrow icon that follows is the row's second
                    // child, and the next endNode closes the row.
                    composer.endNode();
                    ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer, 0), null, null, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6)), composer, 56, 4);
                    composer.endNode();
                    // An empty replace group with its own key still marks this position when
                    // nothing is selected, so a group stands here on both paths.
                    if (selectionEmpty) {
                        composer.startReplaceGroup(1396800427);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1393384072);
                        // Non-short-circuit | makes every changedInstance call run, since each one
                        // reads and updates its own slot in the composer; with || a true result
                        // would skip the later slots.
                        boolean capturesChanged = composer.changedInstance(productFilter) | composer.changedInstance(this.presenter) | composer.changedInstance(recomposeScopeImplB);
                        ProductFiltersPresenter productFiltersPresenter = this.presenter;
                        RecomposeScopeWrapper recomposeScopeWrapper = this.scopeWrapper;
                        boolean anyChanged = capturesChanged | composer.changedInstance(recomposeScopeWrapper);
                        Object selectionHandler = composer.rememberedValue();
                        // The stored handler is reused unless something changed or the stored slot
                        // still equals Composer.Companion.getEmpty().
                        if (anyChanged || selectionHandler == Composer.Companion.getEmpty()) {
                            // A new handler capturing filter, presenter, recompose scope and
                            // wrapper is stored in the slot; it is then passed to LazyRow as its
                            // content function.
                            selectionHandler = new FilterSelectionHandler(productFilter, productFiltersPresenter, recomposeScopeImplB, recomposeScopeWrapper, (byte) 7);
                            composer.updateRememberedValue(selectionHandler);
                        }
                        LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, null, (Function1) selectionHandler, composer, 0, 511);
                        composer.endReplaceGroup();
                    }
                    // The spacer's padding uses 10 when nothing is selected and 6 when the chip
                    // row is shown.
                    SpacerKt.Spacer(ComposeCalls.padding(companion, 0.0f, selectionEmpty ? 10 : 6, 0.0f, 0.0f), composer, 0);
                    composer.endNode();
                } else {
                    // When the composer may skip, the previous output for this group is kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // FilterItemComposable gets a value built from the constant 1, never from the incoming
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Delegates with the same filter, presenter and wrapper, so the item is drawn
                // again from the values captured at construction.
                ProductFiltersScreenKt.FilterItemComposable(this.filter, this.presenter, this.scopeWrapper, composer2, changed);
                return unit;
        }
    }
}
