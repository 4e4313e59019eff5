/*
 * Text-change handler for a price filter's minimum or maximum input field. It always stores the
 * typed text in inputState. When that text is a whole int strictly inside the allowed bounds, it
 * also moves the slider and records the value as the presenter's selected minimum or maximum.
 * limitState holds the opposite field's text, and that value bounds this one. When the opposite
 * text is not an int, the presenter's own limit is used instead. The presenter is cast to
 * ProductFilterPricesPresenterImpl and the slider state to SnapshotMutableFloatStateImpl, so other
 * implementations throw ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;

import com.alvatra.presenters.contract.ProductFilterPricesPresenter;
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PriceFilterInputHandler implements Function1<Object, Unit> {
    // 0 handles the minimum price input, anything else the maximum
    public final byte variant;
    public final MutableState inputState;
    public final MutableState limitState;
    public final ProductFilterPricesPresenter presenter;
    public final MutableFloatState sliderState;

    public PriceFilterInputHandler(MutableState mutableState, MutableState mutableState2, ProductFilterPricesPresenter productFilterPricesPresenter, MutableFloatState mutableFloatState, byte b) {
        this.variant = b;
        this.inputState = mutableState;
        this.limitState = mutableState2;
        this.presenter = productFilterPricesPresenter;
        this.sliderState = mutableFloatState;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte variable = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableFloatState mutableFloatState = this.sliderState;
        ProductFilterPricesPresenter productFilterPricesPresenter = this.presenter;
        State state = this.limitState;
        MutableState mutableState = this.inputState;
        String str = (String) obj;
        switch (variable) {
            case 0:
                str.getClass();
                // The raw text is stored before any validation, so the field keeps showing what
                // was typed even when it is rejected below.
                mutableState.setValue(str);
                // TextUtils.isDigitsOnly returns true for an empty string, so the blank and int
                // range checks are what keep an empty or oversized field away from parseInt.
                if (TextUtils.isDigitsOnly(str) && !StringsKt.isBlank(str) && StringsKt.toIntOrNull(str) != null) {
                    int value = Integer.parseInt(str);
                    // limitState here is the maximum field's text; if it is blank or not an int,
                    // the upper bound falls back to the presenter's max limit.
                    Integer limit = StringsKt.toIntOrNull((String) state.getValue());
                    int upLimit = limit != null ? limit.intValue() : ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).getMaxLimit();
                    int minLimit = ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).getMinLimit();
                    // Both bounds are strict. With min limit 100 and the max field at "500",
                    // typing "250" sets the slider and selectedMin to 250. Typing "100" or "500"
                    // only updates the text.
                    if (value > minLimit && value < upLimit) {
                        ((SnapshotMutableFloatStateImpl) mutableFloatState).setFloatValue(value);
                        ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).setSelectedMin(value);
                    }
                }
                return unit;
            default:
                // Maximum branch: the same null check and raw-text store as the minimum branch,
                // followed by the same digits, blank and int-range gate.
                str.getClass();
                mutableState.setValue(str);
                if (TextUtils.isDigitsOnly(str) && !StringsKt.isBlank(str) && StringsKt.toIntOrNull(str) != null) {
                    Integer otherLimit = StringsKt.toIntOrNull((String) state.getValue());
                    // limitState here is the minimum field's text, falling back to the presenter's
                    // min limit when it does not parse as an int.
                    int minLimit = otherLimit != null ? otherLimit.intValue() : ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).getMinLimit();
                    int newValue = Integer.parseInt(str);
                    // The lower bound comes from the minimum field, but the upper bound is always
                    // the presenter's max limit. With the min field at "200" and a max limit of
                    // 1000, "800" is accepted, while "200" and "1000" are not.
                    if (newValue > minLimit) {
                        int maxLimit = ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).getMaxLimit();
                        if (newValue < maxLimit) {
                            ((SnapshotMutableFloatStateImpl) mutableFloatState).setFloatValue(newValue);
                            ((ProductFilterPricesPresenterImpl) productFilterPricesPresenter).setSelectedMax(newValue);
                        }
                    }
                }
                return unit;
        }
    }
}
