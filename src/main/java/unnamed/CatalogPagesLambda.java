/*
 * Callbacks for CatalogPagesPresenterImpl, picked by the type byte. Types 0 to 2 form a chain of
 * showcase steps: each sets one presenter flag, and types 0 and 1 also ask the fragment to show
 * the next step. Type 3 handles the loaded catalog: it stores the catalog and then either toasts
 * the error or refreshes the pager and may offer to resume from a saved page. Any other type
 * caches a loaded page under the current page number and opens its product list.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.EditionCatalog;
import com.alvatra.models.contract.data.gate.EditionCatalogPage;
import com.alvatra.presenters.contract.CatalogPagesPresenter;
import com.alvatra.presenters.impl.AlertViewedCatalogPresenterImpl;
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.views.contract.CatalogPagesView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertViewedCatalogFragment;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;
import com.zaldelin.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CatalogPagesLambda implements Function1<Object, Unit> {
    public final byte type;
    public final CatalogPagesPresenterImpl presenter;

    public CatalogPagesLambda(CatalogPagesPresenterImpl presenter, byte type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CatalogPagesPresenterImpl catalogPagesPresenterImpl = this.presenter;
        switch (this.type) {
            case 0:
                ((Unit) obj).getClass();
                catalogPagesPresenterImpl.setContentsShowcaseOn(true);
                ((CatalogPagesFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView())).showSavePagePictureCase();
                return unit;
            case 1:
                ((Unit) obj).getClass();
                catalogPagesPresenterImpl.setPictureSaveOn(true);
                ((CatalogPagesFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView())).showAddToCartCase();
                return unit;
            case 2:
                ((Unit) obj).getClass();
                catalogPagesPresenterImpl.setAddToCartOn(true);
                return unit;
            case 3:
                EditionCatalog editionCatalog = (EditionCatalog) CommonHelpers.getNonNull(0, (List) obj);
                // Even on failure the catalog, page count and name are stored; here the label is
                // always overwritten.
                if (!editionCatalog.getSuccess()) {
                    catalogPagesPresenterImpl.setCatalog(editionCatalog);
                    catalogPagesPresenterImpl.setPageCount(editionCatalog.getPageCount());
                    catalogPagesPresenterImpl.setLabel(editionCatalog.getName());
                    String message = editionCatalog.getMessage();
                    String toastMessage;
                    // A null or blank catalog message falls back to the generic error text.
                    if (message != null && !StringsKt.isBlank(message)) {
                        toastMessage = editionCatalog.getMessage();
                        toastMessage.getClass();
                    } else {
                        toastMessage = catalogPagesPresenterImpl.getString(R.string.toast_error);
                    }
                    BaseActivity activity = ((BaseFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView())).getBaseActivity();
                    activity.showToast(toastMessage, null, null, null, true, true);
                } else {
                    catalogPagesPresenterImpl.setCatalog(editionCatalog);
                    catalogPagesPresenterImpl.setPageCount(editionCatalog.getPageCount());
                    // On success the name becomes the label only when none is set, and the title
                    // view is updated from it; an existing label is kept.
                    if (catalogPagesPresenterImpl.getLabel() == null) {
                        catalogPagesPresenterImpl.setLabel(editionCatalog.getName());
                        CatalogPagesFragment catalogPagesFragment = (CatalogPagesFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView());
                        String label = ((CatalogPagesPresenterImpl) catalogPagesFragment.requirePresenter()).getLabel();
                        if (label != null) {
                            catalogPagesFragment.getBinding().titleText.setText(label);
                        }
                    }
                    ((CatalogPagesFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView())).refreshPagerAdapter();
                    // When the cart is to be shown, neither the resume alert nor the contents
                    // showcase appears.
                    if (!catalogPagesPresenterImpl.getShowCart()) {
                        // A saved page of 0 or less means there is nothing to resume, so the
                        // contents showcase runs instead.
                        int i = catalogPagesPresenterImpl.getSavedCatalogPage();
                        // Offer to continue from the previously viewed page
                        if (i > 0) {
                            // The navigation presenter must be a MainActivity for the overlay
                            // call; the alert gets its own presenter holding the saved page
                            // number.
                            MainActivity mainActivity = (MainActivity) catalogPagesPresenterImpl.getNavigationPresenter();
                            AlertViewedCatalogPresenterImpl alertViewedCatalogPresenterImpl = new AlertViewedCatalogPresenterImpl(i);
                            AlertViewedCatalogFragment alertViewedCatalogFragment = new AlertViewedCatalogFragment();
                            alertViewedCatalogFragment.setPresenter(alertViewedCatalogPresenterImpl);
                            mainActivity.showOverlay(alertViewedCatalogFragment, true, false);
                        } else {
                            ((CatalogPagesFragment) ((CatalogPagesView) catalogPagesPresenterImpl.getView())).showContentsCase();
                        }
                    }
                }
                return unit;
            default:
                EditionCatalogPage editionCatalogPage = (EditionCatalogPage) obj;
                editionCatalogPage.getClass();
                // The page cache is created on first use and keyed by the current page, so loading
                // the same page again replaces the earlier entry.
                HashMap hashMap = catalogPagesPresenterImpl.getPageCache();
                if (hashMap == null) {
                    hashMap = new HashMap();
                    catalogPagesPresenterImpl.setPageCache(hashMap);
                }
                hashMap.put(catalogPagesPresenterImpl.getCurrentPage(), editionCatalogPage);
                catalogPagesPresenterImpl.openProductsList();
                return unit;
        }
    }
}
