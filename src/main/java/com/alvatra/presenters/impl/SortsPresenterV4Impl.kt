package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.SortV4
import com.alvatra.presenters.contract.SortsPresenterV4
import com.alvatra.views.contract.SortListenerV4
import com.alvatra.views.contract.SortsViewV4
import com.alvatra.views.impl.fragments.SortsFragmentV4

class SortsPresenterV4Impl(override val sorts: List<SortV4>) : BasePresenterImpl<SortsViewV4>(), SortsPresenterV4 {
    /**
     * The sorts are fixed at construction, so there is nothing to load.
     */
    override fun setInteractive(initializing: Boolean) {}

    override fun selectSort(sort: SortV4) {
        // The choice goes to the content view below this sheet. If that view is not a
        // SortListenerV4, the selection is dropped without notice.
        (navigationPresenter.currentView as? SortListenerV4)?.onSortSelected(sort)
    }

    /**
     * Each call creates a new fragment bound to this presenter.
     */
    fun openSortsScreen(navigation: NavigationPresenter) {
        val sheet = SortsFragmentV4().also { it.setPresenter(this) }
        navigation.showOverlay(sheet)
    }
}
