/*
 * Holds Compose content lambdas for the product-filter prices screen, chosen by kind: kind 0 draws
 * a bottom bar with select and cancel buttons, and any other kind draws an icon button whose
 * content comes from getPriceFilterRange. Each click handler is a ProductFilterPricesClickAction
 * bound to the presenter and cached in the composition's remembered slots, so a new one is built
 * only when the presenter instance changes. The runtime calls invoke with a Composer and a
 * changed-bits integer, and the body is skipped when those bits allow it.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.components.BottomBarDoubleButtonKt;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsProductFilterPricesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        Object empty = Composer.Companion.getEmpty();
        ProductFilterPricesPresenter productFilterPricesPresenter = this.presenter;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // If the low two bits equal 2, shouldCompose is false. For example, changed =
                    // 2 gives shouldCompose false and skipFlag 0, letting the runtime skip to
                    // skipToGroupEnd, while changed = 0 gives shouldCompose true and composes.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        String select = StringResources_androidKt.stringResource(com.zaldelin.R.string.button_select, composer, 0);
                        String cancel = StringResources_androidKt.stringResource(com.zaldelin.R.string.button_do_cancel, composer, 0);
                        boolean presenterChanged = composer.changedInstance(productFilterPricesPresenter);
                        Object confirmValue = composer.rememberedValue();
                        // A new click action is built and passed to h0 only when h reports true
                        // for the presenter or K yields the Composer.Companion.getEmpty() marker. Otherwise
                        // the value from K is reused.
                        if (presenterChanged || confirmValue == empty) {
                            // Action code 1 is bound to the confirm button, code 2 to cancel and
                            // code 0 to the icon button in the other branch.
                            confirmValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 1);
                            composer.updateRememberedValue(confirmValue);
                        }
                        Function0 confirmAction = (Function0) confirmValue;
                        // The presenter check and rememberedValue run a second time because each
                        // rememberedValue read takes the next slot in order; the confirm and
                        // cancel reads must stay paired in this sequence.
                        boolean presenterChanged2 = composer.changedInstance(productFilterPricesPresenter);
                        Object cancelValue = composer.rememberedValue();
                        if (presenterChanged2 || cancelValue == empty) {
                            cancelValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 2);
                            composer.updateRememberedValue(cancelValue);
                        }
                        // The select label and confirm action go first and the cancel label and
                        // action second, matching the order of the two cached values.
                        BottomBarDoubleButtonKt.BottomBarDoubleButton(null, select, cancel, confirmAction, (Function0) cancelValue, composer, 0, 1);
                    } else {
                        // When skipped, the previously composed content and its remembered actions
                        // are kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        boolean presenterChanged = composer.changedInstance(productFilterPricesPresenter);
                        Object clickValue = composer.rememberedValue();
                        if (presenterChanged || clickValue == empty) {
                            // Same caching as the bottom bar: the action is rebuilt only on a new
                            // presenter instance or an empty slot.
                            clickValue = new ProductFilterPricesClickAction(productFilterPricesPresenter, (byte) 0);
                            composer.updateRememberedValue(clickValue);
                        }
                        IconButtonKt.IconButton((Function0) clickValue, null, false, null, (Function2) ComposableSingletonsProductFilterPricesScreenKt.getPriceFilterRange(),
                                composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
