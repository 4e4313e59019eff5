package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentProductsShoppingBinding
import com.alvatra.presenters.contract.ProductsShoppingPresenter
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl
import com.alvatra.views.contract.ProductsQuickSearchView
import com.alvatra.views.contract.ProductsShoppingView
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.singles.DatesRangeAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch

class ProductsShoppingFragment : BaseExpertFragment<ProductsShoppingPresenter>(),
    ProductsShoppingView {

    var productsAdapter: ProductsAdapter? = null
    lateinit var datesAdapter: DatesRangeAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    private var binding: FragmentProductsShoppingBinding by AutoClearedValue(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors start in onCreate on the fragment's lifecycle scope, so they outlive
        // view recreation. The presenter always gets the latest value; the adapter only gets it
        // while a view exists.
        lifecycleScope.launch {
            DataStore.changesFlow.collect { favoriteCode ->
                (presenter as ProductPresenterImpl<*>).favoriteCodes = favoriteCode
                // A skipped adapter update is not lost: updateContent copies favoriteCodes from
                // the presenter back into the adapter.
                if (isViewAttached() && baseActivity!!.isActive) {
                    productsAdapter?.favorites = (presenter as ProductPresenterImpl<*>).favoriteCodes
                }
            }
        }
        lifecycleScope.launch {
            DataStore.eventFlow2.collect { subscriptionCode ->
                (presenter as ProductPresenterImpl<*>).subscriptionCodes = subscriptionCode
                if (isViewAttached() && baseActivity!!.isActive) {
                    productsAdapter?.subscriptions = (presenter as ProductPresenterImpl<*>).subscriptionCodes
                }
            }
        }
        // Cart changes are pushed whenever a view is attached, with no isActive check, unlike
        // favorites and subscriptions.
        lifecycleScope.launch {
            DataStore.languageFlow.collect { cart ->
                (presenter as ProductPresenterImpl<*>).localCart = cart
                if (isViewAttached()) {
                    // The flag is true when an overlay is shown or the content fragment is not a
                    // ProductsQuickSearchView.
                    productsAdapter?.onCartUpdated(
                        baseActivity!!.overlayFragment != null || baseActivity!!.contentFragment !is ProductsQuickSearchView,
                        cart
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Adapters are rebuilt on every onCreateView, so each new view gets fresh adapters bound
        // to the same presenter.
        loadMoreAdapter = LoadMoreAdapter({ presenter.loadMore() })
        val startRange = (presenter as ProductsShoppingPresenterImpl).startRange
        val endRange = (presenter as ProductsShoppingPresenterImpl).endRange
        datesAdapter =
            DatesRangeAdapter(startRange, endRange) { startDate, endDate ->
                presenter.updateDistributesRange(startDate, endDate)
            }
        productsAdapter = ProductsAdapter(
            source = GAEvents.Source.PurchasedGoods,
            clickHandler = { _, _, code, variantCode ->
                presenter.onProductClicked(code, variantCode)
            },
            cartHandler = { isAdd, code, variantCode ->
                presenter.updateCart(isAdd, code, variantCode)
            },
            favoritesHandler = { code, isChecked ->
                presenter.setProductFavorite(code, isChecked)
            },
            subscriptionsHandler = { code, isChecked ->
                when (isChecked) {
                    true -> presenter.subscribeToProduct(code)
                    false -> presenter.unsubscribeFromProduct(code)
                }
            },
            productsCallback = { presenter.addProductToCart(it) })
        binding = FragmentProductsShoppingBinding.inflate(inflater, container, false)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The order sets the list layout: date range header, products, load-more footer, then
            // padding.
            val concatAdapter = ConcatAdapter(
                datesAdapter, productsAdapter, loadMoreAdapter, PaddingAdapter(10, 10)
            )
            adapter = concatAdapter
            // The scroll listener belongs to this loadMoreAdapter instance and triggers its
            // onLoadMore.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        // container reads binding, so binding must be assigned before this base call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The presenter must be both ProductsShoppingPresenterImpl and ProductPresenterImpl, or these
     * casts throw ClassCastException.
     */
    fun updateContent() {
        datesAdapter.city = (presenter as ProductsShoppingPresenterImpl).city
        datesAdapter.showYear = (presenter as ProductsShoppingPresenterImpl).showYear
        val products = (presenter as ProductsShoppingPresenterImpl).products
        // Cart, favorite and subscription state is set before submitData so new rows bind with
        // current values.
        productsAdapter?.localCart = (presenter as ProductPresenterImpl<*>).localCart
        productsAdapter?.favoriteCodes = (presenter as ProductPresenterImpl<*>).favoriteCodes
        productsAdapter?.subscriptionCodes = (presenter as ProductPresenterImpl<*>).subscriptionCodes
        productsAdapter?.submitData(products) { binding.rv.invalidateItemDecorations() }
        // An empty product list shows gNoGoods; any other list hides it.
        binding.gNoGoods.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

}
