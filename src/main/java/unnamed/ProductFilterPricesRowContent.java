/*
 * Row content for the price filter's header. When the selected minimum or maximum differs from the
 * presenter's limits, it shows an outlined header button whose action resets everything to the
 * limits; otherwise it emits an empty group. The sliders' float states, the two text states and
 * the presenter are shared with the screen that builds this lambda, and the reset writes to all of
 * them.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import com.alvatra.compose.views.widgets.ExpertOutlinedHeaderButtonKt;
import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsProductFilterPricesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProductFilterPricesRowContent implements Function3 {
    private final MutableFloatState minValue;
    private final ProductFilterPricesPresenter presenter;
    private final MutableFloatState maxValue;
    private final MutableState minText;
    private final MutableState maxText;

    public ProductFilterPricesRowContent(final MutableFloatState minValue,
                                         final ProductFilterPricesPresenter presenter,
                                         final MutableFloatState maxValue, final MutableState minText,
                                         final MutableState maxText) {
        this.minValue = minValue;
        this.presenter = presenter;
        this.maxValue = maxValue;
        this.minText = minText;
        this.maxText = maxText;
    }

    @Override
    public Object invoke(Object rowArg, Object composerArg, Object changedArg) {
        RowScope row = (RowScope) rowArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        // Compose skip check: with changed = 16 the test is false and the low bit is 0, so
        // shouldExecute may let the composer skip, and skipToGroupEnd keeps the previous output.
        // Values such as changed = 0 or 17 give true, and the body runs.
        boolean disabled = (changed & 0x11) != 16;
        int changedFlag = changed & 1;

        if (composer.shouldExecute(disabled, changedFlag)) {
            // This cast and the presenter cast below throw ClassCastException unless the screen
            // passed these concrete classes. Values are truncated to int before comparing, so a
            // minimum of 10.7 against a limit of 10 counts as equal and hides the button.
            SnapshotMutableFloatStateImpl minState = (SnapshotMutableFloatStateImpl) this.minValue;
            int currentMin = (int) minState.getFloatValue();
            ProductFilterPricesPresenter presenter = this.presenter;
            ProductFilterPricesPresenterImpl pricePresenter = (ProductFilterPricesPresenterImpl) presenter;
            int minLimit = pricePresenter.getMinLimit();
            MutableFloatState maxValue = this.maxValue;
            // The header button is shown only while a price bound differs from its limit
            if (currentMin == minLimit && (int) maxValue.getFloatValue() == pricePresenter.getMaxLimit()) {
                // The two branches open groups with different keys, so switching between them
                // replaces the group's content instead of reusing its slots.
                composer.startReplaceGroup(741820906);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(741212593);
                // The reset lambda is rebuilt only when the presenter instance changed or nothing
                // has been remembered yet; otherwise the remembered one is reused.
                boolean presenterChanged = composer.changedInstance(presenter);
                Object action = composer.rememberedValue();
                if (presenterChanged || action == Composer.Companion.getEmpty()) {
                    // The action receives the state holders themselves, not their current values,
                    // so it works with whatever they hold when it is invoked.
                    // Clearing puts the presenter's range, both sliders and both fields back on
                    // the limits.
                    Function0<Unit> newAction = () -> {
                        // maxLimit is read when the reset runs, while minLimit and the state
                        // holders are the ones captured when this lambda was created.
                        int maxLimit = pricePresenter.getMaxLimit();
                        pricePresenter.setSelectedMin(minLimit);
                        pricePresenter.setSelectedMax(maxLimit);
                        minState.setFloatValue(minLimit);
                        maxValue.setFloatValue(maxLimit);
                        minText.setValue(String.valueOf(minLimit));
                        maxText.setValue(String.valueOf(maxLimit));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(newAction);
                    action = newAction;
                }
                ExpertOutlinedHeaderButtonKt.ExpertOutlinedHeaderButton((Function0) action, (Function3) ComposableSingletonsProductFilterPricesScreenKt.getPriceFilterFooter(), composer, 805306368);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
