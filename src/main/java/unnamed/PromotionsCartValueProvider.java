/*
 * Zero-argument callback for a promotions-list fragment, with the variant byte choosing what a
 * call does. Variants 0 and 1 perform an action and return Unit. Variants 2 to 6, and the default,
 * return a display string taken from the presenter's cart at the moment of the call, so the text
 * always follows the current cart. Whenever the cart, the nested Price or the string itself is
 * null, the result is an empty string rather than null. The presenter is cast to
 * PromotionsListPresenterImpl on every branch.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.presenters.contract.PromotionsListPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.fragments.PromotionsListFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PromotionsCartValueProvider implements Function0 {
    // Selects the action or cart value this instance provides
    public final byte variant;
    public final PromotionsListFragment fragment;

    public PromotionsCartValueProvider(PromotionsListFragment promotionsListFragment, byte b) {
        this.variant = b;
        this.fragment = promotionsListFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Starting from an empty string lets each null-guarded chain below fall back to "" without
        // a separate else branch.
        String str = "";
        PromotionsListFragment promotionsListFragment = this.fragment;
        switch (b) {
            // Variant 0 forwards a continue action to the presenter.
            case 0:
                ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).onContinue();
                return unit;
            case 1:
                // Variant 1 only asks the fragment to recompute its footer visibility.
                promotionsListFragment.updateFooterVisibility();
                return unit;
            case 2:
                // The cart field is read fresh on each call rather than cached in this object.
                Cart cart = ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).cart;
                if (cart != null) {
                    // Variant 2 gives the total points as their formatted value. The price
                    // variants below use the corrected value instead.
                    Price totalPoints = cart.getTotalPoints();
                    if (totalPoints != null) {
                        String formattedValue = totalPoints.getFormattedValue();
                        if (formattedValue != null) {
                            str = formattedValue;
                        }
                    }
                    return str;
                }
                return "";
            case 3:
                Cart cart2 = ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).cart;
                if (cart2 != null) {
                    // Variant 3 gives the cart's total price as its corrected value.
                    Price totalPrice = cart2.getTotalPrice();
                    if (totalPrice != null) {
                        String correctedValue = totalPrice.getCorrectedValue();
                        if (correctedValue != null) {
                            str = correctedValue;
                        }
                    }
                    return str;
                }
                return "";
            case 4:
                Cart cart3 = ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).cart;
                if (cart3 != null) {
                    // Variant 4 gives the total catalog price, again as its corrected value.
                    Price totalCatalogPrice = cart3.getTotalCatalogPrice();
                    if (totalCatalogPrice != null) {
                        String correctedValue2 = totalCatalogPrice.getCorrectedValue();
                        if (correctedValue2 != null) {
                            str = correctedValue2;
                        }
                    }
                    return str;
                }
                return "";
            case 5:
                PromotionsListPresenterImpl promotionsListPresenterImpl = (PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter());
                Cart cart4 = promotionsListPresenterImpl.cart;
                // Variant 5 treats a missing cart or a null weight the same as a blank weight.
                String totalWeight = cart4 != null ? cart4.getTotalWeight() : null;
                if (totalWeight == null) {
                    totalWeight = "";
                }
                // A blank or whitespace-only weight returns "". Otherwise the weight is the single
                // argument to the label_kg format string, formatted with the default locale.
                return !StringsKt.isBlank(totalWeight) ? String.format(promotionsListPresenterImpl.getString(com.zaldelin.R.string.label_kg), Arrays.copyOf(new Object[]{totalWeight}, 1)) : "";
            case 6:
                Cart cart5 = ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).cart;
                if (cart5 != null) {
                    // Variant 6 returns the cart's threshold string as is, without any formatting.
                    String threshold = cart5.getThreshold();
                    if (threshold != null) {
                        str = threshold;
                    }
                    return str;
                }
                return "";
            default:
                // The default branch, for 7 and any other value, gives the total wellness points
                // as their formatted value.
                Cart cart6 = ((PromotionsListPresenterImpl) ((PromotionsListPresenter) promotionsListFragment.requirePresenter())).cart;
                if (cart6 != null) {
                    Price totalWellnessPoints = cart6.getTotalWellnessPoints();
                    if (totalWellnessPoints != null) {
                        String formattedValue2 = totalWellnessPoints.getFormattedValue();
                        if (formattedValue2 != null) {
                            str = formattedValue2;
                        }
                    }
                    return str;
                }
                return "";
        }
    }
}
