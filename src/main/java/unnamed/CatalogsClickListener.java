/*
 * Click handler for the catalogs list screen, with the action chosen by the variant byte: 0 opens
 * top categories through the main activity, 1 shares the selected catalog's link, and any other
 * value opens the catalog. Every branch reaches the presenter through requirePresenter and casts
 * it to CatalogsListPresenterImpl.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.Catalog;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.contract.CatalogsListPresenter;
import com.alvatra.presenters.impl.CatalogsListPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.CatalogsListFragment;

import java.io.File;
import java.util.List;

import kotlin.reflect.KProperty;

public final class CatalogsClickListener implements View.OnClickListener {

    public final CatalogsListFragment fragment;
    public final byte variant;

    public CatalogsClickListener(CatalogsListFragment catalogsListFragment, byte variant) {
        this.variant = variant;
        this.fragment = catalogsListFragment;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        BaseFragment baseFragment = this.fragment;
        switch (variant) {
            case 0:
                ((MainActivity) ((CatalogsListPresenterImpl) baseFragment.requirePresenter()).getNavigationPresenter()).openTopCategories();
                return;
            case 1:
                CatalogsListPresenterImpl catalogsListPresenterImpl = (CatalogsListPresenterImpl) baseFragment.requirePresenter();
                List<? extends Catalog> list = catalogsListPresenterImpl.getCatalogs();
                list.getClass();
                // The presenter's current position indexes the catalog list; an out-of-range
                // position throws IndexOutOfBoundsException.
                Catalog catalog = list.get(catalogsListPresenterImpl.getPosition());
                String shareLink = catalog.getShareLink();
                // A catalog without a share link is skipped silently: no share sheet and no
                // analytics event.
                if (shareLink != null) {
                    User user = catalogsListPresenterImpl.getUser();
                    // The sponsor number is passed along only when a user is present, otherwise
                    // null.
                    IntentUtils.INSTANCE.shareText(shareLink, user != null ? user.getSponsorNumber() : null);
                    GAEvents gaEvents = GAEvents.INSTANCE;
                    // Tracked only after shareText returns without throwing.
                    gaEvents.shareCatalogLink(GAEvents.Source.CatalogList, catalog.getId());
                    return;
                }
                return;
            default:
                ((CatalogsListPresenterImpl) baseFragment.requirePresenter()).openCatalog();
                return;
        }
    }
}
