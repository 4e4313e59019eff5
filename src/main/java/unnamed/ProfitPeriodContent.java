/*
 * Draws one profit period card in Compose, or re-enters that card's composable, depending on which
 * constructor built the object. Mode 0 emits a column holding a header row with the formatted
 * period title and a details button. Below it come rows for order discount, volume discount and
 * bonuses, each a weighted label and its value in the secondary colour, then a divider and a total
 * row in the title style. Mode 1 hands the same view model and item to
 * MyProfitScreenKt.ProfitPeriodItem. The button's click action is remembered in the composer and
 * rebuilt only when the view model or item instance changes.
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

public final class ProfitPeriodContent implements Function2 {
    // The text of a period's details button, built once like the screen's other fixed contents
    static final ComposableLambda periodButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1284631290, false, new ComposableSlotRenderer((byte) 10));

    /**
     * Set by the constructor alone: 0 by the (item, view model) one, which draws the card, and 1
     * by the (view model, item, int) one, which calls ProfitPeriodItem.
     */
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
                // Compose's changed flags for this lambda. The cast is to Integer, so a boxed
                // value of another Number type throws here.
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, as for intValue 2, the first argument is false
                // and the composer may skip the body. For intValue 3 it is true and the body is
                // asked to run. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Outer column
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is written to the node through the composite key hash setter.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Each node follows the same sequence: startReusableNode, then createNode on
                    // first composition while the composer is inserting, or useNode to take the
                    // existing node on recomposition, then the setters. Every such start is closed
                    // by one endNode; this outer one is closed by the final endNode after the
                    // total row.
                    composer.startReusableNode();
                    // The node factory and the four setters fetched below are read once and reused
                    // for all six nodes of the card.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set(composer, columnLocals, setCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set(composer, Integer.valueOf(columnHash), setCompositeKeyHash);
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set(composer, columnModifier, setModifier);

                    // Header row: period title and button
                    Modifier headerPadding = ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f);
                    Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    // Only the header centres its children horizontally; the four rows below use
                    // start arrangement. All rows share the top vertical alignment read here.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(centerArrangement, verticalAlignment, composer, 6);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, headerPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, headerLocals, setCompositionLocalMap);
                    ComposeCalls.set(composer, headerHash, setCompositeKeyHash);
                    ComposeCalls.set(composer, headerModifier, setModifier);
                    // The title is the period label formatted with the item's period number, so
                    // period 3 yields the label with 3 filled in.
                    String title = ComposeStrings.LABEL_PROFIT_PERIOD_WITH_NUMBER.format(this.item.getPeriodNumber());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // weight(1f, fill = true) gives the title all width left after the unweighted
                    // button is measured, which pushes the button to the row's end.
                    Modifier titleModifier = ComposeCalls.padding(rowScope.weight(modifierCompanion, 1.0f, true), 16.0f, 12.0f, 0.0f, 0.0f);
                    TextStyle titleStyle = AppFonts.title;
                    ComposeCalls.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                    Modifier buttonModifier = ComposeCalls.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f);
                    // The bitwise | evaluates both changedInstance calls on every pass. Each call
                    // records its value in the composer's slots, and a short-circuiting || would
                    // skip the item's check whenever the view model changed, so the slot sequence
                    // would differ between passes.
                    boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(this.item);
                    Object onClick = composer.rememberedValue();
                    // A new BoundAction is stored only when an input changed or the remembered
                    // value is identical to Composer.Companion.getEmpty(). Otherwise the onClick returned
                    // by K() is reused, so the button keeps one callback across passes with the
                    // same view model and item.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // Captures the current view model and item, so the remembered action holds
                        // the same instances this pass drew.
                        onClick = new BoundAction(this.viewModel, this.item, (byte) 28);
                        // updateRememberedValue stores the new action in the slot that
                        // rememberedValue read, so the next pass with unchanged inputs gets it
                        // back.
                        composer.updateRememberedValue(onClick);
                    }
                    // periodButtonContent is one static instance shared by every card, so the
                    // button's text content is not rebuilt per item.
                    ExpertTextButtonKt.ExpertTextButton((Function0) onClick, buttonModifier, null, (kotlin.jvm.functions.Function3) periodButtonContent,
                            composer, 48, 4);
                    composer.endNode();

                    // Order discount row
                    Modifier discountPadding = ComposeCalls.padding(modifierCompanion, 16.0f, 0.0f);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy discountPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 0);
                    int discountHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap discountLocals = composer.getCurrentCompositionLocalMap();
                    Modifier discountModifier = ComposedModifierKt.materializeModifier(composer, discountPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, discountPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, discountLocals, setCompositionLocalMap);
                    ComposeCalls.set(composer, discountHash, setCompositeKeyHash);
                    ComposeCalls.set(composer, discountModifier, setModifier);
                    // The label string takes no arguments; only the value text beside it comes
                    // from the item.
                    String discountLabel = ComposeStrings.LABEL_PROFIT_DISCOUNT_20_26.format();
                    Modifier discountLabelModifier = rowScope.weight(modifierCompanion, 1.0f, true);
                    // Read once and applied to both texts of the three discount and bonus rows.
                    long secondaryColor = AppColors.INSTANCE.secondary();
                    ComposeCalls.Text(discountLabel, discountLabelModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    // Value texts pass a null modifier, so in each row only the label carries the
                    // weight(1f) modifier.
                    ComposeCalls.Text(this.item.getOrderDiscountFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.endNode();

                    // Volume discount row
                    Modifier volumePadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f), 16.0f, 0.0f);
                    MeasurePolicy volumePolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 0);
                    int volumeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap volumeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier volumeModifier = ComposedModifierKt.materializeModifier(composer, volumePadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, volumePolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, volumeLocals, setCompositionLocalMap);
                    ComposeCalls.set(composer, volumeHash, setCompositeKeyHash);
                    ComposeCalls.set(composer, volumeModifier, setModifier);
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_DISCOUNT_VOLUME.format(), rowScope.weight(modifierCompanion, 1.0f, true), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    // Each value text is the item's preformatted string, so no number formatting
                    // happens here.
                    ComposeCalls.Text(this.item.getVolumeDiscountFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.endNode();

                    // Bonuses row
                    Modifier bonusPadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f), 16.0f, 0.0f);
                    MeasurePolicy bonusPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 0);
                    int bonusHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bonusLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bonusModifier = ComposedModifierKt.materializeModifier(composer, bonusPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, bonusPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, bonusLocals, setCompositionLocalMap);
                    ComposeCalls.set(composer, bonusHash, setCompositeKeyHash);
                    ComposeCalls.set(composer, bonusModifier, setModifier);
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_BONUSES.format(), rowScope.weight(modifierCompanion, 1.0f, true), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    ComposeCalls.Text(this.item.getBonusFormatted(), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.endNode();

                    // Divider
                    SpacerKt.Spacer(ComposeCalls.height(ComposeCalls.background(ComposeCalls.padding(modifierCompanion, 0.0f, 16.0f), AppColors.INSTANCE.divider(), RectangleShapeKt.getRectangleShape()).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 1.0f), composer, 0);

                    // Total row
                    Modifier totalPadding = ComposeCalls.padding(ComposeCalls.padding(modifierCompanion, 16.0f, 0.0f), 0.0f, 0.0f, 0.0f, 16.0f);
                    MeasurePolicy totalPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 0);
                    int totalHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap totalLocals = composer.getCurrentCompositionLocalMap();
                    Modifier totalModifier = ComposedModifierKt.materializeModifier(composer, totalPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, totalPolicy, setMeasurePolicy);
                    ComposeCalls.set(composer, totalLocals, setCompositionLocalMap);
                    ComposeCalls.set(composer, totalHash, setCompositeKeyHash);
                    ComposeCalls.set(composer, totalModifier, setModifier);
                    // Both total texts use the title style and pass no colour, which sets the
                    // total apart from the secondary-coloured rows above.
                    ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_TOTAL.format(), rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                    ComposeCalls.Text(this.item.getProfitFormatted(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    composer.endNode();
                    // Closes the outer column opened at the start of the card.
                    composer.endNode();
                } else {
                    // When shouldExecute returns false, the group's previous output is kept as it
                    // is and none of the nodes are touched.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, the value callers of this Function2 expect.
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
     * Gives classId 1, so invoke calls ProfitPeriodItem with this object's stored view model and
     * item.
     */
    public ProfitPeriodContent(MyProfitViewModelImplImpl myProfitViewModelImplImpl, SSProfitPeriodItem sSProfitPeriodItem, int i) {
        classId = (byte) 1;
        this.viewModel = myProfitViewModelImplImpl;
        this.item = sSProfitPeriodItem;
    }
}
