/*
 * Applies a loaded PromotionSearchPage to a promotion's product list and then updates the view
 * through the presenter. Kind 0 replaces the current results with the page, fixes up the list,
 * refreshes the sort header and collapses the promo block. Any other kind appends the page and
 * refreshes the views. Both kinds first store the page's pagination and sync quantities for the
 * incoming products.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.PromotionSearchPage;
import com.alvatra.models.contract.data.gate.UpsalePromotionList;
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl;
import com.alvatra.views.contract.PromotionProductsListView;
import com.alvatra.views.impl.fragments.PromotionProductsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromotionPageCallback implements Function1<Object, Unit> {

    // Selects whether the loaded page replaces the list or is appended to it.
    public final byte kind;
    public final UpsalePromotionList promotionList;
    public final PromotionProductsListPresenterImpl presenter;

    public PromotionPageCallback(UpsalePromotionList upsalePromotionList, PromotionProductsListPresenterImpl promotionProductsListPresenterImpl, byte b) {
        kind = b;
        promotionList = upsalePromotionList;
        presenter = promotionProductsListPresenterImpl;
    }

    @Override
    public final Unit invoke(Object object) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        PromotionProductsListPresenterImpl promotionProductsListPresenterImpl = presenter;
        UpsalePromotionList upsalePromotionList = promotionList;
        PromotionSearchPage promotionSearchPage = (PromotionSearchPage) object;
        switch (b) {
            case 0:
                // This throws NullPointerException on a null page before any state is changed.
                promotionSearchPage.getClass();
                upsalePromotionList.getProducts().setPagination(promotionSearchPage.getPagination());
                // Quantities are synced on the incoming results before they enter the list, so the
                // products are already adjusted when they are shown.
                promotionProductsListPresenterImpl.syncQuantities(promotionSearchPage.getResults());
                // Clearing and then adding keeps the same results list object while swapping its
                // contents for the new page.
                upsalePromotionList.getProducts().getResults().clear();
                upsalePromotionList.getProducts().getResults().addAll(promotionSearchPage.getResults());
                upsalePromotionList.correctListV4();
                promotionProductsListPresenterImpl.refreshVisibleProducts();
                promotionProductsListPresenterImpl.updateHeaderSortButton();
                ((PromotionProductsListView) promotionProductsListPresenterImpl.getView()).expandPromo(false, true);
                return unit;
            default:
                // The null check comes first here as well, so a null page leaves the list and its
                // pagination untouched.
                promotionSearchPage.getClass();
                upsalePromotionList.getProducts().setPagination(promotionSearchPage.getPagination());
                promotionProductsListPresenterImpl.syncQuantities(promotionSearchPage.getResults());
                // Appending goes through addProductsV4 instead of addAll on the results, so the
                // list's own handling of added products is applied.
                upsalePromotionList.addProductsV4(promotionSearchPage.getResults());
                promotionProductsListPresenterImpl.refreshVisibleProducts();
                ((PromotionProductsListFragment) (PromotionProductsListView) promotionProductsListPresenterImpl.getView()).updateViews(false, false);
                return unit;
        }
    }
}
