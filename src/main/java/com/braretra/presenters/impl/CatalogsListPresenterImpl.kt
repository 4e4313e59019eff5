/*
 * Shows the list of all catalogs. loadData requests the list from the gate service on refresh or
 * when nothing is cached; otherwise it shows the cached list. catalogCount serves as the index
 * into catalogs for the share and open actions.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Catalog
import com.braretra.presenters.contract.CatalogsListPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CatalogsListView
import com.braretra.views.impl.fragments.CatalogsListFragment

open class CatalogsListPresenterImpl : BasePresenterImpl<CatalogsListView>(), CatalogsListPresenter {

    override var catalogs: List<Catalog>? = null
    override var catalogCount: Int = 0
    override val source: GAEvents.Source = GAEvents.Source.CatalogList

    override fun loadData(refresh: Boolean) {
        view.navigationPresenter.footer.selectMenuItem(R.id.menu_catalog)

        // A null catalogs list forces a request even without refresh.
        if (refresh || catalogs == null) ApiBuilder.getGateService().listAllCatalogs()
                .a(DefaultLambdaObserver {
                    catalogs = it.catalogs
                    view.showCatalogs()
                })
        else view.showCatalogs()
    }

    override fun onRefresh() {
        // catalogs must be loaded and catalogCount must be within its bounds, or this throws.
        val catalog = catalogs!![catalogCount]
        // A catalog without a share link is ignored, and no event is reported.
        catalog.shareLink?.let {
            IntentUtils.instance.shareText(it)
            GAEvents.reportCatalogShareLink(GAEvents.Source.CatalogList, catalog.id)
        }
    }

    /**
     * Opens the pages screen for the catalog at catalogCount, passing its id and name.
     */
    override fun onLoadMore() = navigator.showScreenCatalogPages(catalogs!![catalogCount].id, catalogs!![catalogCount].name)

    override fun onSearch() {
        navigator.hideSplash()
    }

    /**
     * Attaches this presenter to a new list fragment and shows it through the given navigation
     * presenter.
     */
    open fun showCatalogs(presenter: NavigationPresenter) = presenter.showFragment(CatalogsListFragment().withPresenter(this))
}
