/*
 * Shows a list of products in a RecyclerView whose ConcatAdapter puts padding around the product
 * rows and a load-more footer. The presenter pushes each page through showData, which replaces the
 * held products and shows or hides the empty-result and clear-filter views. Subscriptions made in
 * onCreate keep the rows in step with cart and favorite changes, and they touch the adapter only
 * while the fragment is attached. Filter results come back through a listener registered in
 * beforeLoad. Subclasses hook in through the open no-op methods onViewsReady, onDataUpdated and
 * onFiltersRequested.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.LoadMoreAdapter
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentProductsListBinding
import com.braretra.models.contract.data.setInFavorites
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.ProductsListPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.adapters.ProductsAdapter
import timber.log.Timber

open class ProductsListFragment : BaseZaldelinFragment<ProductsListPresenter<ProductsListView>>(), ProductsListView,
    HeaderView.ActionSearchListener, HeaderView.ActionFiltersListener, HeaderView.SearchWidgetButtonListener {

    /**
     * Assigned in initBinding, which must run before any method here reads a view from it.
     */
    var binding: FragmentProductsListBinding by autoClearedValue()

    var productsAdapter: ProductsAdapter? = null
    var loadMoreAdapter: LoadMoreAdapter? = null
    var concatAdapter: ConcatAdapter? = null

    /**
     * The list handed to productsAdapter. The favorites subscription changes these objects in
     * place and looks up row positions here.
     */
    var products: ArrayList<Product> = ArrayList()

    /**
     * Goes back once, and a second time when the presenter reports that a filter is set.
     */
    override fun onBackClick() {
        getNavigationPresenter().back()
        if (presenter.hasFilter()) {
            getNavigationPresenter().back()
        }
    }

    private fun handleClearFilterClick(v: View) {
        presenter.loadNextPage()
    }

    private fun handleSearchClick(v: View) {
        onFiltersRequested()
    }

    private fun handleFiltersClick(v: View) {
        onFiltersRequested()
    }

    /**
     * From API 33 the typed getSerializable is used, and older versions use untyped get with a
     * safe cast. A missing or mismatched value gives null, and the filter is then left as it was.
     */
    private fun onFilterResult(requestKey: String, bundle: Bundle) {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("result", FilterWrapper::class.java)
        } else {
            bundle.get("result") as? FilterWrapper
        }
        if (result != null) {
            presenter.applyFilter(result)
        }
    }

    open fun setClearFilterVisible(isShow: Boolean) {
        binding.bClearFilter.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open fun setEmptyResultVisible(isShow: Boolean) {
        binding.emptyResult.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open fun hideProductsHeader() {
        binding.productsHeader.root.visibility = View.GONE
    }

    /**
     * When isChangeCategory is true, the adapters are rebuilt and reattached so that the rows
     * start fresh, but the existing loadMoreAdapter is kept. The loading flag and footer
     * visibility change only once setData calls back. For example, zero products with
     * isAppliedFilter true shows both the empty view and the clear-filter button, while zero
     * products with no filter shows only the empty view.
     */
    override fun showData(products: List<Product>, visible: Boolean, isAppliedFilter: Boolean, isChangeCategory: Boolean) {
        if (isChangeCategory) {
            initAdapters()
            binding.recycleView.adapter = concatAdapter
        }
        this.products.clear()
        this.products.addAll(products)
        productsAdapter?.setData(this.products) {
            loadMoreAdapter!!.setLoading(false)
            loadMoreAdapter?.updateVisibility(visible)
        }
        setEmptyResultVisible(this.products.isEmpty())
        setClearFilterVisible(this.products.isEmpty() && isAppliedFilter)
        onDataUpdated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cart change refreshes every row through the adapter, but only while the fragment is
        // attached.
        disposables.add(Prefs.localCartChanges.subscribe({
            if (!isAttached) return@subscribe
            productsAdapter?.onCartUpdated()
        }, { Timber.w(it) }))

        // Favorite flags are set on all held products even when the fragment is detached. Then
        // only the first product whose base product or code matches either transaction id is
        // redrawn, with payload false.
        disposables.add(Prefs.favoriteTransactionChanges
            .subscribe({ transaction ->
                products.forEach { it.setInFavorites(transaction) }
                if (!isAttached) return@subscribe
                products.firstOrNull { it.baseProduct == transaction.baseProductId || it.code == transaction.productId || it.code == transaction.baseProductId }
                    ?.let { productsAdapter?.notifyItemChanged(products.indexOf(it), false) }
            }, { Timber.w(it) }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding(inflater, container)
        initAdapters()

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter
            // The footer's scroll listener is what asks for the next page as the list nears its
            // end.
            addOnScrollListener(loadMoreAdapter!!.LoadMoreScrollListener())
        }

        binding.bClearFilter.setOnClickListener(this::handleClearFilterClick)
        binding.subCategoriesContainer.setOnClickListener(this::handleSearchClick)
        binding.productsHeader.root.setOnClickListener(this::handleFiltersClick)

        // The header gets a click listener but starts hidden, so a subclass must show it for that
        // listener to fire.
        hideProductsHeader()

        onViewsReady()
        GAEvents.reportViewProductList()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun initAdapters() {
        productsAdapter = ProductsAdapter(
            source = presenter.source,
            clickProductDetails = { p: Product, s: GAEvents.Source -> presenter.openProductDetails(p, s) },
            clickFavorite = { s: GAEvents.Source, p: Product, inFav: Boolean -> presenter.setFavorite(s, p, inFav) },
            clickCart = { source, product ->
                val index = productsAdapter!!.currentList.indexOf(product)
                presenter.setInCart(source, product) {
                    if (!isAttached) return@setInCart
                    // The row is looked up again here, since the list may have changed during the
                    // cart call.
                    val currentIndex = productsAdapter?.currentList?.indexOf(product) ?: -1
                    if (currentIndex >= 0) productsAdapter?.notifyItemChanged(currentIndex, true) // обновляем отображение после добавления в корзину
                }
                productsAdapter?.notifyItemChanged(index, true) // обновляем отображение после добавления в корзину
                           }
        )
        // It is created once and reused on later rebuilds, and its next-page action goes to
        // presenter.onFilterClick.
        if (loadMoreAdapter == null) {
            loadMoreAdapter = LoadMoreAdapter(doOnNext = { presenter.onFilterClick() })
        }
        initConcatAdapter()
    }

    open fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentProductsListBinding.inflate(inflater, container, false)
    }

    /**
     * Ten units of padding go before and after the content. Both adapters must already exist, so
     * this runs last in initAdapters.
     */
    open fun initConcatAdapter() {
        concatAdapter = ConcatAdapter(
            PaddingAdapter(10),
            productsAdapter!!,
            loadMoreAdapter!!,
            PaddingAdapter(10)
        )
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    open fun onViewsReady() {
        //do nothing
    }

    open fun onDataUpdated() {
        //do nothing
    }

    /**
     * The PRODUCT_FILTERS result is routed to onFilterResult, which passes a valid wrapper to the
     * presenter.
     */
    override fun beforeLoad() {
        addResultListener(ScreenAction.Action.PRODUCT_FILTERS) { requestKey: String, bundle: Bundle -> onFilterResult(requestKey, bundle) }
    }

    open fun onFiltersRequested() {
        //do nothing
    }

    override fun onFiltersClick() {
        presenter.reloadProducts()
    }

    override fun onSearchButtonClick() {
        getNavigationPresenter().back()
    }

    override fun onSearchClick() {
        getNavigationPresenter().showScreenSearch(GAEvents.Source.ListGoods)
    }
}
