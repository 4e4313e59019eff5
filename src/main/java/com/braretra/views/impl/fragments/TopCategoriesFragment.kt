/*
 * Shows a grid of categories and a horizontal row of at most five series, all read from the
 * presenter. onCreateView builds both adapters and fills them with the presenter's current data.
 * The presenter then calls showProgress to reload the categories and showCategories to reload the
 * series. showCategories also swaps the progress indicator for the list and enables the "more"
 * control. The scroll offset is kept in a field, so it survives when the view is rebuilt within
 * the same fragment instance.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.isPortrait
import com.braretra.databinding.FragmentCategoriesTopListBinding
import com.braretra.presenters.contract.TopCategoriesPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.TopCategoriesView
import com.braretra.views.impl.adapters.CategoriesAdapter
import com.braretra.views.impl.adapters.SeriesTopAdapter

internal class TopCategoriesFragment :
    BaseZaldelinFragment<TopCategoriesPresenter>(),
    TopCategoriesView,
    HeaderView.SearchWidgetButtonListener {

    /**
     * The span count is read when the GridLayoutManager is created: 3 columns in portrait, 6 in
     * landscape. A rebuilt view therefore picks up the current orientation.
     */
    private val spanCount get() = if (isPortrait()) 3 else 6

    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var seriesTopAdapter: SeriesTopAdapter

    /**
     * The scroll listener updates this field, and onCreateView scrolls back to it. It is not
     * written to the saved-state Bundle, so it only lasts as long as this fragment instance.
     */
    private var scrollPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCategoriesTopListBinding.inflate(inflater, container, false)

        categoriesAdapter = CategoriesAdapter(
            onCategorySelectedListener = { category, _ -> presenter().onCategoryClick(category) }
        )

        binding.categoriesListView.apply {
            layoutManager = GridLayoutManager(activity, spanCount)
            adapter = categoriesAdapter
        }

        categoriesAdapter.setData(
            data = presenter().getCategories()
        )

        // The series list stays hidden until showCategories makes it visible.
        binding.seriesListView.isVisible = false

        // The progress indicator and the series title are shown only while the presenter reports
        // loading.
        val isLoading = presenter().isLoading()
        binding.seriesProgress.isVisible = isLoading
        binding.titleSeries.isVisible = isLoading

        seriesTopAdapter = SeriesTopAdapter(
            onSeriesSelectedListener = presenter()::selectSeries
        )

        // take(5) caps the row at five series. If getSeries returns null, null is passed on to
        // setData.
        seriesTopAdapter.setData(
            data = presenter().getSeries()?.take(5)
        )

        binding.seriesListView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The series row gets a PaddingAdapter of value 10 before and after it, so the first
            // and last items are inset.
            adapter = ConcatAdapter(
                PaddingAdapter(value = 10),
                seriesTopAdapter,
                PaddingAdapter(value = 10),
            )
        }
        // The "more" control stays disabled until showCategories enables it.
        binding.moreSeriesText.isEnabled = false
        binding.moreSeriesText.setOnClickListener {
            presenter().loadCategories()
        }

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollPosition = scrollY
        })

        // Restores the last recorded offset, which is 0 on a fresh instance.
        binding.scrollView.scrollTo(0, scrollPosition)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only the category grid is refreshed here; the series row and its progress state are left as
     * they are.
     */
    override fun showProgress() {
        categoriesAdapter.setData(
            data = presenter().getCategories()
        )
    }

    override fun showCategories() {
        seriesTopAdapter.setData(
            data = presenter().getSeries()?.take(5)
        )

        binding.seriesProgress.setVisible(false)
        binding.seriesListView.setVisible(true)
        binding.moreSeriesText.isEnabled = true
    }

    /**
     * The header's search button triggers a retry on the presenter rather than a search.
     */
    override fun onSearchButtonClick() {
        presenter().onRetry()
    }

    override fun onBackClick() {
        navigationPresenter().onBack()
    }

    override fun provideRootView(): ViewGroup {
        return binding.root
    }

    private var binding: FragmentCategoriesTopListBinding by autoCleared()
}
