package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.components.BottomBarDoubleButtonKt;
import com.alvatra.presenters.contract.ProductFilterValuesPresenter;
import com.alvatra.views.composeimpl.screens.ComposableSingletons$ProductFilterValuesScreenKt;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by kind: 0 shows the select and cancel bottom bar, and any other value
 * shows the icon button. Every action it creates is bound to the captured presenter.
 */
public final class ProductFilterButtonsContent implements Function2 {
    public final byte kind;
    public final ProductFilterValuesPresenter presenter;

    public ProductFilterButtonsContent(ProductFilterValuesPresenter presenter, byte b) {
        this.kind = b;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = Composer.Companion.a;
        ProductFilterValuesPresenter productFilterValuesPresenter = this.presenter;
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        switch (b) {
            case 0: {
                // Bottom bar with "select" and "cancel" buttons
                GapComposer gapComposer = (GapComposer) composer;
                // When this condition is false, nothing below is built and the else branch runs
                // instead.
                if (gapComposer.N(i & 1, (i & 3) != 2)) {
                    String select = StringResources_androidKt.a(R.string.button_select, gapComposer);
                    String cancel = StringResources_androidKt.a(R.string.button_do_cancel, gapComposer);
                    boolean changed = gapComposer.h(productFilterValuesPresenter);
                    Object onSelect = gapComposer.K();
                    // A new action is built only when the presenter changed or K returned the
                    // Composer.Companion.a marker. Otherwise the instance stored earlier is
                    // reused, so the callback stays the same across recompositions.
                    if (changed || onSelect == obj4) {
                        // Action kinds must match the labels: 0 is used with the select text and 1
                        // with the cancel text. BottomBarDoubleButton takes them by position, so
                        // they must keep this order.
                        onSelect = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 0);
                        gapComposer.h0(onSelect);
                    }
                    Function0 function0 = (Function0) onSelect;
                    boolean changed2 = gapComposer.h(productFilterValuesPresenter);
                    Object onCancel = gapComposer.K();
                    if (changed2 || onCancel == obj4) {
                        onCancel = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 1);
                        gapComposer.h0(onCancel);
                    }
                    BottomBarDoubleButtonKt.BottomBarDoubleButton(null, select, cancel, function0, (Function0) onCancel, gapComposer, 0);
                } else {
                    gapComposer.Q();
                }
                return unit;
            }
            default: {
                // Icon button of the screen
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.N(i & 1, (i & 3) != 2)) {
                    boolean changed = gapComposer.h(productFilterValuesPresenter);
                    Object onClick = gapComposer.K();
                    if (changed || onClick == obj4) {
                        // Kind 2 is the icon button's click action, distinct from the two bottom
                        // bar actions.
                        onClick = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 2);
                        gapComposer.h0(onClick);
                    }
                    IconButtonKt.a((Function0) onClick, null, false, ComposableSingletons$ProductFilterValuesScreenKt.filterValuesItem, gapComposer, 24576, 14);
                } else {
                    gapComposer.Q();
                }
                return unit;
            }
        }
    }
}
