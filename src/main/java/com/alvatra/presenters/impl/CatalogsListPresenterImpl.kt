/*
 * Loads the catalog list and the current user for a list screen and keeps the catalogs cached, so
 * later calls only redraw the view unless a refresh is asked for. openCatalog then opens the pages
 * of the catalog at the chosen index.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.Catalog
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.presenters.contract.CatalogsListPresenter
import com.alvatra.views.contract.CatalogsListView
import kotlinx.coroutines.async
import com.alvatra.models.contract.data.gate.Catalogs
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.arch.views.impl.fragments.BaseFragment

open class CatalogsListPresenterImpl : BasePresenterImpl<CatalogsListView>(), CatalogsListPresenter
{
    var catalogs: List<Catalog>? = null
    var user: User? = null

    // Index into catalogs that openCatalog reads. It must be within range once catalogs has been
    // loaded.
    var position = 0

    final override fun setInteractive(isRefresh: Boolean)
    {
        ((view as BaseFragment<*>).baseActivity!!.footer as FooterFragment).selectMenu(BottomMenu.CATALOG)

        // Data is fetched only on the first entry or on an explicit refresh; otherwise the cached
        // list is shown again.
        if (catalogs == null || isRefresh)
            launch(onError = {
                catalogs = ((it as List<*>)[0] as Catalogs).catalogs
                view.showData()
            }) {
                // Both requests start before either is awaited, so they run at the same time. The
                // resulting list holds the listCatalogs result at index 0 and Unit from the user
                // assignment at index 1, which is why the callback reads element 0.
                listOf(
                    async { ApiBuilder.gateService.listCatalogs(DataStore.instance.getBaseStore()) },
                    async { user = DataStore.instance.getUser() }
                ).map { it.await() }
            }
        else
        {
            view.showData()
        }
    }

    fun openCatalog()
    {
        // Throws if catalogs is still null or if position is past its end.
        navigationPresenter.showScreenCatalogPages(catalogs!![position].id, catalogs!![position].name)
    }
}
