/*
 * Shows a tree of entries fetched from the gate service and opens a chosen entry's link in a
 * custom tab. The fetched root is kept in selectedItem, so any later onLoad redraws from it
 * without another request.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.presenters.contract.BaseTreePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.BaseTreeView
import com.braretra.views.impl.fragments.PartnershipFragment

class PartnershipPresenterImpl : BasePresenterImpl<BaseTreeView>(), BaseTreePresenter {

    override var selectedItem: ZaldelinFacetTreeValue? = null

    override fun onLoad(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_partnership))
        view.navigationPresenter.setProgress(false)
        // A tree that is already held is shown at once; only the first load fetches it and then
        // draws it in the success callback.
        if (selectedItem != null) {
            view.showTree()
        } else {
            ApiBuilder.getGateService()
                      .getFacetTree()
                      .subscribe(DefaultLambdaObserver(onSuccess = {
                          selectedItem = it
                          view.showTree()
                      }))
        }
    }

    fun openPartnershipScreen(navigation: NavigationPresenter) {
        navigation.showFragment(PartnershipFragment().withPresenter(this))
    }

    override fun onTreeItemSelected(item: ZaldelinFacetTreeValue) {
        // An entry without a link is ignored.
        item.link?.let { IntentUtils.openInCustomTab(it) }
    }
}
