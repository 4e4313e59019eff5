package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.presenters.contract.ProductsSortsPresenter
import com.alvatra.views.contract.ProductsSortsView
import com.alvatra.views.contract.SortListener
import com.alvatra.views.impl.fragments.ProductsSortsFragment

class ProductsSortsPresenterImpl(private val sorts:List<SortType>): BasePresenterImpl<ProductsSortsView>(),
    ProductsSortsPresenter {
    override val sortTypes: List<SortType>
        get() = sorts

    /**
     * The sort list comes from the constructor, so there is nothing to load.
     */
    override fun setInteractive(initializing: Boolean) {

    }

    fun openSortsScreen(navigation: NavigationPresenter) {
        navigation.showOverlay(ProductsSortsFragment().also { it.setPresenter(this) })
    }

    /**
     * The choice is delivered only if the content view under the sheet implements SortListener.
     * Otherwise, or for a null sort, it is silently ignored.
     */
    override fun selectSortType(sort: SortType?) {
        if (sort != null) (navigationPresenter.currentView as? SortListener)?.onSortSelected(sort)
    }
}
