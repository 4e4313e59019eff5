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
import unnamed.TaggedCallback
import com.alvatra.arch.views.impl.fragments.BaseFragment

open class CatalogsListPresenterImpl : BasePresenterImpl<CatalogsListView>(), CatalogsListPresenter
{
    var catalogs: List<Catalog>? = null
    var user: User? = null

    var position = 0

    final override fun setInteractive(isRefresh: Boolean)
    {
        (view as BaseFragment<*>).baseActivity!!.footer.selectMenu(BottomMenu.CATALOG)

        if (catalogs == null || isRefresh)
            launch(onError = TaggedCallback(27, this)) {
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
        navigationPresenter.openProductsScreen(catalogs!![position].id, GAEvents.Source.Catalog, catalogs!![position].name)
    }
}
