package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.alvatra.compose.views.widgets.ExpertTextFieldKt;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Price filter content: a column holding a row with the min and max fields, a range control over
 * the two float states, and a row of limit labels.
 */
public final class ProductPriceFilterContent implements Function2 {
    public final MutableFloatState minPriceState;
    public final MutableFloatState maxPriceState;
    public final ProductFilterPricesPresenter presenter;
    public final MutableState minPriceText;
    public final FocusManager focusManager;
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
        // Only the low two bits decide whether work is done. A changed value of 2 gives false,
        // while 0, 1 or 3 give true. When the check fails, the else branch emits nothing this
        // pass.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        // The composer must be a GapComposer; any other implementation fails this cast.
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.N(forceFlag, shouldCompose)) {
            long backgroundColor = MaterialTheme.a(gapComposer).a();
            Shape shape = RectangleShapeKt.a;
            Modifier.Companion baseModifier = Modifier.Companion.a;
            Modifier columnModifier = PaddingKt.h(BackgroundKt.a(baseModifier, backgroundColor, shape), 16.0f, 0.0f, 2);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.l();
            Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
            ComposeUiNode.N.getClass();
            gapComposer.a0();
            boolean inserting = gapComposer.S;
            NodeFactory nodeFactory = LayoutNode.g0;
            // Three nodes are opened (column, fields row, limits row), and the three p(true) calls
            // below close them in nesting order.
            if (inserting) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.k0();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.e;
            Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.d;
            Updater.b(gapComposer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            NodeUpdater setKeyHash = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, columnKey, setKeyHash);
            Updater.a(gapComposer);
            NodeUpdater setModifier = ComposeUiNode.Companion.b;
            Updater.b(gapComposer, columnMaterialized, setModifier);
            FillElement fillWidth = SizeKt.a;
            Modifier fieldsRowModifier = PaddingKt.h(fillWidth, 0.0f, 16.0f, 1);
            _SpaceBetween$1 spaceBetween = Arrangement.e;
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
            RowMeasurePolicy fieldsRowPolicy = RowKt.a(spaceBetween, verticalAlignment, gapComposer, 6);
            int fieldsRowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap fieldsRowLocals = gapComposer.l();
            Modifier fieldsRowMaterialized = ComposedModifierKt.c(gapComposer, fieldsRowModifier);
            gapComposer.a0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.k0();
            }
            Updater.b(gapComposer, fieldsRowPolicy, setMeasurePolicy);
            Updater.b(gapComposer, fieldsRowLocals, setLocals);
            ComposeNodeHelper.setCompositeKeyHash(fieldsRowKeyHash, gapComposer, setKeyHash, gapComposer);
            Updater.b(gapComposer, fieldsRowMaterialized, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Modifier minFieldModifier = rowScopeInstance.a(baseModifier, 1.0f);
            MutableState minText = this.minPriceText;
            String minValue = (String) minText.getValue();
            KeyboardOptions minOptions = new KeyboardOptions(115);
            FocusManager focusManager = this.focusManager;
            boolean focusManagerChanged = composer.h(focusManager);
            // Each handler block is rebuilt only when its key object changed or the cached value
            // is the empty marker; otherwise the earlier instance is reused. Keep the blocks in
            // this order and never skip one conditionally.
            Object minDoneAction = gapComposer.K();
            Object empty = Composer.Companion.a;
            if (focusManagerChanged || minDoneAction == empty) {
                minDoneAction = new KeyboardActionHandler(focusManager, (byte) 0);
                gapComposer.h0(minDoneAction);
            }
            KeyboardActions minActions = new KeyboardActions((Function1) minDoneAction, 62);
            ProductFilterPricesPresenter productFilterPricesPresenter = this.presenter;
            boolean presenterChanged = gapComposer.h(productFilterPricesPresenter);
            Object minInput = gapComposer.K();
            MutableFloatState minState = this.minPriceState;
            MutableState maxText = this.maxPriceText;
            // This handler captures both text states and the min float state but is keyed only on
            // the presenter. Those state objects must therefore keep their identity across passes,
            // or the handler keeps the old ones.
            if (presenterChanged || minInput == empty) {
                minInput = new PriceFilterInputHandler(minText, maxText, productFilterPricesPresenter, minState, (byte) 0);
                gapComposer.h0(minInput);
            }
            ExpertTextFieldKt.expertTextField(minValue, (Function1) minInput, minFieldModifier, null, minOptions, minActions, gapComposer, 0, 384, 1036280);
            SpacerKt.a(gapComposer, SizeKt.j(baseModifier, 16.0f));
            Modifier maxFieldModifier = rowScopeInstance.a(baseModifier, 1.0f);
            String maxValue = (String) maxText.getValue();
            KeyboardOptions maxOptions = new KeyboardOptions(115);
            boolean focusManagerChanged2 = gapComposer.h(focusManager);
            Object maxDoneAction = gapComposer.K();
            if (focusManagerChanged2 || maxDoneAction == empty) {
                maxDoneAction = new KeyboardActionHandler(focusManager, (byte) 1);
                gapComposer.h0(maxDoneAction);
            }
            KeyboardActions maxActions = new KeyboardActions((Function1) maxDoneAction, 62);
            boolean presenterChanged2 = gapComposer.h(productFilterPricesPresenter);
            Object maxInput = gapComposer.K();
            MutableFloatState maxState = this.maxPriceState;
            if (presenterChanged2 || maxInput == empty) {
                // Same handler type as the min field, with the two text states swapped, the max
                // float state and action 1.
                maxInput = new PriceFilterInputHandler(maxText, minText, productFilterPricesPresenter, maxState, (byte) 1);
                gapComposer.h0(maxInput);
            }
            ExpertTextFieldKt.expertTextField(maxValue, (Function1) maxInput, maxFieldModifier, null, maxOptions, maxActions, gapComposer, 0, 384, 1036280);
            // Ends the fields row; moving it past the range control would put the control inside
            // the row.
            gapComposer.p(true);
            // Both float states must be SnapshotMutableFloatStateImpl; the casts fail for other
            // MutableFloatState implementations.
            SnapshotMutableFloatStateImpl minStateImpl = (SnapshotMutableFloatStateImpl) minState;
            float minSelected = minStateImpl.h();
            SnapshotMutableFloatStateImpl maxStateImpl = (SnapshotMutableFloatStateImpl) maxState;
            ClosedFloatingPointRange selectedRange = RangesKt.g(minSelected, maxStateImpl.h());
            // The presenter must be a ProductFilterPricesPresenterImpl. Its integer limits become
            // float bounds: minLimit 100 and maxLimit 5000 give 100.0 to 5000.0.
            ProductFilterPricesPresenterImpl productFilterPricesPresenterImpl = (ProductFilterPricesPresenterImpl) productFilterPricesPresenter;
            int minLimit = productFilterPricesPresenterImpl.minLimit;
            int maxLimit = productFilterPricesPresenterImpl.maxLimit;
            ClosedFloatingPointRange limitRange = RangesKt.g(minLimit, maxLimit);
            boolean presenterChanged3 = gapComposer.h(productFilterPricesPresenter);
            Object rangeChange = gapComposer.K();
            if (presenterChanged3 || rangeChange == empty) {
                // Action 4 of the shared callback type. It is keyed only on the presenter,
                // although it captures both float and both text states.
                rangeChange = new UiCallbackLambda(minStateImpl, maxStateImpl, minText, maxText, productFilterPricesPresenter, (byte) 4);
                gapComposer.h0(rangeChange);
            }
            SliderKt.b(selectedRange, (Function1) rangeChange, null, false, limitRange, null, gapComposer, 0);
            Modifier limitsRowModifier = PaddingKt.h(fillWidth, 4.0f, 0.0f, 2);
            RowMeasurePolicy limitsRowPolicy = RowKt.a(spaceBetween, verticalAlignment, gapComposer, 6);
            int limitsRowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap limitsRowLocals = gapComposer.l();
            Modifier limitsRowMaterialized = ComposedModifierKt.c(gapComposer, limitsRowModifier);
            gapComposer.a0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.k0();
            }
            Updater.b(gapComposer, limitsRowPolicy, setMeasurePolicy);
            Updater.b(gapComposer, limitsRowLocals, setLocals);
            ComposeNodeHelper.setCompositeKeyHash(limitsRowKeyHash, gapComposer, setKeyHash, gapComposer);
            Updater.b(gapComposer, limitsRowMaterialized, setModifier);
            // The labels show the presenter limits as plain integers, such as "100" and "5000",
            // not the selected values.
            TextKt.b(String.valueOf(minLimit), null, MaterialTheme.a(gapComposer).f(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131066);
            TextKt.b(String.valueOf(maxLimit), null, MaterialTheme.a(gapComposer).f(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131066);
            gapComposer.p(true);
            // Closes the column opened at the top, so it must stay last.
            gapComposer.p(true);
        } else {
            gapComposer.Q();
        }
        return Unit.INSTANCE;
    }
}
