/*
 * Shows the products of a series under a category header that opens an overlay list of
 * subcategories. buildConcatAdapter creates the series detail and nothing-found rows, onViewsBound
 * wires the header buttons and the overlay list, and onViewsUnbound fills the title, buttons,
 * details and subcategories from ProductsSeriesPresenterImpl. Whether the overlay is open is kept
 * only in view visibility: setCategoriesCollapsed sets it, and back presses and list refreshes
 * close it.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.coloredFraction
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl
import com.alvatra.views.contract.ProductsSeriesView
import com.alvatra.views.impl.adapters.SeriesCategoryAdapter
import com.alvatra.views.impl.adapters.SeriesDetailAdapter
import com.alvatra.views.impl.adapters.singles.NothingFoundAdapter
import com.zaldelin.R
import unnamed.BannerClickHandler
import unnamed.DefaultValueSupplier2
import unnamed.MultiTypeMapper
import unnamed.SeriesHeaderClickListener

class ProductsSeriesFragment : ProductsListFragment(), ProductsSeriesView {

    lateinit var categoriesAdapter: SeriesCategoryAdapter

    lateinit var seriesDetailAdapter: SeriesDetailAdapter

    lateinit var nothingFoundAdapter: NothingFoundAdapter

    lateinit var nothingFoundPaddingAdapter: PaddingAdapter

    /**
     * Always false for this screen, regardless of presenter state.
     */
    override fun canLoadMore(): Boolean {
        return false
    }

    /**
     * The nothing-found row and its 48 padding toggle together, so the padding never shows alone.
     */
    override fun setEmptyResultVisible(visible: Boolean, isLoading: Boolean) {
        nothingFoundAdapter.setVisible(visible)
        nothingFoundPaddingAdapter.setVisible(visible)
    }

    override fun hideFavoriteEmptyResult() {
        binding.categoryHeader.root.visibility = View.VISIBLE
    }

    /**
     * These adapters are created here, not in initAdapters, so setEmptyResultVisible and
     * onViewsUnbound must not run before this.
     */
    override fun buildConcatAdapter() {
        val openSeries = MultiTypeMapper(13)
        seriesDetailAdapter = SeriesDetailAdapter { openSeries.invoke(it) }
        nothingFoundAdapter = NothingFoundAdapter(0)
        nothingFoundPaddingAdapter = PaddingAdapter(48, 48)

        concatAdapter = ConcatAdapter(
            PaddingAdapter(10, 10),
            seriesDetailAdapter,
            productsAdapter,
            nothingFoundPaddingAdapter,
            nothingFoundAdapter,
            loadMoreAdapter,
            PaddingAdapter(10, 10)
        )
    }

    /**
     * collapsed true hides the overlay, shows the divider and points the arrow down. false does
     * the reverse, making the divider INVISIBLE so it keeps its space.
     */
    fun setCategoriesCollapsed(collapsed: Boolean) {
        binding.run {
            categoriesOverlay.visibility = if (!collapsed) View.VISIBLE else View.GONE
            categoryHeader.headerDivider.visibility = if (!collapsed) View.INVISIBLE else View.VISIBLE
            val resId = if (collapsed) R.drawable.ic_dropdown_arrow_down else R.drawable.ic_dropdown_arrow_up
            categoryHeader.arrowButton.setImageResource(resId)
        }
    }

    /**
     * A header back press goes to super. Any other back press closes an open overlay and consumes
     * the press, or falls through to super when the overlay is closed.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return if (type == NavigationPresenter.BackButtonType.Header) {
            super.onBackPressed(type)
        } else if (binding.categoriesOverlay.visibility == View.VISIBLE) {
            setCategoriesCollapsed(true)
            true
        } else {
            super.onBackPressed(type)
        }
    }

    override fun onViewsBound() {
        binding.categoryHeader.run {
            categoryContent.setOnClickListener(SeriesHeaderClickListener(this@ProductsSeriesFragment, 0))
            arrowButton.setOnClickListener(SeriesHeaderClickListener(this@ProductsSeriesFragment, 1))
            allCategoryButton.setOnClickListener(SeriesHeaderClickListener(this@ProductsSeriesFragment, 2))
        }
        categoriesAdapter = SeriesCategoryAdapter(BannerClickHandler(16, this))
        binding.categoriesList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = categoriesAdapter
            // With no item animator, resubmitted subcategories change without animation.
            itemAnimator = null
        }
    }

    override fun onViewsUnbound() {
        val presenter = requirePresenter() as ProductsSeriesPresenterImpl
        val series = presenter.series
        val category = presenter.category
        val isAllCategory = category == null
        // Series details are shown only while no category is selected
        val list = if (series != null && isAllCategory) listOf(series) else emptyList()
        // Example: with a series and no category, this is a one-item list; picking any category
        // submits an empty list and removes the detail row.
        seriesDetailAdapter.submitListWithCallback(list, DefaultValueSupplier2(7))

        // The title is all goods when there is no category, the name with its count through
        // coloredFraction when the count is non-zero, and otherwise the plain name.
        val title: CharSequence = if (category == null) {
            getString(R.string.button_all_goods)
        } else if (category.count != 0) {
            category.count.coloredFraction(R.color.components_mid_gray, category.name)
        } else {
            category.name
        }
        binding.categoryHeader.titleText.text = title
        // The arrow needs both no selected category and at least one subcategory. The all-category
        // button shows only while a category is selected.
        binding.categoryHeader.arrowButton.visibility =
            if (isAllCategory && presenter.subCategories.isNotEmpty()) View.VISIBLE else View.GONE
        binding.categoryHeader.allCategoryButton.visibility = if (isAllCategory) View.GONE else View.VISIBLE

        categoriesAdapter.submitListWithCallback(
            presenter.subCategories,
            DefaultValueSupplier2(7)
        )
    }

    /**
     * Each refresh closes the overlay.
     */
    override fun onListRefreshed() {
        setCategoriesCollapsed(true)
    }
}
