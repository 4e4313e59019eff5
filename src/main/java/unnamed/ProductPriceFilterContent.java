/*
 * Composes the price filter panel: a column holding a row of two number fields for the minimum and
 * maximum price, a range slider between the presenter's price limits, and a row that labels those
 * limits. The field texts and the slider's two float values live in states passed in from outside,
 * so the handlers built here act on the same states the next composition reads. Handlers are
 * cached with rememberedValue and rebuilt when the presenter or focus manager instance changes.
 * Each layout node is opened with startReusableNode and must be closed by a matching endNode in
 * the same order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import com.alvatra.compose.views.widgets.ExpertTextFieldKt;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProductPriceFilterContent implements Function2 {
    /**
     * Lower end of the slider selection, read as a float when the slider range is built.
     */
    public final MutableFloatState minPriceState;
    /**
     * Upper end of the slider selection.
     */
    public final MutableFloatState maxPriceState;
    public final ProductFilterPricesPresenter presenter;
    /**
     * Text shown in the minimum price field; it is also handed to the maximum field's handler and
     * to the slider callback.
     */
    public final MutableState minPriceText;
    public final FocusManager focusManager;
    /**
     * Text shown in the maximum price field, shared the same way.
     */
    public final MutableState maxPriceText;

    public ProductPriceFilterContent(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, ProductFilterPricesPresenter productFilterPricesPresenter, MutableState mutableState, FocusManager focusManager, MutableState mutableState2) {
        this.minPriceState = mutableFloatState;
        this.maxPriceState = mutableFloatState2;
        this.presenter = productFilterPricesPresenter;
        this.minPriceText = mutableState;
        this.focusManager = focusManager;
        this.maxPriceText = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Low two bits equal to 2 mean the caller reported no changed inputs, letting
        // shouldExecute skip: changed 6 gives 2 and may skip, changed 1 gives 1 and runs, with bit
        // 0 passed as the force flag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        // The composer must be a Composer; any other implementation fails this cast.
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // The column's modifier gets a color taken from the current MaterialTheme colors
            // together with a rectangle shape.
            long backgroundColor = ComposeCalls.background(MaterialTheme.INSTANCE.getColors(composer, 6));
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = ComposeCalls.padding(ComposeCalls.background(baseModifier, backgroundColor, shape), 16.0f, 0.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash, locals and materialized modifier are taken before the node
            // starts, so they describe this call site.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the column node: on first composition a new layout node is created, on
            // recomposition the existing one is reused, and the setters below then push policy,
            // locals, key hash and modifier in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            var nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
            var setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            var setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, columnKey, setKeyHash);
            // Only the column node runs this reconcile step with the deactivated-node assertion;
            // the two rows go straight from key hash to modifier.
            ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            var setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, columnMaterialized, setModifier);
            // fillWidth is reused for both rows, so each spans the full column width.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier fieldsRowModifier = ComposeCalls.padding(fillWidth, 0.0f, 16.0f);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // SpaceBetween pushes the two fields, and later the two limit labels, to opposite ends
            // of their rows.
            MeasurePolicy fieldsRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, verticalAlignment, composer, 6);
            int fieldsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldsRowMaterialized = ComposedModifierKt.materializeModifier(composer, fieldsRowModifier);
            // Opens the fields row as a child of the column, reusing the column's node factory and
            // setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, fieldsRowPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, fieldsRowLocals, setLocals);
            ComposeCalls.set(composer, fieldsRowKeyHash, setKeyHash);
            ComposeCalls.set(composer, fieldsRowMaterialized, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Both fields get weight 1 with fill, so with the spacer between them they split the
            // row width equally.
            Modifier minFieldModifier = rowScopeInstance.weight(baseModifier, 1.0f, true);
            MutableState minText = this.minPriceText;
            String minValue = (String) minText.getValue();
            KeyboardOptions minOptions = ComposeCalls.numberDoneKeyboardOptions();
            FocusManager focusManager = this.focusManager;
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            // Remembered values are matched by position in the composition, so these
            // read-then-update blocks must keep their order; a first composition finds the Empty
            // marker and builds the handler.
            Object minDoneAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusManagerChanged || minDoneAction == empty) {
                // Action 0 marks the handler for the minimum field's Done key; the maximum field
                // uses 1.
                minDoneAction = new KeyboardActionHandler(focusManager, (byte) 0);
                composer.updateRememberedValue(minDoneAction);
            }
            KeyboardActions minActions = ComposeCalls.keyboardActionsOnDone((Function1) minDoneAction);
            ProductFilterPricesPresenter productFilterPricesPresenter = this.presenter;
            // The input handler is rebuilt only when the presenter instance changes; the states it
            // captures are not compared.
            boolean presenterChanged = composer.changedInstance(productFilterPricesPresenter);
            Object minInput = composer.rememberedValue();
            MutableFloatState minState = this.minPriceState;
            MutableState maxText = this.maxPriceText;
            if (presenterChanged || minInput == empty) {
                // The minimum handler receives its own text first, the maximum text second and the
                // minimum float state; the maximum handler below gets the same kinds of values
                // with the sides swapped.
                minInput = new PriceFilterInputHandler(minText, maxText, productFilterPricesPresenter, minState, (byte) 0);
                composer.updateRememberedValue(minInput);
            }
            ExpertTextFieldKt.ExpertTextField(minValue, (Function1) minInput, minFieldModifier, null, null, minOptions, minActions, composer, 0, 24);
            SpacerKt.Spacer(ComposeCalls.width(baseModifier, 16.0f), composer, 0);
            Modifier maxFieldModifier = rowScopeInstance.weight(baseModifier, 1.0f, true);
            String maxValue = (String) maxText.getValue();
            KeyboardOptions maxOptions = ComposeCalls.numberDoneKeyboardOptions();
            boolean focusManagerChanged2 = composer.changedInstance(focusManager);
            Object maxDoneAction = composer.rememberedValue();
            if (focusManagerChanged2 || maxDoneAction == empty) {
                maxDoneAction = new KeyboardActionHandler(focusManager, (byte) 1);
                composer.updateRememberedValue(maxDoneAction);
            }
            KeyboardActions maxActions = ComposeCalls.keyboardActionsOnDone((Function1) maxDoneAction);
            boolean presenterChanged2 = composer.changedInstance(productFilterPricesPresenter);
            Object maxInput = composer.rememberedValue();
            MutableFloatState maxState = this.maxPriceState;
            if (presenterChanged2 || maxInput == empty) {
                maxInput = new PriceFilterInputHandler(maxText, minText, productFilterPricesPresenter, maxState, (byte) 1);
                composer.updateRememberedValue(maxInput);
            }
            ExpertTextFieldKt.ExpertTextField(maxValue, (Function1) maxInput, maxFieldModifier, null, null, maxOptions, maxActions, composer, 0, 24);
            // Closes the fields row; the slider that follows is emitted directly into the column.
            composer.endNode();
            // These casts require the snapshot implementation of MutableFloatState; any other
            // implementation fails here.
            SnapshotMutableFloatStateImpl minStateImpl = (SnapshotMutableFloatStateImpl) minState;
            float minSelected = minStateImpl.getFloatValue();
            SnapshotMutableFloatStateImpl maxStateImpl = (SnapshotMutableFloatStateImpl) maxState;
            // The selected range runs from the minimum state to the maximum state, read during
            // composition so a change to either recomposes this content.
            ClosedFloatingPointRange selectedRange = RangesKt.rangeTo(minSelected, maxStateImpl.getFloatValue());
            ProductFilterPricesPresenterImpl productFilterPricesPresenterImpl = (ProductFilterPricesPresenterImpl) productFilterPricesPresenter;
            int minLimit = productFilterPricesPresenterImpl.getMinLimit();
            int maxLimit = productFilterPricesPresenterImpl.getMaxLimit();
            // Integer limits become the slider's float bounds: limits 100 and 5000 give 100.0 to
            // 5000.0. The presenter cast above fails for any implementation other than
            // ProductFilterPricesPresenterImpl.
            ClosedFloatingPointRange limitRange = RangesKt.rangeTo((float) minLimit, (float) maxLimit);
            boolean presenterChanged3 = composer.changedInstance(productFilterPricesPresenter);
            Object rangeChange = composer.rememberedValue();
            if (presenterChanged3 || rangeChange == empty) {
                // The slider callback receives both float states, both text states and the
                // presenter, and is cached under the same rule as the field handlers.
                rangeChange = new UiCallbackLambda(minStateImpl, maxStateImpl, minText, maxText, productFilterPricesPresenter, (byte) 4);
                composer.updateRememberedValue(rangeChange);
            }
            SliderKt.RangeSlider(selectedRange, (Function1) rangeChange, null, false, limitRange, 0, null, null, composer, 0, 236);
            // The limits row reuses the full-width base and the same arrangement and alignment as
            // the fields row.
            Modifier limitsRowModifier = ComposeCalls.padding(fillWidth, 4.0f, 0.0f);
            MeasurePolicy limitsRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, verticalAlignment, composer, 6);
            int limitsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap limitsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier limitsRowMaterialized = ComposedModifierKt.materializeModifier(composer, limitsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, limitsRowPolicy, setMeasurePolicy);
            ComposeCalls.set(composer, limitsRowLocals, setLocals);
            ComposeCalls.set(composer, limitsRowKeyHash, setKeyHash);
            ComposeCalls.set(composer, limitsRowMaterialized, setModifier);
            // The labels show the presenter's limits, not the current selection, in the theme's
            // onSurface color.
            ComposeCalls.Text(String.valueOf(minLimit), null, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            ComposeCalls.Text(String.valueOf(maxLimit), null, ComposeCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The first endNode closes the limits row and the second closes the column, matching
            // the two startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
        } else {
            // When composition is skipped the composer jumps past this group, leaving the earlier
            // nodes and remembered values in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
