/*
 * Adds a series header with a collapsible category dropdown to the product list. Tapping the title
 * reloads the series, the arrow opens or closes the dropdown, and picking or clearing a category
 * goes to the presenter. initConcatAdapter creates the series-detail and nothing-found adapters
 * and stacks them with the inherited products and load-more adapters. It has to run before
 * onDataUpdated or setEmptyResultVisible touch those lateinit fields. onDataUpdated redraws the
 * header title, the arrow and clear buttons, the series row and the category list from presenter
 * state, and back presses close an open dropdown before falling through.
 */
package com.braretra.views.impl.fragments

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.withCount
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsSeriesPresenter
import com.braretra.views.contract.ProductsSeriesView
import com.braretra.views.impl.adapters.SeriesCategoryAdapter
import com.braretra.views.impl.adapters.SeriesDetailAdapter
import com.braretra.views.impl.adapters.singles.NothingFoundAdapter

class ProductsSeriesFragment : ProductsListFragment(), ProductsSeriesView {
    private lateinit var nothingFoundPaddingAdapter: PaddingAdapter
    private lateinit var nothingFoundAdapter: NothingFoundAdapter
    private lateinit var seriesDetailAdapter: SeriesDetailAdapter
    private lateinit var categoriesAdapter: SeriesCategoryAdapter

    private fun onHeaderClick(view: View) {
        (presenter as ProductsSeriesPresenter).loadSeries()
    }

    /**
     * Passes isHide=true when the dropdown is open and false when it is closed, so each tap flips
     * it.
     */
    private fun onToggleSubCategories(view: View?) {
        val isVisible = binding.subCategoriesContainer.visibility == View.VISIBLE
        setSubCategoriesVisibility(isVisible)
    }

    private fun onClearCategoryClick(view: View?) {
        (presenter as ProductsSeriesPresenter).selectCategory(null)
    }

    /**
     * true collapses the dropdown, shows the separator and points the arrow down. false opens it,
     * sets the separator INVISIBLE so it keeps its space, and points the arrow up.
     */
    private fun setSubCategoriesVisibility(isHide: Boolean) {
        binding.subCategoriesContainer.visibility = if (isHide) View.GONE else View.VISIBLE
        binding.productsHeader.separatorHeader.visibility = if (isHide) View.VISIBLE else View.INVISIBLE
        binding.productsHeader.ivArrow.setImageResource(if (isHide) R.drawable.ic_dropdown_arrow_down else R.drawable.ic_dropdown_arrow_up)
    }

    /**
     * The 48 padding and the nothing-found row are toggled together so the message keeps its
     * spacing.
     */
    override fun setEmptyResultVisible(isShow: Boolean) {
        nothingFoundAdapter.updateVisibility(isShow)
        nothingFoundPaddingAdapter.updateVisibility(isShow)
    }

    override fun hideProductsHeader() {
        binding.productsHeader.root.visibility = View.VISIBLE
    }

    override fun onViewsReady() {
        binding.productsHeader.titleArea.setOnClickListener(::onHeaderClick)
        binding.productsHeader.ivArrow.setOnClickListener(::onToggleSubCategories)
        binding.productsHeader.ivClearCategory.setOnClickListener(::onClearCategoryClick)

        // Picking a category collapses the dropdown before the presenter handles the selection.
        categoriesAdapter = SeriesCategoryAdapter { category ->
            setSubCategoriesVisibility(true)
            (presenter as ProductsSeriesPresenter).selectCategory(category)
        }
        with(binding.categoriesList) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = categoriesAdapter
            // With no item animator, setData redraws the category rows without animation.
            itemAnimator = null
        }
    }

    override fun onDataUpdated() {
        val presenter = presenter as ProductsSeriesPresenter
        val series = presenter.series
        val category = presenter.selectedCategory
        // The series row appears only for an unfiltered series; a selected category or a null
        // series gives an empty list.
        seriesDetailAdapter.setData(if (series != null && category == null) listOf(series) else listOf())
        // Example: no category gives button_all_goods, a count of 0 shows just the name, and a
        // count of 12 passes the name and 12 to withCount in mid gray.
        val title = when {
            category == null -> getString(R.string.button_all_goods)
            category.count == 0 -> category.name
            else -> withCount(category.name, category.count, R.color.components_mid_gray)
        }
        binding.productsHeader.title.text = title

        // The arrow shows only when no category is selected and categories exist, and the clear
        // button only when one is selected, so the two never appear together.
        val showDropdownArrow = category == null && presenter.categories.isNotEmpty()
        binding.productsHeader.ivArrow.isVisible = showDropdownArrow
        binding.productsHeader.ivClearCategory.isVisible = category != null

        categoriesAdapter.setData(presenter.categories)
    }

    override fun onFiltersRequested() {
        setSubCategoriesVisibility(true)
    }

    /**
     * Header back presses always go to the base. Any other type first closes an open dropdown and
     * consumes the press by returning true.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        if (type == NavigationPresenter.BackButtonType.Header) return super.onBackPressed(type)
        if (binding.subCategoriesContainer.visibility == View.VISIBLE) {
            setSubCategoriesVisibility(true)
            return true
        } else return super.onBackPressed(type)
    }

    override fun initConcatAdapter() {
        seriesDetailAdapter = SeriesDetailAdapter()
        nothingFoundAdapter = NothingFoundAdapter()
        nothingFoundPaddingAdapter = PaddingAdapter(48)

        // Order: top padding, series detail, products, nothing-found padding and message,
        // load-more, bottom padding. productsAdapter and loadMoreAdapter must already be set, or
        // the !! throws.
        val adapter = ConcatAdapter(
            PaddingAdapter(10),
            seriesDetailAdapter,
            productsAdapter!!,
            nothingFoundPaddingAdapter,
            nothingFoundAdapter,
            loadMoreAdapter!!,
            PaddingAdapter(10),
        )
        setConcatAdapter(adapter)
    }
}
