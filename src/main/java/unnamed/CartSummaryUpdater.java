/*
 * Runnable that refreshes cart details on a promotions list fragment. kind 0 writes the cart total
 * and points into two text views; any other kind shows or hides the cart container. Both paths
 * read the cart field of the presenter, which is cast to PromotionsListPresenterImpl, so the
 * fragment's presenter must be that implementation. Missing cart data is turned into an empty
 * string instead of stopping the refresh.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.presenters.contract.PromotionsListPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.fragments.PromotionsListFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CartSummaryUpdater implements Runnable {
    /**
     * 0 selects the text refresh; every other value selects the container visibility toggle.
     */
    public final byte kind;
    public final PromotionsListFragment fragment;

    public CartSummaryUpdater(PromotionsListFragment promotionsListFragment, byte b) {
        this.kind = b;
        this.fragment = promotionsListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PromotionsListFragment promotionsListFragment = this.fragment;
                // The text refresh runs only while the fragment's view is attached; otherwise the
                // run does nothing.
                if (promotionsListFragment.isViewAttached()) {
                    TextView sumText = promotionsListFragment.getBinding().sumText;
                    String sumFormat = promotionsListFragment.getString(R.string.label_sum_cart);
                    Cart cart = ((PromotionsListPresenterImpl) (PromotionsListPresenter) promotionsListFragment.requirePresenter()).cart;
                    Price totalPrice;
                    String correctedValue;
                    // A null at any step (cart, total price or corrected value) yields "", so the
                    // label is still set, just with an empty amount.
                    if (cart == null || (totalPrice = cart.getTotalPrice()) == null
                            || (correctedValue = totalPrice.getCorrectedValue()) == null) {
                        correctedValue = "";
                    }
                    // The corrected value fills the placeholder of the label_sum_cart format
                    // string.
                    sumText.setText(String.format(sumFormat, correctedValue));
                    TextView textView = promotionsListFragment.getBinding().pointsText;
                    String string = promotionsListFragment.getString(R.string.label_balls);
                    Cart cart2 = ((PromotionsListPresenterImpl) (PromotionsListPresenter) promotionsListFragment.requirePresenter()).cart;
                    // Points follow the same rule as the sum: a missing cart, total or formatted
                    // value leaves "".
                    String points = "";
                    if (cart2 != null) {
                        Price totalPoints = cart2.getTotalPoints();
                        if (totalPoints != null) {
                            String formattedValue = totalPoints.getFormattedValue();
                            if (formattedValue != null) {
                                points = formattedValue;
                            }
                        }
                    }
                    // The points string is the only format argument, given as a one-element array
                    // with count 1, together with the label_balls format and the target view.
                    ListToStringHelper.setFormattedText(new Object[]{points}, 1, string, textView);
                    return;
                }
                return;
            default:
                PromotionsListFragment promotionsListFragment2 = this.fragment;
                View cartContainer = promotionsListFragment2.getBinding().cartContainer;
                Cart cart3 = ((PromotionsListPresenterImpl) (PromotionsListPresenter) promotionsListFragment2.requirePresenter()).cart;
                String orEmpty = "";
                if (cart3 != null) {
                    // A threshold of only whitespace, such as "  ", hides the container just as a
                    // missing one does, because the test is isBlank.
                    String threshold = cart3.getThreshold();
                    if (threshold != null) {
                        orEmpty = threshold;
                    }
                }
                // A missing cart or threshold is treated as "" before
                // the test.
                cartContainer.setVisibility(!StringsKt.isBlank(orEmpty) ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
