/*
 * Adds a category banner row and an empty-result row with a reload action to the filterable
 * product list. initAdapters creates them before the parent's adapters, buildConcatAdapter stacks
 * them, and onViewsUnbound syncs the banner from the presenter before running the parent's sort
 * and filter refresh.
 */
package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl
import com.alvatra.views.impl.adapters.singles.CategoryBannerAdapter
import com.alvatra.views.impl.adapters.singles.EmptyListAdapter
import unnamed.ActionDispatcher
import unnamed.BannerClickHandler

class ProductsListWithBannerFragment : ProductsListWithFiltersFragment() {

    lateinit var bannerAdapter: CategoryBannerAdapter

    lateinit var emptyListAdapter: EmptyListAdapter

    override fun setClearFilterVisible(visible: Boolean) {
        emptyListAdapter.visible = visible
    }

    override fun setEmptyResultVisible(visible: Boolean, isLoading: Boolean) {
        // isLoading is ignored here, so the row follows visible alone.
        emptyListAdapter.setVisible(visible)
    }

    override fun buildConcatAdapter() {
        concatAdapter = ConcatAdapter(
            bannerAdapter,
            sortFilterAdapter,
            emptyListAdapter,
            productsAdapter,
            loadMoreAdapter,
            PaddingAdapter(10, 10)
        )
    }

    override fun onViewsUnbound() {
        requirePresenter().run {
            // The presenter must be a BaseProductsListPresenterImpl or the cast throws. A null
            // banner is still stored, and the row is then hidden.
            val banner = (this as BaseProductsListPresenterImpl<*>).banner.also {
                bannerAdapter.banner = it
            }
            bannerAdapter.setVisible(banner != null)
        }
        super.onViewsUnbound()
    }

    override fun initAdapters() {
        // Both adapters must exist before buildConcatAdapter runs, since it reads them and an
        // unset lateinit throws.
        bannerAdapter = CategoryBannerAdapter(BannerClickHandler(14, this))
        val reload = ActionDispatcher(13, this)
        emptyListAdapter = EmptyListAdapter { reload() }
        super.initAdapters()
    }
}
