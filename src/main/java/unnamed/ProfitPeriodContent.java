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
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.alvatra.ComposeStrings;
import com.alvatra.compose.views.AppColors;
import com.alvatra.compose.views.AppFonts;
import com.alvatra.compose.views.widgets.ExpertTextButtonKt;
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriodItem;
import com.alvatra.views.impl.screens.MyProfitScreenKt;
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda with two modes, fixed at construction. The first constructor sets classId 0,
 * which draws the profit-period card inline. The second sets classId 1, which hands the same view
 * model and item to MyProfitScreenKt.ProfitPeriodItem. Both fields are final, so one instance
 * always renders the same item.
 */
public final class ProfitPeriodContent implements Function2 {
    // The text of a period's details button, built once like the screen's other fixed contents
    static final ComposableLambda periodButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1284631290, false, new ComposableSlotRenderer((byte) 10));

    public final byte classId;
    public final SSProfitPeriodItem item;
    public final MyProfitViewModelImplImpl viewModel;

    public ProfitPeriodContent(SSProfitPeriodItem sSProfitPeriodItem, MyProfitViewModelImplImpl myProfitViewModelImplImpl) {
        classId = (byte) 0;
        this.item = sSProfitPeriodItem;
        this.viewModel = myProfitViewModelImplImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                // A null or non-Integer second argument throws while unboxing here, before
                // anything is drawn.
                int intValue = ((Integer) obj2).intValue();
                Composer gapComposer = (Composer) composer;
                // Only the low two bits of intValue affect the second argument. It is false
                // exactly when they equal 2 (e.g. 6 & 3 == 2) and true for 0, 1 or 3 (e.g. 7 & 3
                // == 3). When the call returns false, the else branch runs Q() and none of the
                // card is emitted.
                if (gapComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Outer column
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), gapComposer, 0);
                    // The hash, locals and modifier are read from the composer before a0(), and
                    // they are written into the node only after it is opened. Every row below
                    // repeats this order, so new rows should keep the same sequence.
                    int columnHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(gapComposer, modifierCompanion);
                    gapComposer.startReusableNode();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Exactly one of k(nodeFactory) or k0() runs per node, chosen by S, and the
                    // same branch is repeated for each row.
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(gapComposer, columnPolicy, setMeasurePolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(gapComposer, columnLocals, setCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set(gapComposer, Integer.valueOf(columnHash), setCompositeKeyHash);
                    ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(gapComposer, columnModifier, setModifier);

                    // Header row: period title and button
                    Modifier headerPadding = ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f);
                    Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(centerArrangement, verticalAlignment, gapComposer, 6);
                    int headerHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(gapComposer, headerPadding);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, headerPolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, headerLocals, setCompositionLocalMap);
                    ComposeCalls.set(gapComposer, headerHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, headerModifier, setModifier);
                    // The title is built from the item's period number, so it differs per item,
                    // while the other labels are fixed strings.
                    String title = ComposeStrings.LABEL_PROFIT_PERIOD_WITH_NUMBER.format(this.item.getPeriodNumber());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier titleModifier = ComposeCalls.padding(rowScope.weight(modifierCompanion, 1.0f, true), 16.0f, 12.0f, 0.0f, 0.0f);
                    TextStyle titleStyle = AppFonts.title;
                    // The last int of each text call has a clear bit for every argument actually
                    // given. 131064 (0x1FFF8) clears bits 0 to 2 for text, modifier and colour.
                    // 131066 (0x1FFFA) clears bits 0 and 2, since the modifier is null. 65532
                    // (0xFFFC) and 65534 (0xFFFE) also clear bit 16, where titleStyle is passed.
                    // Adjust the mask when adding or dropping an argument.
                    ComposeCalls.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 65532);
                    Modifier buttonModifier = ComposeCalls.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f);
                    // The non-short-circuit | makes both h() calls run on every pass. With || the
                    // item check would be skipped whenever the view model check is true.
                    boolean changed = gapComposer.changedInstance(this.viewModel) | gapComposer.changedInstance(this.item);
                    Object onClick = gapComposer.rememberedValue();
                    // A new BoundAction is stored only when an input changed or the remembered
                    // value is identical to Composer.Companion.getEmpty(). Otherwise the onClick returned
                    // by K() is reused, so the button keeps one callback across passes with the
                    // same view model and item.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new BoundAction(this.viewModel, this.item, (byte) 28);
                        gapComposer.updateRememberedValue(onClick);
                    }
                    ExpertTextButtonKt.ExpertTextButton((Function0) onClick, buttonModifier, null, (kotlin.jvm.functions.Function3) periodButtonContent,
                            gapComposer, 48, 4);
                    // One p(true) follows the children of each node opened above. The pair at the
                    // end of the card belongs to the total row and then the outer column, so the
                    // count must stay equal to the nodes opened.
                    gapComposer.endNode();

                    // Order discount row
                    Modifier discountPadding = ComposeCalls.padding(modifierCompanion, 16.0f, 0.0f);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy discountPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, gapComposer, 0);
                    int discountHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap discountLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier discountModifier = ComposedModifierKt.materializeModifier(gapComposer, discountPadding);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, discountPolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, discountLocals, setCompositionLocalMap);
                    ComposeCalls.set(gapComposer, discountHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, discountModifier, setModifier);
                    String discountLabel = ComposeStrings.LABEL_PROFIT_DISCOUNT_20_26.format();
                    Modifier discountLabelModifier = rowScope.weight(modifierCompanion, 1.0f, true);
                    long secondaryColor = AppColors.INSTANCE.secondary();
                    ComposeCalls.Text(discountLabel, discountLabelModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131064);
                    // Value texts pass a null modifier, so in each row only the label carries the
                    // weight(1f) modifier.
                    ComposeCalls.Text(this.item.getOrderDiscountFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131066);
                    gapComposer.endNode();

                    // Volume discount row
                    Modifier volumePadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f), 16.0f, 0.0f);
                    MeasurePolicy volumePolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, gapComposer, 0);
                    int volumeHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap volumeLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier volumeModifier = ComposedModifierKt.materializeModifier(gapComposer, volumePadding);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, volumePolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, volumeLocals, setCompositionLocalMap);
                    ComposeCalls.set(gapComposer, volumeHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, volumeModifier, setModifier);
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME.format(), rowScope.weight(modifierCompanion, 1.0f, true), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131064);
                    ComposeCalls.Text(this.item.getVolumeDiscountFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131066);
                    gapComposer.endNode();

                    // Bonuses row
                    Modifier bonusPadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f), 16.0f, 0.0f);
                    MeasurePolicy bonusPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, gapComposer, 0);
                    int bonusHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap bonusLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier bonusModifier = ComposedModifierKt.materializeModifier(gapComposer, bonusPadding);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, bonusPolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, bonusLocals, setCompositionLocalMap);
                    ComposeCalls.set(gapComposer, bonusHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, bonusModifier, setModifier);
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_BONUSES.format(), rowScope.weight(modifierCompanion, 1.0f, true), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131064);
                    ComposeCalls.Text(this.item.getBonusFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131066);
                    // The divider spacer that follows is emitted straight into the outer column
                    // with no row node around it, so it needs no p(true) of its own.
                    gapComposer.endNode();

                    // Divider
                    SpacerKt.Spacer(ComposeCalls.height(ComposeCalls.background(ComposeCalls.padding(modifierCompanion, 0.0f, 16.0f), AppColors.INSTANCE.divider(), RectangleShapeKt.getRectangleShape()).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 1.0f), gapComposer, 0);

                    // Total row
                    Modifier totalPadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 16.0f, 0.0f), 0.0f, 0.0f, 0.0f, 16.0f);
                    MeasurePolicy totalPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, gapComposer, 0);
                    int totalHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap totalLocals = gapComposer.getCurrentCompositionLocalMap();
                    Modifier totalModifier = ComposedModifierKt.materializeModifier(gapComposer, totalPadding);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, totalPolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, totalLocals, setCompositionLocalMap);
                    ComposeCalls.set(gapComposer, totalHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, totalModifier, setModifier);
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_TOTAL.format(), rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 65532);
                    ComposeCalls.Text(this.item.getProfitFormatted(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 65534);
                    gapComposer.endNode();
                    // This second call pairs with the outer column opened at the top of this
                    // branch.
                    gapComposer.endNode();
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this mode the second argument is unboxed only as a type check. The value
                // forwarded is always RecomposeScopeImplKt.updateChangedFlags(9), never derived from it.
                MyProfitScreenKt.ProfitPeriodItem(this.viewModel, this.item, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    /**
     * The reversed argument order is what selects classId 1. The int argument does not affect any
     * field.
     */
    public ProfitPeriodContent(MyProfitViewModelImplImpl myProfitViewModelImplImpl, SSProfitPeriodItem sSProfitPeriodItem, int i) {
        classId = (byte) 1;
        this.viewModel = myProfitViewModelImplImpl;
        this.item = sSProfitPeriodItem;
    }
}
