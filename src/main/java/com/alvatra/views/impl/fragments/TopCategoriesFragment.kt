package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.isLandscape
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.products.databinding.FragmentCategoriesTopListBinding
import com.alvatra.modules.products.databinding.ViewCategoriesGridBinding
import com.alvatra.modules.products.databinding.ViewProductRecommendBinding
import com.alvatra.modules.products.databinding.ViewSeriesTopCarouselBinding
import com.alvatra.presenters.contract.TopCategoriesPresenter
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.TopCategoriesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.CategoryItemAdapter
import com.alvatra.views.impl.adapters.ProductsShortAdapter
import com.alvatra.views.impl.adapters.SeriesTopItemAdapter
import kotlinx.coroutines.launch

class TopCategoriesFragment : BaseExpertFragment<TopCategoriesPresenter>(),
    TopCategoriesView,
    HeaderView.SearchWidgetButtonListener {
    var binding by AutoClearedValue<FragmentCategoriesTopListBinding>(this)
    private val recommendationsAdapter = RecommendationsAdapter()
    private val paddingAfterCategories = PaddingAdapter(16, 16)
    private val paddingAfterRecommendations = PaddingAdapter(16, 16)
    private val paddingAfterSeries = PaddingAdapter(16, 16)
    private var productsAdapter: ProductsShortAdapter? = null
    private lateinit var seriesAdapter: SeriesAdapter
    private lateinit var categoriesGridAdapter: CategoriesGridAdapter
    override val container: ViewGroup
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors run on the fragment's lifecycleScope, so they keep the presenter's
        // copies current even while no view exists. The adapter is touched only when a view is
        // attached.
        lifecycleScope.launch {
            DataStore.languageFlow.collect { cartItems ->
                requirePresenter().localCart = cartItems
                if (isViewAttached()) {
                    productsAdapter?.localCart = cartItems
                }
            }
        }
        lifecycleScope.launch {
            DataStore.changesFlow.collect { changes ->
                requirePresenter().favoriteCodes = changes
                if (!isViewAttached()) return@collect
                // The presenter always stores the latest codes, but the adapter shows favorites
                // only for an authorized user.
                if ((baseActivity as MainActivity).isAuthorized) {
                    productsAdapter?.setFavorites(requirePresenter().favoriteCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.eventFlow2.collect { events ->
                requirePresenter().subscriptionCodes = events
                if (!isViewAttached()) return@collect
                if ((baseActivity as MainActivity).isAuthorized) {
                    productsAdapter?.setSubscriptions(requirePresenter().subscriptionCodes)
                }
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val binding = FragmentCategoriesTopListBinding.inflate(layoutInflater, viewGroup, false)
        this.binding = binding
        val rv: RecyclerView = binding.rvList
        val layoutManager = LinearLayoutManager(context)
        rv.layoutManager = layoutManager
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                requirePresenter().productPage = firstVisibleItemPosition
                requirePresenter().seriesPage =
                    layoutManager.findViewByPosition(firstVisibleItemPosition)?.left ?: 0
                if (!requirePresenter().loading) return
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // The layout manager returns -1 when no item is laid out.
                if (lastVisibleItemPosition == -1) return
                val presenter = requirePresenter()
                // Reports once that the recommendations block has scrolled into sight
                if (lastVisibleItemPosition > (if (presenter.categories.isNullOrEmpty()) 0 else 1) + 1) {
                    presenter.loading = false
                    GAEvents.getTracker().logEvent(
                        bundleOf(),
                        "LookRecommendationsTopCategory"
                    )
                }
            }
        })
        // The order of these adapters fixes the concatenated positions that the scroll threshold
        // and the saved productPage rely on.
        val value = ArrayList<RecyclerView.Adapter<*>>()
        value.add(PaddingAdapter(16, 16))
        categoriesGridAdapter = CategoriesGridAdapter { categoryItem ->
            requirePresenter().selectCategory(categoryItem)
        }
        value.add(categoriesGridAdapter)
        value.add(paddingAfterCategories)
        // This must be created before the list is attached, because
        // RecommendationsAdapter.bindView wraps productsAdapter.
        productsAdapter = ProductsShortAdapter(
            GAEvents.Source.RecommendationsInTopCategory,
            { productItem ->
                requirePresenter().openProductByPosition(this, productItem)
            },
            { productCartItem ->
                requirePresenter().addToCart(productCartItem.product)
            },
            { productFavoriteItem ->
                requirePresenter().toggleFavorite(productFavoriteItem.product)
            },
            { productItem ->
                requirePresenter().downloadFile(productItem.product)
            },
            { productSubscribeItem, subscribe ->
                requirePresenter().toggleSubscribe(productSubscribeItem.product, subscribe)
            }
        )
        value.add(recommendationsAdapter)
        value.add(paddingAfterRecommendations)
        seriesAdapter = SeriesAdapter(
            onSelected = requirePresenter()::selectSeries,
            onSeeMore = requirePresenter()::selectMoreSeries
        )
        value.add(seriesAdapter)
        value.add(paddingAfterSeries)
        rv.adapter = ConcatAdapter(value)
        // This uses the position and offset recorded by the scroll listener, or their current
        // presenter values on first creation.
        layoutManager.scrollToPositionWithOffset(
            requirePresenter().productPage,
            requirePresenter().seriesPage
        )
        // binding is assigned before this call, so container already resolves to binding.root.
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onSearchClick() {
        val presenter = requirePresenter() as TopCategoriesPresenterImpl
        if ((presenter.view as BaseFragment<*>).isViewAttached()) {
            (presenter.navigationPresenter as MainActivity).showScreenSearch(GAEvents.Source.Goods)
        }
    }

    fun updateContent() {
        val categories = requirePresenter().categories
        categoriesGridAdapter.categoryAdapter.submitList(categories)
        val products = requirePresenter().products
        val hasProducts = !products.isNullOrEmpty()
        // The recommendations block and its trailing padding are shown or hidden together, and
        // only when there are products.
        recommendationsAdapter.setVisible(hasProducts)
        paddingAfterRecommendations.setVisible(hasProducts)
        if (!products.isNullOrEmpty()) {
            productsAdapter?.localCart = requirePresenter().localCart
            productsAdapter?.favoriteCodes = requirePresenter().favoriteCodes
            productsAdapter?.submitList(products) { }
        }
        // The carousel holds at most 5 series. A null series list leaves it empty.
        val take = requirePresenter().series?.take(5)
        val list = seriesAdapter.series
        list.clear()
        if (take != null) {
            list.addAll(take)
        }
        // Position 0 is refreshed with payload true after the backing list has been replaced.
        seriesAdapter.notifyItemChanged(0, true)
    }

    fun updateProductItem(position: Int, updateCart: Boolean, updateStatus: Boolean) {
        if (updateStatus) {
            productsAdapter?.favoriteCodes = requirePresenter().favoriteCodes
        }
        if (updateCart) {
            productsAdapter?.subscriptionCodes = requirePresenter().subscriptionCodes
        }
        // Both flags map to CART_FAVORITE_NO_ANIMATION and updateStatus alone maps to FAVORITE.
        // Any other combination, including neither flag, maps to CART_NO_ANIMATION.
        productsAdapter?.notifyItemChanged(
            position,
            if (updateCart && updateStatus) ProductUpdateType.CART_FAVORITE_NO_ANIMATION
            else if (updateStatus) ProductUpdateType.FAVORITE
            else ProductUpdateType.CART_NO_ANIMATION
        )
    }

    class SeriesAdapter(
        val onSeeMore: () -> Unit,
        onSelected: (Series) -> Unit
    ) : SingleViewAdapter<ViewSeriesTopCarouselBinding>(
        ViewSeriesTopCarouselBinding::inflate
    ) {

        private val seriesItemAdapter = SeriesTopItemAdapter(onSelected)
        val series = ArrayList<Series>()
        /**
         * This pushes the current series into the inner list. The title, list and "more" button
         * are hidden when series is empty and shown otherwise.
         */
        override fun unbindView() {
            super.unbindView()
            seriesItemAdapter.submitList(series)
            val empty = series.isEmpty()
            binding.rvSeries.visibility = if (empty) View.GONE else View.VISIBLE
            binding.btnMore.visibility = if (empty) View.GONE else View.VISIBLE
            binding.tvTitle.visibility = if (empty) View.GONE else View.VISIBLE
        }

        override fun bindView() {
            binding.btnMore.setOnClickListener {
                onSeeMore.invoke()
            }
            // Each end of the horizontal carousel gets 10/10 padding.
            val concatAdapter = ConcatAdapter(
                PaddingAdapter(10, 10), seriesItemAdapter, PaddingAdapter(
                    10, 10
                )
            )
            val rv = binding.rvSeries
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = concatAdapter
        }
    }

    inner class RecommendationsAdapter : SingleViewAdapter<ViewProductRecommendBinding>(
        ViewProductRecommendBinding::inflate
    ) {
        override fun bindView() {
            binding.btnMore.setOnClickListener {
            }
            val rv = binding.rvList
            rv.adapter = ConcatAdapter(
                PaddingAdapter(10, 10), productsAdapter, PaddingAdapter(
                    10, 10
                )
            )
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    class CategoriesGridAdapter(
        onSelected: (com.alvatra.models.contract.data.Category) -> Unit
    ) : SingleViewAdapter<ViewCategoriesGridBinding>(
        ViewCategoriesGridBinding::inflate
    ) {
        val categoryAdapter = CategoryItemAdapter(onSelected)

        override fun bindView() {
            val rv: RecyclerView = binding.root
            rv.adapter = categoryAdapter
            // The grid uses 3 columns in portrait and 6 in landscape, decided each time the view
            // is bound.
            val spanCount = if (!isLandscape) 3 else 6
            val layoutManager = GridLayoutManager(rv.context, spanCount)
            rv.layoutManager = layoutManager
        }
    }

    override fun onBack() {
        baseActivity!!.back()
    }

}
