/*
 * Zero-argument callback for the price-group bottom sheet fragment: code 0 hides the fragment's
 * bottom sheet, and any other code opens a fixed web page in a custom tab through IntentUtils.
 * Both paths return Unit.
 */
package unnamed;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.contract.PriceGroupSheetPresenter;
import com.alvatra.views.impl.fragments.PriceGroupSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PriceGroupSheetAction implements Function0<Unit> {
    private final byte FUNCTION_0 = 0;
    private final PriceGroupSheetFragment fragment;

    private final byte function;

    public PriceGroupSheetAction(final PriceGroupSheetFragment fragment,
                                 final byte function) {
        this.function = function;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        switch (function) {
            case FUNCTION_0 -> {
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view sits in
                // a CoordinatorLayout with a BottomSheetBehavior attached.
                BottomSheetBehavior<?> it = BottomSheetBehavior.from(fragment.getBindingSheet().bottomSheet);
                it.setState(BottomSheetBehavior.STATE_HIDDEN);
                return Unit.INSTANCE;
            }
            default -> {
                // The cast throws ClassCastException if the fragment's presenter is of another
                // type, and the page is then not opened.
                Object requirePresenter = ((PriceGroupSheetPresenter) fragment.requirePresenter());
                IntentUtils.INSTANCE.openCustomTab("https://shop.example/index.php?option=com_content&view=category&layout=blog&id=504&Itemid=3496");
                return Unit.INSTANCE;
            }
        }
    }
}
