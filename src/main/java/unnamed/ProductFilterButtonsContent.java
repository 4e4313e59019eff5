/*
 * Composable content lambda for the product filter values screen, whose body is chosen by the kind
 * byte set at construction. Kind 0 builds a bottom bar with localized select and cancel labels,
 * wired to ProductFilterValuesAction instances of kinds 0 and 1. Any other kind builds an icon
 * button whose click runs ProductFilterValuesAction kind 2. Each callback is kept in the
 * composer's remembered slots and rebuilt only when the presenter instance changes. The slots must
 * therefore be read and updated in the same order on every pass.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.components.BottomBarDoubleButtonKt;
import com.alvatra.presenters.contract.ProductFilterValuesPresenter;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsProductFilterValuesScreenKt;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductFilterButtonsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the button bar, and every other value, negatives
     * included, for the icon button.
     */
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
        // Marker the composer returns for a slot that has never been filled; it is compared by
        // identity below.
        Object obj4 = Composer.Companion.getEmpty();
        ProductFilterValuesPresenter productFilterValuesPresenter = this.presenter;
        Composer composer = (Composer) obj;
        // Packed change flags from the caller, whose low two bits decide whether the body may be
        // skipped. For example, i = 2 makes the first shouldExecute argument false, while i = 0 or
        // 3 makes it true.
        int i = ((Integer) obj2).intValue();
        switch (b) {
            case 0: {
                // Bottom bar with "select" and "cancel" buttons
                // When this condition is false, nothing below is built and the else branch runs
                // instead.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String select = StringResources_androidKt.stringResource(R.string.button_select, composer, 0);
                    String cancel = StringResources_androidKt.stringResource(R.string.button_do_cancel, composer, 0);
                    boolean changed = composer.changedInstance(productFilterValuesPresenter);
                    Object onSelect = composer.rememberedValue();
                    // A new action is built only when the presenter changed or K returned the
                    // Composer.Companion.getEmpty() marker. Otherwise the instance stored earlier is
                    // reused, so the callback stays the same across recompositions.
                    if (changed || onSelect == obj4) {
                        onSelect = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function0 function0 = (Function0) onSelect;
                    // The presenter is checked a second time so the cancel action gets its own
                    // slot. Dropping this check or swapping the two pairs would shift which stored
                    // value each rememberedValue call returns.
                    boolean changed2 = composer.changedInstance(productFilterValuesPresenter);
                    Object onCancel = composer.rememberedValue();
                    if (changed2 || onCancel == obj4) {
                        onCancel = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 1);
                        composer.updateRememberedValue(onCancel);
                    }
                    // Labels and callbacks go in the same select-then-cancel order, so swapping
                    // one pair without the other would wire the select text to the cancel action.
                    BottomBarDoubleButtonKt.BottomBarDoubleButton(null, select, cancel, function0, (Function0) onCancel, composer, 0, 1);
                } else {
                    // Taken when the flags report nothing changed and skipping is allowed; what
                    // was emitted before for this group stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Icon button of the screen
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    boolean changed = composer.changedInstance(productFilterValuesPresenter);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == obj4) {
                        onClick = new ProductFilterValuesAction(productFilterValuesPresenter, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // Only the click action depends on the presenter; the icon content comes from
                    // the shared getFilterValuesItem getter, so this branch reads no string
                    // resources.
                    IconButtonKt.IconButton((Function0) onClick, null, false, null, (Function2) ComposableSingletonsProductFilterValuesScreenKt.getFilterValuesItem(), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
