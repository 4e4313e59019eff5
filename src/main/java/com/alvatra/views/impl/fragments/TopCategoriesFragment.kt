/*
 * Shows a top-categories screen as one vertical list built from a ConcatAdapter: a category grid,
 * a horizontal strip of recommended products and a carousel of up to five series, with padding
 * blocks between them. The fragment keeps no data of its own: cart, favorites, subscriptions,
 * categories, products and series all live on the presenter, and updateContent copies them into
 * the adapters. Three DataStore flows started in onCreate keep the presenter current even while no
 * view exists. They only push into productsAdapter while the view is attached. The scroll position
 * is saved on the presenter during scrolling and restored when the view is rebuilt.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.TopCategory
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
import unnamed.TaggedCallback2
import unnamed.TopCategoriesCallback
import unnamed.TopCategoriesProductCallback
import unnamed.ViewClickDispatcher

class TopCategoriesFragment : BaseExpertFragment<TopCategoriesPresenter>(),
    TopCategoriesView,
    HeaderView.SearchWidgetButtonListener {
    var binding by AutoClearedValue<FragmentCategoriesTopListBinding>(this)
    /**
     * Kept as fields rather than built in onCreateView so that updateContent can show or hide the
     * recommendations block and the padding after it.
     */
    private val recommendationsAdapter = RecommendationsAdapter()
    private val paddingAfterCategories = PaddingAdapter(16, 16)
    private val paddingAfterRecommendations = PaddingAdapter(16, 16)
    private val paddingAfterSeries = PaddingAdapter(16, 16)
    /**
     * Null until onCreateView builds it, so every use goes through a safe call;
     * RecommendationsAdapter reads it when it binds.
     */
    @JvmField
    var productsAdapter: ProductsShortAdapter? = null

    /**
     * Casts the presenter on every access, so a presenter of any other type throws
     * ClassCastException here.
     */
    private val impl: TopCategoriesPresenterImpl get() = requirePresenter() as TopCategoriesPresenterImpl
    /**
     * Both are set only in onCreateView; calling updateContent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seriesAdapter: SeriesAdapter
    private lateinit var categoriesGridAdapter: CategoriesGridAdapter
    override val container: ViewGroup
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow stores its value on the presenter unconditionally, so updateContent can apply
        // the latest state when a view appears later.
        lifecycleScope.launch {
            DataStore.localCartFlow.collect { cartItems ->
                impl.localCart = cartItems
                if (isViewAttached()) {
                    productsAdapter?.localCart = cartItems
                }
            }
        }
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect { codes ->
                impl.favoriteCodes = codes
                if (!isViewAttached()) return@collect
                // Favorites are only pushed to the product rows for an authorized user; the codes
                // are still kept on the presenter either way.
                if ((baseActivity as MainActivity).isAuthorized) {
                    productsAdapter?.setFavorites(impl.favoriteCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect { events ->
                impl.subscriptionCodes = events
                if (!isViewAttached()) return@collect
                if ((baseActivity as MainActivity).isAuthorized) {
                    productsAdapter?.setSubscriptions(impl.subscriptionCodes)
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
                // productPage and seriesPage hold the first visible position and that row's top
                // offset, which onCreateView feeds back into scrollToPositionWithOffset; the
                // offset falls back to 0 when no view is found for the position.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                impl.productPage = firstVisibleItemPosition
                impl.seriesPage =
                    layoutManager.findViewByPosition(firstVisibleItemPosition)?.top ?: 0
                if (!impl.loading) return
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == -1) return
                val presenter = impl
                // Reports once that the recommendations block has scrolled into sight
                if (lastVisibleItemPosition > (if (presenter.categories.isNullOrEmpty()) 0 else 1) + 1) {
                    presenter.loading = false
                    GAEvents.lookRecommendationsTopCategory()
                }
            }
        })
        // The order of adds fixes the list positions that the scroll threshold above depends on:
        // top padding, category grid, padding, recommendations, padding, series carousel, padding.
        val value = ArrayList<RecyclerView.Adapter<*>>()
        value.add(PaddingAdapter(16, 16))
        val categoryClick = TaggedCallback2(0, this)
        categoriesGridAdapter = CategoriesGridAdapter { categoryClick.onItemClick(it) }
        value.add(categoriesGridAdapter)
        value.add(paddingAfterCategories)
        val buy = TopCategoriesProductCallback(this, 1)
        // Must be assigned before the ConcatAdapter is attached, since
        // RecommendationsAdapter.bindView reads this field.
        productsAdapter = ProductsShortAdapter(
            GAEvents.Source.RecommendationsInTopCategory,
            onProductClick = TopCategoriesProductCallback(this, 0),
            onFavoriteClick = { product, source ->
                impl.addToFavorite(source, product, null, TopCategoriesCallback(this, positionOf(product), 0))
            },
            onCartClick = { product, _, source -> buy(source, product) },
            onSubscribeClick = { product, _ -> toggleSubscription(product) },
            onNotifyClick = { product, _ -> toggleSubscription(product) },
            priceWithTaxProvider = { (baseActivity as MainActivity).isAuthorized }
        )
        value.add(recommendationsAdapter)
        value.add(paddingAfterRecommendations)
        seriesAdapter = SeriesAdapter(onSeeMore = { impl.selectMoreSeries() }, onSelected = { impl.selectSeries(it) })
        value.add(seriesAdapter)
        value.add(paddingAfterSeries)
        rv.adapter = ConcatAdapter(value)
        // Restores the position saved by the scroll listener, so a rebuilt view reopens where the
        // user left it.
        layoutManager.scrollToPositionWithOffset(
            impl.productPage,
            impl.seriesPage
        )
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onSearchClick() {
        val presenter = requirePresenter() as TopCategoriesPresenterImpl
        // Navigation only happens while the presenter's view fragment still has a view attached.
        if ((presenter.view as BaseFragment<*>).isViewAttached()) {
            (presenter.navigationPresenter as MainActivity).showScreenSearch(GAEvents.Source.Goods)
        }
    }

    /** The presenter's load result (DispatchingLambda2 7). */
    fun refresh() = updateContent()

    fun updateContent() {
        val categories = impl.categories
        categoriesGridAdapter.categoryAdapter.submitList(categories)
        val products = impl.products
        val hasProducts = !products.isNullOrEmpty()
        // The recommendations block and its trailing padding are hidden together when the product
        // list is null or empty.
        recommendationsAdapter.setVisible(hasProducts)
        paddingAfterRecommendations.setVisible(hasProducts)
        if (!products.isNullOrEmpty()) {
            // Cart and favorites are applied before submitList so that rows bound for the new list
            // show the current state.
            productsAdapter?.localCart = impl.localCart
            productsAdapter?.setFavorites(impl.favoriteCodes)
            productsAdapter?.submitList(products)
        }
        // At most five series are shown: eight series become the first five, and a null list
        // leaves the carousel empty.
        val take = impl.series?.take(5)
        val list = seriesAdapter.series
        list.clear()
        if (take != null) {
            list.addAll(take)
        }
        // The carousel is one item at position 0. Changing it makes SeriesAdapter hand the
        // refilled list to its item adapter and set visibility.
        seriesAdapter.notifyItemChanged(0, true)
    }

    /**
     * Returns -1 when productsAdapter is null or the product is not in its current list.
     */
    private fun positionOf(product: Product) = productsAdapter?.currentList?.indexOf(product) ?: -1

    private fun toggleSubscription(product: Product) {
        // Subscribes when the product is not currently subscribed, including when
        // subscriptionCodes is null, and unsubscribes otherwise.
        impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, TopCategoriesCallback(this, positionOf(product), 1)) {}
    }

    fun updateCategory(position: Int, updateCart: Boolean, updateStatus: Boolean) {
        if (updateStatus) {
            productsAdapter?.setFavorites(impl.favoriteCodes)
        }
        if (updateCart) {
            productsAdapter?.setSubscriptions(impl.subscriptionCodes)
        }
        // Payload choice: both flags give CART_FAVORITE_NO_ANIMATION, updateStatus alone gives
        // FAVORITE, and updateCart alone or neither flag gives CART_NO_ANIMATION.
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

        private val seriesItemAdapter = SeriesTopItemAdapter(SeriesCallbackForwarder(onSelected))
        /**
         * Filled and cleared by updateContent; the fragment owns its contents and this adapter
         * only reads them.
         */
        val series = ArrayList<Series>()
        override fun unbindView() {
            super.unbindView()
            // Submits a copy, so clearing series later in updateContent does not change the list
            // already handed to the item adapter.
            seriesItemAdapter.submitList(series.toList())
            // An empty series list hides the carousel, the more button and the title together.
            val empty = series.isEmpty()
            binding.rvSeries.visibility = if (empty) View.GONE else View.VISIBLE
            binding.btnMore.visibility = if (empty) View.GONE else View.VISIBLE
            binding.tvTitle.visibility = if (empty) View.GONE else View.VISIBLE
        }

        override fun bindView() {
            binding.btnMore.setOnClickListener(ClickHandler(10, this))
            // Padding items on both ends give the horizontal strip its side margins.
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

    /**
     * An inner class because bindView needs the fragment's productsAdapter and the fragment as the
     * click receiver.
     */
    inner class RecommendationsAdapter : SingleViewAdapter<ViewProductRecommendBinding>(
        ViewProductRecommendBinding::inflate
    ) {
        override fun bindView() {
            binding.btnMore.setOnClickListener(ViewClickDispatcher(7, this@TopCategoriesFragment))
            val rv = binding.rvList
            // Wraps the shared productsAdapter, so updates made through the fragment appear in
            // this horizontal strip.
            rv.adapter = ConcatAdapter(
                PaddingAdapter(10, 10), productsAdapter, PaddingAdapter(
                    10, 10
                )
            )
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    class CategoriesGridAdapter(
        onSelected: (TopCategory) -> Unit
    ) : SingleViewAdapter<ViewCategoriesGridBinding>(
        ViewCategoriesGridBinding::inflate
    ) {
        /**
         * Created with the grid adapter, so updateContent can submit categories whether or not the
         * grid has been bound yet.
         */
        val categoryAdapter = CategoryItemAdapter(onSelected)

        override fun bindView() {
            val rv: RecyclerView = binding.root
            rv.adapter = categoryAdapter
            // The grid uses 3 columns in portrait and 6 in landscape.
            val spanCount = if (!isLandscape) 3 else 6
            val layoutManager = GridLayoutManager(rv.context, spanCount)
            rv.layoutManager = layoutManager
        }
    }

    override fun onBack() {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        baseActivity!!.back()
    }

}
