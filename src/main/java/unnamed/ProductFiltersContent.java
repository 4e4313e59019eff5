package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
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
 * re-enters composition through FilterItem.
 */
public final class ProductFiltersContent implements Function2 {

    public final byte index;

    public final ProductFilter filter;
    public final ProductFiltersPresenter presenter;
    public final RecomposeScopeWrapper scopeWrapper;

    public ProductFiltersContent(ProductFilter productFilter, ProductFiltersPresenter productFiltersPresenter, RecomposeScopeWrapper recomposeScopeWrapper) {
        // This constructor always yields index 0.
        this.index = 0;
        this.filter = productFilter;
        this.presenter = productFiltersPresenter;
        this.scopeWrapper = recomposeScopeWrapper;
    }

    // The extra argument selects the recomposition entry point.
    public ProductFiltersContent(ProductFilter productFilter, ProductFiltersPresenter productFiltersPresenter, RecomposeScopeWrapper recomposeScopeWrapper, int i) {
        // The int argument's value is never read. Only the choice of overload matters.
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
                int iIntValue = (Integer) obj2;
                int i = ProductFiltersScreenKt.defaultIndex;
                // Only the low two bits of the incoming value count. For example, 2 gives false,
                // while 0, 1 and 3 give true.
                boolean z = (iIntValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.N(iIntValue & 1, z)) {
                    Arrangement.Vertical verticalArrangement = Arrangement.c;
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
                    ColumnMeasurePolicy measurePolicyA = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 0);
                    int iHashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapLpersistentCompositionLocalMap2 = gapComposer.l();
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier modifierCc = ComposedModifierKt.c(gapComposer, companion);
                    ComposeUiNode.N.getClass();
                    gapComposer.a0();
                    boolean inserting = gapComposer.S;
                    NodeFactory nodeFactory = LayoutNode.g0;
                    if (inserting) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.b(gapComposer, measurePolicyA, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNode.Companion.d;
                    Updater.b(gapComposer, persistentCompositionLocalMapLpersistentCompositionLocalMap2, setLocalMap);
                    Integer hashCodeValue = iHashCode;
                    NodeSetter setHashCode = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, hashCodeValue, setHashCode);
                    Updater.a(gapComposer);
                    NodeSetter setModifier = ComposeUiNode.Companion.b;
                    Updater.b(gapComposer, modifierCc, setModifier);
                    RecomposeScopeImpl recomposeScopeImplB = ComposablesKt.b(gapComposer);
                    final ProductFilter productFilter = this.filter;
                    // An empty selection changes three things below: the label text, whether the
                    // chip list is drawn, and the bottom spacer size.
                    final boolean zIsEmpty = ((Collection) productFilter.getSelectedValue()).isEmpty();
                    // Padding is 16 at the start, 12 at the top, 24 at the end and 0 at the
                    // bottom.
                    Modifier modifierI = PaddingKt.i(SizeKt.a, 16.0f, 12.0f, 24.0f, 0.0f, 8);
                    RowMeasurePolicy measurePolicyA2 = RowKt.a(Arrangement.e, Alignment.Companion.k, gapComposer, 54);
                    int iHashCode2 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapLpersistentCompositionLocalMap22 = gapComposer.l();
                    Modifier modifierCc2 = ComposedModifierKt.c(gapComposer, modifierI);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, measurePolicyA2, setMeasurePolicy);
                    Updater.b(gapComposer, persistentCompositionLocalMapLpersistentCompositionLocalMap22, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(iHashCode2, gapComposer, setHashCode, gapComposer);
                    Updater.b(gapComposer, modifierCc2, setModifier);
                    String strA;
                    if (zIsEmpty) {
                        // Each label branch passes its own key to W and closes with p(false). Keep
                        // the keys distinct and the pairing balanced in both branches.
                        gapComposer.W(482970729);
                        strA = StringResources_androidKt.a(R.string.label_all_select, gapComposer);
                        gapComposer.p(false);
                    } else {
                        gapComposer.W(2087262819);
                        // For example, three selected values give the label_selected_count text
                        // followed by " 3".
                        strA = StringResources_androidKt.a(R.string.label_selected_count, gapComposer) + " " + productFilter.getSelectedValue().size();
                        gapComposer.p(false);
                    }
                    ColumnMeasurePolicy measurePolicyA3 = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 0);
                    int iHashCode3 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapLpersistentCompositionLocalMap23 = gapComposer.l();
                    Modifier modifierCc3 = ComposedModifierKt.c(gapComposer, companion);
                    gapComposer.a0();
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.k0();
                    }
                    Updater.b(gapComposer, measurePolicyA3, setMeasurePolicy);
                    Updater.b(gapComposer, persistentCompositionLocalMapLpersistentCompositionLocalMap23, setLocalMap);
                    ComposeNodeHelpers.updateCompositeKeyHash(iHashCode3, gapComposer, setHashCode, gapComposer);
                    Updater.b(gapComposer, modifierCc3, setModifier);
                    TextKt.b(productFilter.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                    SpacerKt.a(gapComposer, SizeKt.g(companion, 2.0f));
                    TextKt.b(strA, null, MaterialTheme.a(gapComposer).j(), 0L, null, 0L, null, 0L, 0, false, 0, 0, AppFonts.body, gapComposer, 0, 0, 65530);
                    gapComposer.p(true);
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_arrow_right, gapComposer), null, null, MaterialTheme.a(gapComposer).f(), gapComposer, 56, 4);
                    gapComposer.p(true);
                    if (zIsEmpty) {
                        // The empty branch opens and closes its keyed section without drawing
                        // anything, so both outcomes keep the same call structure.
                        gapComposer.W(1396800427);
                        gapComposer.p(false);
                    } else {
                        gapComposer.W(1393384072);
                        // A change in any of the four captured objects forces a new selection
                        // handler.
                        boolean zH = gapComposer.h(productFilter) | gapComposer.h(this.presenter) | gapComposer.h(recomposeScopeImplB);
                        ProductFiltersPresenter productFiltersPresenter = this.presenter;
                        RecomposeScopeWrapper recomposeScopeWrapper = this.scopeWrapper;
                        boolean zH2 = zH | gapComposer.h(recomposeScopeWrapper);
                        Object objK = gapComposer.K();
                        // The stored handler is reused unless something changed or the stored slot
                        // still equals Composer.Companion.a.
                        if (zH2 || objK == Composer.Companion.a) {
                            objK = new FilterSelectionHandler(productFilter, productFiltersPresenter, recomposeScopeImplB, recomposeScopeWrapper, (byte) 7);
                            gapComposer.h0(objK);
                        }
                        LazyDslKt.b(null, null, null, null, null, null, false, null, (Function1) objK, gapComposer, 0);
                        gapComposer.p(false);
                    }
                    // The spacer's top padding is 10 when nothing is selected and 6 below the chip
                    // list.
                    SpacerKt.a(gapComposer, PaddingKt.i(companion, 0.0f, zIsEmpty ? 10 : 6, 0.0f, 0.0f, 13));
                    gapComposer.p(true);
                } else {
                    // This path runs only when the check above declines to draw. Nothing is drawn,
                    // and the function still returns Unit.
                    gapComposer.Q();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // FilterItem gets a value built from the constant 1, never from the incoming
                // argument.
                int iA = RecomposeScopeImplKt.a(1);
                ProductFiltersScreenKt.FilterItem(this.filter, this.presenter, this.scopeWrapper, composer2, iA);
                return unit;
        }
    }
}
