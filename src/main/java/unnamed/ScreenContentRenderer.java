/*
 * Holds the bodies of many small two-argument callbacks in one class, with the byte variant
 * picking which body invoke runs. Variants 0 and 1 are separator-joining steps over strings or a
 * StringBuilder. Every other variant is a composable body that takes a Composer and an int of
 * change flags, decides from the flags whether to run, and either calls skipToGroupEnd or emits
 * content. That content is icons, text, a row holding a column, or buttons whose click callbacks
 * are kept in remembered slots. The ComposeUiNode setters and node factory read at the top of
 * invoke are shared by the two variants, 8 and 16, that build layout nodes by hand.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.ComposeStrings;
import com.alvatra.compose.views.AppFonts;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsSeriesScreenKt;
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    // Selects which body invoke() runs.
    public final byte variant;

    public ScreenContentRenderer(byte variant) {
        this.variant = variant;
    }

    /**
     * The argument types depend on variant, and a mismatch throws ClassCastException. A null
     * Integer flag throws NullPointerException on unboxing. Every composable body casts the
     * composer to Composer, so any other Composer implementation fails here.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Every call reads these library values before the switch, including variants 0 and 1,
        // which use none of them; only variants 8 and 16 pass the setters and nodeFactory on, and
        // only 17, 18 and 27 compare against emptyValue.
        byte variant = this.variant;
        var setModifier = ComposeUiNode.Companion.getSetModifier();
        var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        var nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Start arrangement packs row children from the leading edge; variants 8 and 16 both use
        // it for their rows.
        Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // rememberedValue hands back this sentinel for a slot that has never been filled, so an
        // identity comparison against it tells a first composition from a later one.
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // Joins items one at a time with ", ": an empty accumulator returns just the
                    // element text, so "" with an element printing "B" gives "B", and then "B"
                    // with "C" gives "B, C".
                    String s = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return s.length() == 0 ? element.toString() : s + ", " + element;
                }
            case 1:
                {
                    StringBuilder builder = (StringBuilder) first;
                    Modifier.Element element = (Modifier.Element) second;
                    // The separator is skipped while the builder holds at most one character, so a
                    // builder holding "[" gets no comma before its first element, while "[a" gets
                    // ", " before the next one.
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(element);
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Only the low two bits of flags matter here. For flags 2, shouldCompose is
                    // false and the skip bit is 0; for flags 3 it is true with skip bit 1; for
                    // flags 0 it is true with skip bit 0.
                    boolean shouldCompose = (flags & 3) != 2;
                    // Variants 2 through 6 emit nothing even when told to run, so only the skip
                    // branch does any work; the group still has to be closed by skipToGroupEnd
                    // when shouldExecute refuses.
                    if (!composer.shouldExecute(shouldCompose, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    if (!composer.shouldExecute(shouldCompose, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    if (!composer.shouldExecute(shouldCompose, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    if (!composer.shouldExecute(shouldCompose, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    if (!composer.shouldExecute(shouldCompose, flags & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        // Draws the ic_remove24 drawable with a null content description and no
                        // modifier; variant 15 issues the identical call, so changing this icon
                        // here leaves that one unchanged.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_remove24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    // flags & 1 is passed through as the second argument of shouldExecute,
                    // separate from the shouldCompose decision taken from both low bits.
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Builds a row with padding 16 that holds a list icon, a weighted text
                        // column and a link icon, in that left-to-right order.
                        Modifier rowModifier = ComposeCalls.padding(modifierCompanion, 16.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, Alignment.Companion.getTop(), composer, 0);
                        // The composer's long key hash is folded to an int with Long.hashCode,
                        // which XORs its two 32-bit halves; a hash of 0x0000000100000002 becomes
                        // 3.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // On first composition getInserting is true and a fresh node is built from
                        // nodeFactory; on recomposition the existing node is reused. Either way
                        // this must happen before the set calls below, which write to the current
                        // node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and key hash are written first, then the
                        // reconcile step, and the materialized modifier last; the column below
                        // repeats the same writes without the reconcile step.
                        ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeCalls.set(composer, rowLocals, setLocalMap);
                        ComposeCalls.set(composer, rowKeyHash, setCompositeKeyHash);
                        ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeCalls.set(composer, rowMaterialized, setModifier);
                        // Size 20 is given to the list icon and the link icon alike, so the two
                        // edges of the row stay the same width.
                        Modifier listIconModifier = ComposeCalls.size(modifierCompanion, 20.0F);
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_icon_list, composer, 0), null, listIconModifier, 0L, composer, 440, 8);
                        // Weight 1 with fill true lets the column take all row width left after
                        // the two 20-size icons, and its 16 and 0 padding values separate the text
                        // from both icons.
                        Modifier columnModifier = ComposeCalls.padding(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), 16.0F, 0.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // A second reusable node opens inside the row node, so the column becomes
                        // the row's child; the first endNode below closes the column and the
                        // second closes the row, and both must stay in that nested order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, columnPolicy, setMeasurePolicy);
                        ComposeCalls.set(composer, columnLocals, setLocalMap);
                        ComposeCalls.set(composer, columnKeyHash, setCompositeKeyHash);
                        ComposeCalls.set(composer, columnMaterialized, setModifier);
                        // The title and the description stack in the column's top-start
                        // arrangement; the description differs only in receiving AppFonts.caption
                        // as its style, which is why its final mask value differs from the
                        // title's.
                        ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_MARKETING_PLAN.format(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        ComposeCalls.Text(ComposeStrings.LABEL_PROFIT_MARKETING_PLAN_DESCRIPTION.format(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppFonts.caption, composer, 0, 0, 65534);
                        // Closing the column here, before the link icon is emitted, is what places
                        // that icon beside the column in the row instead of inside it.
                        composer.endNode();
                        Modifier linkIconModifier = ComposeCalls.size(modifierCompanion, 20.0F);
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.icon_link, composer, 0), null, linkIconModifier, 0L, composer, 440, 8);
                        // Closes the row node opened at the start of this variant.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Shows the title_filters string; variants 11 and 13 run this same call,
                        // so each copy has to be edited on its own.
                        ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.title_filters, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Same back-arrow drawable call as variants 12, 14 and 26, with no content
                        // description and no modifier.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_arrow_back_24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Identical title_filters text to variants 9 and 13.
                        ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.title_filters, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Identical ic_arrow_back_24 icon to variants 10, 14 and 26.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_arrow_back_24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Identical title_filters text to variants 9 and 11.
                        ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.title_filters, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Identical ic_arrow_back_24 icon to variants 10, 12 and 26.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_arrow_back_24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Same ic_remove24 icon call as variant 7.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_remove24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // A row with four padding values 12, 4, 0, 4, holding the clear-all text
                        // followed by a circle-remove icon.
                        Modifier rowModifier = ComposeCalls.padding(companion, 12.0F, 4.0F, 0.0F, 4.0F);
                        // Children are centered vertically, so the text and the icon line up on
                        // their midlines whatever their heights; the 48 passed here differs from
                        // the 0 used by variant 8's top-aligned row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, Alignment.Companion.getCenterVertically(), composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // Same node start as variant 8: create on insert, reuse otherwise, and
                        // only then write the node's properties.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeCalls.set(composer, rowLocals, setLocalMap);
                        ComposeCalls.set(composer, rowKeyHash, setCompositeKeyHash);
                        ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeCalls.set(composer, rowMaterialized, setModifier);
                        // The clear-all text and its icon both take
                        // ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6)). Changing the color of one without the
                        // other breaks the match.
                        ComposeCalls.Text(StringResources_androidKt.stringResource(com.zaldelin.R.string.button_clear_all, composer, 0), null, ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        // companion holds the same Modifier.Companion value as
                        // modifierCompanion, so both names refer to one modifier.
                        Modifier clearIconModifier = ComposeCalls.padding(companion, 8.0F, 0.0F);
                        // The icon is emitted after the text inside one row, so it sits to the
                        // right of the label, with padding values 8 and 0 around it.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_circle_remove, composer, 0), null, clearIconModifier, ComposeCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6)), composer, 440, 0);
                        // Only one node is opened in this variant, so this single endNode closes
                        // the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Section gets padding 20; variant 18 uses the same value.
                        Modifier modifier = ComposeCalls.padding(modifierCompanion, 20.0F);
                        // Each ButtonClickAction is created only when K() returns emptyValue and is
                        // then handed to h0(). Otherwise whatever K() returned is cast and used.
                        // The first read pairs with ButtonClickAction 1 and the second with 2;
                        // swapping the blocks would swap the callbacks given to ExpandableSection.
                        Object firstCached = composer.rememberedValue();
                        // On the first composition the slot holds emptyValue, so a new callback is
                        // built and stored; on later compositions the stored object is returned,
                        // so ExpandableSection keeps receiving the same callback instance across
                        // recompositions.
                        if (firstCached == emptyValue) {
                            firstCached = new ButtonClickAction((byte) 1);
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstAction = (Function0) firstCached;
                        Object secondCached = composer.rememberedValue();
                        if (secondCached == emptyValue) {
                            secondCached = new ButtonClickAction((byte) 2);
                            composer.updateRememberedValue(secondCached);
                        }
                        // Both cached callbacks go in as the second and third arguments, followed
                        // by the constant true; the 3510 flag value is the same as variant 18's.
                        ReviewsScreenKt.ExpandableSection(modifier, firstAction, (Function0) secondCached, true,
                                composer, 3510, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        Modifier modifier = ComposeCalls.padding(modifierCompanion, 20.0F);
                        // Uses the same caching order as variant 17, with ButtonClickAction 3 in the
                        // first slot and 4 in the second.
                        Object firstCached = composer.rememberedValue();
                        // As in variant 17, a fresh slot yields emptyValue, and the new callback
                        // is stored so later passes reuse it instead of building another one.
                        if (firstCached == emptyValue) {
                            firstCached = new ButtonClickAction((byte) 3);
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstAction = (Function0) firstCached;
                        Object secondCached = composer.rememberedValue();
                        if (secondCached == emptyValue) {
                            secondCached = new ButtonClickAction((byte) 4);
                            composer.updateRememberedValue(secondCached);
                        }
                        // Same call shape as variant 17, differing only in which callbacks it
                        // receives.
                        ReviewsScreenKt.ExpandableSection(modifier, firstAction, (Function0) secondCached, true,
                                composer, 3510, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    // Variants 19 through 25 and 28 emit nothing; like 2 through 6, they only
                    // close their group when told not to run.
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // Same back-arrow icon as variants 10, 12 and 14.
                        ComposeCalls.Icon(PainterResources_androidKt.painterResource(com.zaldelin.R.drawable.ic_arrow_back_24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // The click callback is kept in one remembered slot, built once as
                        // ButtonClickAction 5 on first composition and reused after that.
                        Object onClick = composer.rememberedValue();
                        if (onClick == emptyValue) {
                            onClick = new ButtonClickAction((byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's inner content comes from
                        // ComposableSingletonsSeriesScreenKt.getSeriesHeader(), so what is drawn
                        // inside it is decided there.
                        IconButtonKt.IconButton((Function0) onClick, null, false, null,
                                (Function2) ComposableSingletonsSeriesScreenKt.getSeriesHeader(), composer, 24582, 14);
                    } else {
                        // When skipping, no IconButton is emitted and the remembered click
                        // callback is neither read nor replaced.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    if (!composer.shouldExecute(shouldCompose, skipFlag)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    // Because variant is a byte, this branch takes every value from 29 to 127 and
                    // every negative value, not only the next number after 28.
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // The library builds the vector on first use and caches it.
                        ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                        // Unlike the drawable icons above, which pass a null description, this one
                        // passes an empty string as its content description.
                        ComposeCalls.Icon(arrowBack, "", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
