/*
 * Shows a product list in a RecyclerView backed by a ConcatAdapter of top padding, product rows, a
 * load-more footer and bottom padding. onCreate starts three DataStore collectors that copy cart,
 * favorites and subscription data into the presenter and push them to the adapter while a view is
 * attached. onCreateView inflates the binding, then initAdapters, which must run before
 * concatAdapter or loadMoreAdapter are read. Sort changes and list refreshes empty the adapter
 * through refreshList and then make the presenter interactive again.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentProductsListBinding
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.SortListener
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import kotlinx.coroutines.launch
import unnamed.ProductsFilterResultListener
import unnamed.ProductsListAction
import unnamed.ProductsListActionListener
import unnamed.ProductsListClickListener
import unnamed.ProductsListUpdateCallback

open class ProductsListFragment : BaseExpertFragment<ProductsListPresenter<ProductsListView>>(), ProductsListView,
    HeaderView.ActionSearchListener,
    HeaderView.ActionFiltersListener,
    HeaderView.SearchWidgetButtonListener,
    HeaderView.ActionSortListener,
    SortListener {

    @JvmField
    var productsAdapter: ProductsAdapter? = null
    /**
     * Kept across view recreation, because initAdapters builds it only when it is still null,
     * while productsAdapter is rebuilt on every call.
     */
    var loadMoreAdapter: LoadMoreAdapter? = null
    /**
     * Set only by buildConcatAdapter, so reading it before initAdapters throws
     * UninitializedPropertyAccessException.
     */
    lateinit var concatAdapter: ConcatAdapter

    var binding by AutoClearedValue<FragmentProductsListBinding>(this)

    /**
     * Paging is allowed only while the presenter's showcaseEnabled is false; the cast throws
     * ClassCastException for any other presenter type.
     */
    open fun canLoadMore(): Boolean =
        !(requirePresenter() as BaseProductsListPresenterImpl<*>).showcaseEnabled

    open fun initAdapters() {
        val source = requirePresenter().source
        val openProduct = ProductsListActionListener(this, 0)
        val buy = ProductsListActionListener(this, 1)
        // Favorite and subscribe callbacks pass the row index from positionOf, so the update
        // callback targets that row, or -1 when the product is no longer listed. Subscribe passes
        // true when the product is not subscribed, including when subscriptionCodes is null.
        productsAdapter = ProductsAdapter(
            source = source,
            onFavoriteClick = { product, _ ->
                impl.addToFavorite(source, product, null, ProductsListUpdateCallback(this, positionOf(product), 1))
            },
            onAddToCartClick = { product, _, _ -> buy(source, product) },
            onSubscribeClick = { product, _ ->
                impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, ProductsListUpdateCallback(this, positionOf(product), 2)) {}
            },
            onProductClick = { product, _ -> openProduct(product, source) },
            includeTax = { (baseActivity as MainActivity).isAuthorized }
        )
        // The footer's load callback checks canLoadMore at scroll time, so a showcase state set
        // after creation still blocks paging.
        if (loadMoreAdapter == null) {
            val loadMore = ProductsListAction(this, 1)
            loadMoreAdapter = LoadMoreAdapter({ if (canLoadMore()) loadMore() })
        }
        buildConcatAdapter()
    }

    open fun buildConcatAdapter() {
        // Order sets the layout: padding, products, footer, padding; the !! throws if initAdapters
        // has not set both adapters.
        concatAdapter = ConcatAdapter(
            PaddingAdapter(4, 4),
            productsAdapter!!,
            loadMoreAdapter!!,
            PaddingAdapter(10, 10)
        )
    }


    override val container: ViewGroup get() = binding.root

    /**
     * Throws ClassCastException if the presenter is not a ProductPresenterImpl.
     */
    private val impl: ProductPresenterImpl<*> get() = requirePresenter() as ProductPresenterImpl<*>

    private fun positionOf(product: Product) = productsAdapter?.currentList?.indexOf(product) ?: -1

    /**
     * Reloads the list from its first page, as a sort change does (onRefresh opens the filters).
     */
    open fun onListRefreshed() {
        refreshList { requirePresenter().setInteractive(true) }
    }

    override fun onBack() {
        if (isViewAttached()) {
            baseActivity!!.back()
            // With filters present, back is called a second time, so two back steps are taken.
            if (requirePresenter().hasFilters()) baseActivity!!.back()
        }
    }

    override fun onBeforePrepare() {
        // Both results use the same listener class, told apart by the second argument, 0 for
        // filters and 1 for showcase close.
        registerResultListener(Action.PRODUCT_FILTERS, ProductsFilterResultListener(this, 0))
        registerResultListener(Action.SHOWCASE_CLOSE, ProductsFilterResultListener(this, 1))
    }

    open fun setClearFilterVisible(visible: Boolean) {
        binding.bClearFilter.isVisible = visible
    }

    open fun setEmptyResultVisible(visible: Boolean, isFavoriteList: Boolean) {
        binding.emptyResult.isVisible = visible
    }

    open fun hideFavoriteEmptyResult() {
        binding.productsHeader.root.isVisible = false
    }

    override fun onSearch() {
        val source = GAEvents.Source.ListGoods
        baseActivity!!.showScreenSearch(source)
    }

    override fun onFilters() {
        requirePresenter().onFilters()
    }

    override fun onSort() {
        // Does nothing when the presenter has no sort list.
        val sorts = (requirePresenter() as BaseProductsListPresenterImpl<*>).sorts
        if (sorts != null) {
            baseActivity!!.showScreenSorts(sorts)
        }
    }

    override fun onSortChanged(sort: Sort) {
        val sorts = (requirePresenter() as BaseProductsListPresenterImpl<*>).sorts
        // Reselecting the current sort returns early: if "price" is selected and "price" arrives,
        // no reload happens. Otherwise the old one is cleared first, so one selected entry
        // remains.
        sorts?.firstOrNull { it.selected }?.let {
            if (it.code == sort.code) return
            it.selected = false
        }
        sort.selected = true
        refreshList { requirePresenter().setInteractive(true) }
    }

    override fun onSearchClick() {
        if (isViewAttached()) baseActivity!!.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors run for the fragment's lifetime, not the view's, so the presenter stays
        // current while no view exists and the adapter is touched only when one is attached.
        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                impl.localCart = it
                if (isViewAttached()) {
                    // The flag is true when the activity's current content fragment is not a
                    // ProductsListView.
                    productsAdapter?.onCartUpdated(baseActivity!!.contentFragment !is ProductsListView, it)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                impl.favoriteCodes = it
                // Favorites and subscriptions also wait until the activity is resumed before
                // updating rows.
                if (isViewAttached() && baseActivity!!.resumed)
                    productsAdapter?.setFavorites(impl.favoriteCodes)
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                impl.subscriptionCodes = it
                if (isViewAttached() && baseActivity!!.resumed)
                    productsAdapter?.setSubscriptions(impl.subscriptionCodes)
            }
        }

    }

    val pendingItems = ArrayList<Product>()
    fun refreshList(onListRefreshed: () -> Unit) {
        // Removing the animator keeps rows from animating while the list is emptied.
        binding.recycleView.itemAnimator = null
        pendingItems.clear()
        // A copy is submitted so later edits to pendingItems do not alter the list the adapter
        // holds; onListRefreshed runs only after the adapter commits it.
        productsAdapter?.submitList(pendingItems.toList()) {
            productsAdapter?.notifyItemRangeChanged(0, pendingItems.size, 0)
            onListRefreshed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        FragmentProductsListBinding.inflate(inflater, container, false).apply {
            // Assigned first, so later calls in this block and hideFavoriteEmptyResult can read
            // binding.
            binding = this

            initAdapters()

            recycleView.layoutManager = LinearLayoutManager(requireActivity())
            recycleView.adapter = concatAdapter
            // Safe to dereference here because initAdapters either created loadMoreAdapter or
            // found an existing one.
            recycleView.addOnScrollListener(loadMoreAdapter!!.LoadMoreScrollListener())

            bClearFilter.setOnClickListener(ProductsListClickListener(this@ProductsListFragment, 1))
            productsHeader.root.setOnClickListener { onSort() }
            hideFavoriteEmptyResult()
        }
        // Subclass hook, called after every view is wired and before the base class returns the
        // view.
        onViewsBound()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun onViewsBound() {}

    open fun onViewsUnbound() {}

    open fun onListUpdated() {}

    /**
     * Returns the given source unchanged unless a subclass overrides it.
     */
    open fun resolveSource(general: GAEvents.Source): GAEvents.Source = general

}
