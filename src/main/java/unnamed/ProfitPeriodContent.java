package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import com.alvatra.ComposeStrings;
import com.alvatra.compose.views.AppColors;
import com.alvatra.compose.views.AppFonts;
import com.alvatra.compose.views.widgets.ExpertTextButtonKt;
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriodItem;
import com.alvatra.views.impl.screens.ComposableSingletons$MyProfitScreenKt;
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
                GapComposer gapComposer = (GapComposer) composer;
                // Only the low two bits of intValue affect the second argument. It is false
                // exactly when they equal 2 (e.g. 6 & 3 == 2) and true for 0, 1 or 3 (e.g. 7 & 3
                // == 3). When the call returns false, the else branch runs Q() and none of the
                // card is emitted.
                if (gapComposer.N(intValue & 1, (intValue & 3) != 2)) {
                    // Outer column
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
                    // The hash, locals and modifier are read from the composer before a0(), and
                    // they are written into the node only after it is opened. Every row below
                    // repeats this order, so new rows should keep the same sequence.
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.l();
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    Modifier columnModifier = ComposedModifierKt.c(gapComposer, modifierCompanion);
                    gapComposer.a0();
                    Function0 nodeFactory = LayoutNode.g0;
                    // Exactly one of k(nodeFactory) or k0() runs per node, chosen by S, and the
                    // same branch is repeated for each row.
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.d;
                    Updater.b(gapComposer, columnLocals, setCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, Integer.valueOf(columnHash), setCompositeKeyHash);
                    Updater.a(gapComposer);
                    Function2 setModifier = ComposeUiNode.Companion.b;
                    Updater.b(gapComposer, columnModifier, setModifier);

                    // Header row: period title and button
                    Modifier headerPadding = PaddingKt.i(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.Horizontal centerArrangement = Arrangement.d;
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
                    RowMeasurePolicy headerPolicy = RowKt.a(centerArrangement, verticalAlignment, gapComposer, 6);
                    int headerHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap headerLocals = gapComposer.l();
                    Modifier headerModifier = ComposedModifierKt.c(gapComposer, headerPadding);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, headerPolicy, setMeasurePolicy);
                    Updater.b(gapComposer, headerLocals, setCompositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(headerHash, gapComposer, setCompositeKeyHash, gapComposer);
                    Updater.b(gapComposer, headerModifier, setModifier);
                    // The title is built from the item's period number, so it differs per item,
                    // while the other labels are fixed strings.
                    String title = ComposeStrings.LABEL_PROFIT_PERIOD_WITH_NUMBER.get(this.item.getPeriodNumber());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Modifier titleModifier = PaddingKt.i(rowScope.a(modifierCompanion, 1.0f), 16.0f, 12.0f, 0.0f, 0.0f, 12);
                    TextStyle titleStyle = AppFonts.title;
                    // The last int of each text call has a clear bit for every argument actually
                    // given. 131064 (0x1FFF8) clears bits 0 to 2 for text, modifier and colour.
                    // 131066 (0x1FFFA) clears bits 0 and 2, since the modifier is null. 65532
                    // (0xFFFC) and 65534 (0xFFFE) also clear bit 16, where titleStyle is passed.
                    // Adjust the mask when adding or dropping an argument.
                    TextKt.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, gapComposer, 0, 0, 65532);
                    Modifier buttonModifier = PaddingKt.i(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    // The non-short-circuit | makes both h() calls run on every pass. With || the
                    // item check would be skipped whenever the view model check is true.
                    boolean changed = gapComposer.h(this.viewModel) | gapComposer.h(this.item);
                    Object onClick = gapComposer.K();
                    // A new BoundAction is stored only when an input changed or the remembered
                    // value is identical to Composer.Companion.a. Otherwise the onClick returned
                    // by K() is reused, so the button keeps one callback across passes with the
                    // same view model and item.
                    if (changed || onClick == Composer.Companion.a) {
                        onClick = new BoundAction(this.viewModel, this.item, (byte) 28);
                        gapComposer.h0(onClick);
                    }
                    ExpertTextButtonKt.ExpertTextButton((Function0) onClick, buttonModifier, ComposableSingletons$MyProfitScreenKt.periodButtonContent,
                            gapComposer, 805306416, 508);
                    // One p(true) follows the children of each node opened above. The pair at the
                    // end of the card belongs to the total row and then the outer column, so the
                    // count must stay equal to the nodes opened.
                    gapComposer.p(true);

                    // Order discount row
                    Modifier discountPadding = PaddingKt.h(modifierCompanion, 16.0f, 0.0f, 2);
                    Arrangement.Horizontal startArrangement = Arrangement.a;
                    RowMeasurePolicy discountPolicy = RowKt.a(startArrangement, verticalAlignment, gapComposer, 0);
                    int discountHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap discountLocals = gapComposer.l();
                    Modifier discountModifier = ComposedModifierKt.c(gapComposer, discountPadding);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, discountPolicy, setMeasurePolicy);
                    Updater.b(gapComposer, discountLocals, setCompositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(discountHash, gapComposer, setCompositeKeyHash, gapComposer);
                    Updater.b(gapComposer, discountModifier, setModifier);
                    String discountLabel = ComposeStrings.LABEL_PROFIT_DISCOUNT_20_26.get();
                    Modifier discountLabelModifier = rowScope.a(modifierCompanion, 1.0f);
                    long secondaryColor = AppColors.textSecondary;
                    TextKt.b(discountLabel, discountLabelModifier, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0,
                            131064);
                    // Value texts pass a null modifier, so in each row only the label carries the
                    // rowScope.a(..., 1.0f) modifier.
                    TextKt.b(this.item.getOrderDiscountFormatted(), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            gapComposer, 0, 0, 131066);
                    gapComposer.p(true);

                    // Volume discount row
                    Modifier volumePadding = PaddingKt.h(PaddingKt.i(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
                    RowMeasurePolicy volumePolicy = RowKt.a(startArrangement, verticalAlignment, gapComposer, 0);
                    int volumeHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap volumeLocals = gapComposer.l();
                    Modifier volumeModifier = ComposedModifierKt.c(gapComposer, volumePadding);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, volumePolicy, setMeasurePolicy);
                    Updater.b(gapComposer, volumeLocals, setCompositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(volumeHash, gapComposer, setCompositeKeyHash, gapComposer);
                    Updater.b(gapComposer, volumeModifier, setModifier);
                    TextKt.b(ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME.get(), rowScope.a(modifierCompanion, 1.0f), secondaryColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131064);
                    TextKt.b(this.item.getVolumeDiscountFormatted(), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            gapComposer, 0, 0, 131066);
                    gapComposer.p(true);

                    // Bonuses row
                    Modifier bonusPadding = PaddingKt.h(PaddingKt.i(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
                    RowMeasurePolicy bonusPolicy = RowKt.a(startArrangement, verticalAlignment, gapComposer, 0);
                    int bonusHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap bonusLocals = gapComposer.l();
                    Modifier bonusModifier = ComposedModifierKt.c(gapComposer, bonusPadding);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, bonusPolicy, setMeasurePolicy);
                    Updater.b(gapComposer, bonusLocals, setCompositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(bonusHash, gapComposer, setCompositeKeyHash, gapComposer);
                    Updater.b(gapComposer, bonusModifier, setModifier);
                    TextKt.b(ComposeStrings.LABEL_PROFIT_BONUSES.get(), rowScope.a(modifierCompanion, 1.0f), secondaryColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, gapComposer, 0, 0, 131064);
                    TextKt.b(this.item.getBonusFormatted(), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            gapComposer, 0, 0, 131066);
                    // The divider spacer that follows is emitted straight into the outer column
                    // with no row node around it, so it needs no p(true) of its own.
                    gapComposer.p(true);

                    // Divider
                    SpacerKt.a(gapComposer,
                            SizeKt.b(BackgroundKt.a(PaddingKt.h(modifierCompanion, 0.0f, 16.0f, 1), AppColors.divider,
                            RectangleShapeKt.a).i(SizeKt.a), 1.0f));

                    // Total row
                    Modifier totalPadding = PaddingKt.i(PaddingKt.h(modifierCompanion, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    RowMeasurePolicy totalPolicy = RowKt.a(startArrangement, verticalAlignment, gapComposer, 0);
                    int totalHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap totalLocals = gapComposer.l();
                    Modifier totalModifier = ComposedModifierKt.c(gapComposer, totalPadding);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, totalPolicy, setMeasurePolicy);
                    Updater.b(gapComposer, totalLocals, setCompositionLocalMap);
                    NodeUpdates.setCompositeKeyHash(totalHash, gapComposer, setCompositeKeyHash, gapComposer);
                    Updater.b(gapComposer, totalModifier, setModifier);
                    TextKt.b(ComposeStrings.LABEL_PROFIT_TOTAL.get(), rowScope.a(modifierCompanion, 1.0f), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, gapComposer, 0, 0, 65532);
                    TextKt.b(this.item.getProfitFormatted(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            gapComposer, 0, 0, 65534);
                    gapComposer.p(true);
                    // This second call pairs with the outer column opened at the top of this
                    // branch.
                    gapComposer.p(true);
                } else {
                    gapComposer.Q();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // In this mode the second argument is unboxed only as a type check. The value
                // forwarded is always RecomposeScopeImplKt.a(9), never derived from it.
                MyProfitScreenKt.ProfitPeriodItem(this.viewModel, this.item, composer2, RecomposeScopeImplKt.a(9));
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
