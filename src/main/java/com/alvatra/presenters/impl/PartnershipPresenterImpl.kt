/*
 * Shows the partnership content tree. On each interactive start the header is set, and the tree is
 * requested for the stored org unit only while none is cached; the fragment then shows it. Picking
 * a node opens its link in a custom tab.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.presenters.contract.BaseTreePresenter
import com.alvatra.views.contract.BaseTreeView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.impl.fragments.BaseTreeFragment

class PartnershipPresenterImpl : BasePresenterImpl<BaseTreeView>(), BaseTreePresenter<BaseTreeView> {

    var tree: FacetTreeValue? = null


    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_partnership), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // A tree cached by an earlier start is shown again without a new request.
        if (tree != null) (view as BaseTreeFragment<*>).showData()
        else launch(onError = {
            tree = it as FacetTreeValue?

            (view as BaseTreeFragment<*>).showData()
        }) { ApiBuilder.gateService.getStaticContentTree(DataStore.instance.getOrgUnitOrEmpty()) }
    }

    override fun setSelectedValue(value: FacetTreeValue) {
        // Picking a node without a link does nothing.
        value.link?.let { IntentUtils.openCustomTab(it) }
    }

    /**
     * Returns the whole tree; the fragment reads it only after the first load succeeded.
     */
    override fun getSelectedValue(): FacetTreeValue = tree!!
}
