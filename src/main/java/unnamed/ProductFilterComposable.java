package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.components.BottomBarDoubleButtonKt;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.views.composeimpl.screens.ComposableSingletons$ProductFilterPricesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas for the price filter screen. Kind 0 draws the select/cancel bottom bar; any
 * other kind draws an icon button. obj is the Composer and obj2 the changed flags.
 */
public final class ProductFilterComposable implements Function2 {
    public final byte kind;
    public final ProductFilterPricesPresenter presenter;

    public ProductFilterComposable(ProductFilterPricesPresenter productFilterPricesPresenter, byte kind) {
        this.kind = kind;
        this.presenter = productFilterPricesPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.a;
        ProductFilterPricesPresenter productFilterPricesPresenter = this.presenter;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // shouldCompose is false only when the low two bits equal 2. For example,
                    // changed = 2 or 6 gives false, and changed = 3 gives true. Bit 0 goes to N
                    // alongside it.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        String select = StringResources_androidKt.a(com.zaldelin.R.string.button_select, gapComposer);
                        String cancel = StringResources_androidKt.a(com.zaldelin.R.string.button_do_cancel, gapComposer);
                        boolean presenterChanged = gapComposer.h(productFilterPricesPresenter);
                        Object confirmValue = gapComposer.K();
                        // A new click action is built and passed to h0 only when h reports true
                        // for the presenter or K yields the Composer.Companion.a marker. Otherwise
                        // the value from K is reused.
                        if (presenterChanged || confirmValue == empty) {
                            confirmValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 1);
                            gapComposer.h0(confirmValue);
                        }
                        Function0 confirmAction = (Function0) confirmValue;
                        boolean presenterChanged2 = gapComposer.h(productFilterPricesPresenter);
                        Object cancelValue = gapComposer.K();
                        // This follows the same rule as the confirm action, using code 2 for
                        // cancel.
                        if (presenterChanged2 || cancelValue == empty) {
                            cancelValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 2);
                            gapComposer.h0(cancelValue);
                        }
                        BottomBarDoubleButtonKt.BottomBarDoubleButton(null, select, cancel, confirmAction, (Function0) cancelValue, gapComposer, 0);
                    } else {
                        // Reached when N returns false; nothing is drawn in this pass.
                        gapComposer.Q();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.N(skipFlag, shouldCompose)) {
                        boolean presenterChanged = gapComposer.h(productFilterPricesPresenter);
                        Object clickValue = gapComposer.K();
                        if (presenterChanged || clickValue == empty) {
                            clickValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 0);
                            gapComposer.h0(clickValue);
                        }
                        // This action uses code 0, distinct from codes 1 and 2 used by the bottom
                        // bar buttons.
                        IconButtonKt.a((Function0) clickValue, null, false, ComposableSingletons$ProductFilterPricesScreenKt.b,
                                gapComposer, 24576, 14);
                    } else {
                        gapComposer.Q();
                    }
                    return unit;
                }
        }
    }
}
