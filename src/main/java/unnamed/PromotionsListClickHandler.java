/*
 * Three callbacks for a promotions list screen, chosen by kind and bound to one
 * PromotionsListFragment. They open a promotion's product list, tell whether an adapter position
 * shows a header, and refuse a promotion. Each branch reaches the screen's presenter through
 * requirePresenter and casts it to PromotionsListPresenterImpl.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary;
import com.alvatra.presenters.contract.PromotionProductsListPresenter;
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.PromotionProductsListFragment;
import com.alvatra.views.impl.fragments.PromotionsListFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PromotionsListClickHandler implements Function1 {

    /**
     * Set at construction; any value other than 0 and 1 selects refusal.
     */
    public final byte kind;
    public final PromotionsListFragment fragment;

    public PromotionsListClickHandler(PromotionsListFragment promotionsListFragment, byte b) {
        this.kind = b;
        this.fragment = promotionsListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        PromotionsListFragment promotionsListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                UpsalePromotionSummary upsalePromotionSummary = (UpsalePromotionSummary) obj;
                // Throws NullPointerException on a null summary, before any navigation.
                upsalePromotionSummary.getClass();
                // The presenter's navigation presenter must be a MainActivity, or this cast
                // throws.
                MainActivity mainActivity = (MainActivity) ((PromotionsListPresenterImpl) promotionsListFragment.requirePresenter()).getNavigationPresenter();
                PromotionProductsListPresenterImpl promotionProductsListPresenterImpl = new PromotionProductsListPresenterImpl(upsalePromotionSummary);
                BaseFragment<PromotionProductsListPresenter> promotionProductsListFragment = new PromotionProductsListFragment();
                // The new fragment gets its presenter before it is shown.
                promotionProductsListFragment.setPresenter(promotionProductsListPresenterImpl);
                mainActivity.showFragment(promotionProductsListFragment, true, false);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                // Positions shift by one when the list has a header row. With a header, position 3
                // maps to item 2, and position 0 maps to -1, which is out of range and answers
                // false.
                int headerOffset = intValue - (promotionsListFragment.hasHeader ? 1 : 0);
                ArrayList arrayList = ((PromotionsListPresenterImpl) promotionsListFragment.requirePresenter()).getPromotionItems();
                if (headerOffset >= 0 && headerOffset < arrayList.size()) {
                    z = ((UpsalePromotionSummary) arrayList.get(headerOffset)).isHeader();
                }
                return Boolean.valueOf(z);
            default:
                UpsalePromotionSummary upsalePromotionSummary2 = (UpsalePromotionSummary) obj;
                // Throws NullPointerException on a null summary, before the presenter's
                // refuseSummary runs.
                upsalePromotionSummary2.getClass();
                ((PromotionsListPresenterImpl) promotionsListFragment.requirePresenter()).refuseSummary(upsalePromotionSummary2);
                return unit;
        }
    }
}
