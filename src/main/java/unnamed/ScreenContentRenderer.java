package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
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
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.ComposeStrings;
import com.alvatra.compose.views.AppFonts;
import com.alvatra.views.composeimpl.screens.ComposableSingletons$SeriesScreenKt;
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose body is chosen by variant. Variants 0 and 1 join elements into text.
 * Every other variant takes a Composer and an Integer flag word and emits composable content.
 * Because variant is final, an instance always runs the same body.
 */
public final class ScreenContentRenderer implements Function2 {
    // Selects which body invoke() runs.
    public final byte variant;

    /**
     * Any byte outside 0 to 28, including negative ones, runs the default body, which draws the
     * back arrow.
     */
    public ScreenContentRenderer(byte variant) {
        this.variant = variant;
    }

    /**
     * The argument types depend on variant, and a mismatch throws ClassCastException. A null
     * Integer flag throws NullPointerException on unboxing. Every composable body casts the
     * composer to GapComposer, so any other Composer implementation fails here.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        // These node setters, nodeFactory and horizontalStart are read once for every call, but
        // only variants 8 and 16 use them.
        NodeSetter setModifier = ComposeUiNode.Companion.b;
        NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.h;
        NodeSetter setLocalMap = ComposeUiNode.Companion.d;
        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        NodeFactory nodeFactory = LayoutNode.g0;
        Arrangement.Horizontal horizontalStart = Arrangement.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.a;
        Object emptyValue = Composer.Companion.a;
        Unit unit = Unit.a;
        switch (variant) {
            case 0:
                {
                    // Joins the accumulated text with one more element. An empty accumulator
                    // yields the element alone: "" then A gives "A", and "A" then B gives "A, B".
                    // A null s throws NullPointerException.
                    String s = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return s.length() == 0 ? element.toString() : s + ", " + element;
                }
            case 1:
                {
                    StringBuilder builder = (StringBuilder) first;
                    Modifier.Element element = (Modifier.Element) second;
                    // The separator is written only when the builder already holds more than one
                    // character. A builder of length 0 or 1 therefore gets the element with no
                    // leading ", ": length 1 then A gives no comma, while length 5 then A appends
                    // ", A".
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(element);
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // shouldCompose is false only when the low two bits of flags equal 2. For
                    // example, flags 2 or 6 give false, while 0, 1, 3 and 7 give true. Bit 0 is
                    // passed separately as the first argument to N.
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    // Variants 2 to 6 emit nothing even when N returns true; only a false result
                    // leads to Q.
                    if (!gapComposer.N(flags & 1, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(flags & 1, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(flags & 1, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(flags & 1, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(flags & 1, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(flags & 1, shouldCompose)) {
                        // This icon passes no modifier. In variant 8, by contrast, the list and
                        // link icons pass a SizeKt.g modifier with 20.
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_remove24, gapComposer), null,
                                null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        // Builds the row by hand. The measure policy, local map, key hash and
                        // materialized modifier are all computed before a0(). They are then
                        // applied in the order policy, locals, key hash, modifier. The column
                        // below follows the same sequence; keep the two alike.
                        Modifier rowModifier = PaddingKt.f(modifierCompanion, 16.0F);
                        RowMeasurePolicy rowPolicy = RowKt.a(horizontalStart, Alignment.Companion.j, gapComposer, 0);
                        int rowKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap rowLocals = gapComposer.l();
                        Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
                        ComposeUiNode.N.getClass();
                        gapComposer.a0();
                        // When S is true, a new node comes from nodeFactory; otherwise k0() is
                        // called. The Updater calls that follow apply in both branches.
                        if (gapComposer.S) {
                            gapComposer.k(nodeFactory);
                        } else {
                            gapComposer.k0();
                        }
                        Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
                        Updater.b(gapComposer, rowLocals, setLocalMap);
                        Updater.b(gapComposer, rowKeyHash, setCompositeKeyHash);
                        Updater.a(gapComposer);
                        Updater.b(gapComposer, rowMaterialized, setModifier);
                        Modifier listIconModifier = SizeKt.g(modifierCompanion, 20.0F);
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_icon_list, gapComposer), null,
                                listIconModifier, 0L, gapComposer, 440, 8);
                        // The column's modifier goes through RowScopeInstance, so it depends on
                        // sitting inside this row. Moving the column out of the row would need a
                        // different modifier.
                        Modifier columnModifier = PaddingKt.h(RowScopeInstance.a.a(modifierCompanion, 1.0F), 16.0F,
                                0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m,
                                gapComposer, 0);
                        int columnKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap columnLocals = gapComposer.l();
                        Modifier columnMaterialized = ComposedModifierKt.c(gapComposer, columnModifier);
                        gapComposer.a0();
                        if (gapComposer.S) {
                            gapComposer.k(nodeFactory);
                        } else {
                            gapComposer.k0();
                        }
                        Updater.b(gapComposer, columnPolicy, setMeasurePolicy);
                        Updater.b(gapComposer, columnLocals, setLocalMap);
                        // Unlike the row, the column sets its key hash through
                        // ComposeNodes.updateCompositeKeyHash rather than Updater.b followed by
                        // Updater.a. It still sits between the local map and the modifier,
                        // matching the row's order.
                        ComposeNodes.updateCompositeKeyHash(columnKeyHash, gapComposer, setCompositeKeyHash,
                                gapComposer);
                        Updater.b(gapComposer, columnMaterialized, setModifier);
                        // Title and description are emitted one after the other in the column.
                        // Only the description passes AppFonts.caption; the title passes null in
                        // that position.
                        TextKt.b(ComposeStrings.LABEL_PROFIT_MARKETING_PLAN.getValue(), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                        TextKt.b(ComposeStrings.LABEL_PROFIT_MARKETING_PLAN_DESCRIPTION.getValue(), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, AppFonts.caption, gapComposer, 0, 0, 65534);
                        // The two p(true) calls balance the two a0() calls. This one follows the
                        // column's texts, and the second follows the link icon, so the link icon
                        // comes after the column inside the row. Keep one p(true) per a0(), in
                        // reverse order of opening.
                        gapComposer.p(true);
                        Modifier linkIconModifier = SizeKt.g(modifierCompanion, 20.0F);
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.icon_link, gapComposer), null,
                                linkIconModifier, 0L, gapComposer, 440, 8);
                        gapComposer.p(true);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        TextKt.b(StringResources_androidKt.a(com.zaldelin.R.string.title_filters, gapComposer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_arrow_back_24, gapComposer),
                                null, null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        TextKt.b(StringResources_androidKt.a(com.zaldelin.R.string.title_filters, gapComposer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_arrow_back_24, gapComposer),
                                null, null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        TextKt.b(StringResources_androidKt.a(com.zaldelin.R.string.title_filters, gapComposer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_arrow_back_24, gapComposer),
                                null, null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_remove24, gapComposer), null,
                                null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        Modifier.Companion companion = Modifier.Companion.a;
                        Modifier rowModifier = PaddingKt.i(companion, 12.0F, 4.0F, 0.0F, 4.0F, 4);
                        RowMeasurePolicy rowPolicy = RowKt.a(horizontalStart, Alignment.Companion.k, gapComposer, 48);
                        int rowKeyHash = Long.hashCode(gapComposer.T);
                        PersistentCompositionLocalMap rowLocals = gapComposer.l();
                        Modifier rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier);
                        ComposeUiNode.N.getClass();
                        gapComposer.a0();
                        if (gapComposer.S) {
                            gapComposer.k(nodeFactory);
                        } else {
                            gapComposer.k0();
                        }
                        Updater.b(gapComposer, rowPolicy, setMeasurePolicy);
                        Updater.b(gapComposer, rowLocals, setLocalMap);
                        Updater.b(gapComposer, rowKeyHash, setCompositeKeyHash);
                        Updater.a(gapComposer);
                        Updater.b(gapComposer, rowMaterialized, setModifier);
                        // The clear-all text and its icon both take
                        // MaterialTheme.a(gapComposer).g(). Changing the color of one without the
                        // other breaks the match.
                        TextKt.b(StringResources_androidKt.a(com.zaldelin.R.string.button_clear_all, gapComposer), null,
                                MaterialTheme.a(gapComposer).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                gapComposer, 0, 0, 131066);
                        // companion holds the same Modifier.Companion.a value as
                        // modifierCompanion, so both names refer to one modifier.
                        Modifier clearIconModifier = PaddingKt.h(companion, 8.0F, 0.0F, 2);
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_circle_remove, gapComposer),
                                null, clearIconModifier, MaterialTheme.a(gapComposer).g(), gapComposer, 440, 0);
                        gapComposer.p(true);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        Modifier modifier = PaddingKt.f(modifierCompanion, 20.0F);
                        // Each ScreenCallback is created only when K() returns emptyValue and is
                        // then handed to h0(). Otherwise whatever K() returned is cast and used.
                        // The first read pairs with ScreenCallback 1 and the second with 2;
                        // swapping the blocks would swap the callbacks given to ExpandableSection.
                        Object firstCached = gapComposer.K();
                        if (firstCached == emptyValue) {
                            firstCached = new ScreenCallback((byte) 1);
                            gapComposer.h0(firstCached);
                        }
                        Function0 firstAction = (Function0) firstCached;
                        Object secondCached = gapComposer.K();
                        if (secondCached == emptyValue) {
                            secondCached = new ScreenCallback((byte) 2);
                            gapComposer.h0(secondCached);
                        }
                        // ExpandableSection receives the PaddingKt.f modifier with 20, both cached
                        // actions in this order, and true.
                        ReviewsScreenKt.ExpandableSection(modifier, firstAction, (Function0) secondCached, true,
                                gapComposer, 3510, 0);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        Modifier modifier = PaddingKt.f(modifierCompanion, 20.0F);
                        // Uses the same caching order as variant 17, with ScreenCallback 3 in the
                        // first slot and 4 in the second.
                        Object firstCached = gapComposer.K();
                        if (firstCached == emptyValue) {
                            firstCached = new ScreenCallback((byte) 3);
                            gapComposer.h0(firstCached);
                        }
                        Function0 firstAction = (Function0) firstCached;
                        Object secondCached = gapComposer.K();
                        if (secondCached == emptyValue) {
                            secondCached = new ScreenCallback((byte) 4);
                            gapComposer.h0(secondCached);
                        }
                        ReviewsScreenKt.ExpandableSection(modifier, firstAction, (Function0) secondCached, true,
                                gapComposer, 3510, 0);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    // Variants 19 to 25 and 28 emit nothing even when N returns true.
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        IconKt.a(PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_arrow_back_24, gapComposer),
                                null, null, 0L, gapComposer, 56, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        // The click action is created only when K() returns emptyValue and is then
                        // stored with h0(). Any other value K() returns must be a Function0, or
                        // the cast below fails.
                        Object onClick = gapComposer.K();
                        if (onClick == emptyValue) {
                            onClick = new ScreenCallback((byte) 5);
                            gapComposer.h0(onClick);
                        }
                        // The button's inner content comes from
                        // ComposableSingletons$SeriesScreenKt.iconButtonContent, so what is drawn
                        // inside it is decided there.
                        IconButtonKt.a((Function0) onClick, null, false,
                                ComposableSingletons$SeriesScreenKt.iconButtonContent, gapComposer, 24582, 14);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (!gapComposer.N(skipFlag, shouldCompose)) {
                        gapComposer.Q();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldCompose = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        ImageVector arrowBack = ArrowBackKt.a;
                        // Build the back-arrow vector once and cache it
                        if (arrowBack == null) {
                            // Size and viewport are both 24 by 24, so the path coordinates below
                            // use the icon's own units. For example, the outline starts at (20,
                            // 11), and its horizontal segments end at x 7.83 and x 20.
                            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = VectorKt.a;
                            SolidColor solidColor = new SolidColor(Color.b);
                            PathBuilder pathBuilder = new PathBuilder();
                            // nodes is the list held by pathBuilder. The HorizontalTo and Close
                            // nodes are added to it directly, between the PathBuilder calls, so
                            // keep each one in its exact place in the sequence.
                            pathBuilder.e(20.0F, 11.0F);
                            PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(7.83F);
                            ArrayList nodes = pathBuilder.a;
                            nodes.add(horizontalTo);
                            pathBuilder.d(5.59F, -5.59F);
                            pathBuilder.c(12.0F, 4.0F);
                            pathBuilder.d(-8.0F, 8.0F);
                            pathBuilder.d(8.0F, 8.0F);
                            pathBuilder.d(1.41F, -1.41F);
                            pathBuilder.c(7.83F, 13.0F);
                            nodes.add(new PathNode.HorizontalTo(20.0F));
                            pathBuilder.f(-2.0F);
                            nodes.add(PathNode.Close.c);
                            ImageVector.Builder.c(builder, nodes, solidColor);
                            arrowBack = builder.d();
                            ArrowBackKt.a = arrowBack;
                        }
                        // The icon is drawn from the same vector on every composing pass, whether
                        // it was just built or read back from ArrowBackKt.a.
                        IconKt.b(arrowBack, "", null, 0L, gapComposer, 48, 12);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
        }
    }
}
