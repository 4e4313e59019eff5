/*
 * Shows a products screen as one recycler view, backed by ProductsShoppingPresenterImpl, that
 * stacks a date-range header, product rows, a load-more footer and padding. Three DataStore flows,
 * started in onCreate, write favorites, subscriptions and the local cart into the presenter and
 * pass them on to the adapter when the view can take them. onCreateView builds the adapters and
 * wires product clicks to presenter calls, then inflates the binding before calling the base
 * class. updateContent reapplies all presenter state and submits the product list, so any values
 * that were skipped get applied there.
 */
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
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl
import com.alvatra.views.contract.ProductsShoppingView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.singles.DatesRangeAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.ProductUpdateCallback
import unnamed.ProductsShoppingCallback
import unnamed.ProductsShoppingHandler

class ProductsShoppingFragment : BaseExpertFragment<ProductsShoppingPresenter>(),
    ProductsShoppingView {

    @JvmField
    var productsAdapter: ProductsAdapter? = null

    /**
     * Casts the presenter to the concrete class, so a presenter of any other type throws
     * ClassCastException when this is first read.
     */
    private val impl: ProductsShoppingPresenterImpl get() = requirePresenter() as ProductsShoppingPresenterImpl
    lateinit var datesAdapter: DatesRangeAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    var binding: FragmentProductsShoppingBinding by AutoClearedValue(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter field is written on every emission, even with no view, so it always holds
        // the latest set for updateContent.
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect { codes ->
                impl.favoriteCodes = codes
                // Favorites reach the adapter only when the view is attached and the activity is
                // resumed; otherwise they wait for updateContent.
                if (isViewAttached() && baseActivity!!.resumed) {
                    productsAdapter?.setFavorites(impl.favoriteCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect { subscriptionCode ->
                impl.subscriptionCodes = subscriptionCode
                if (isViewAttached() && baseActivity!!.resumed) {
                    productsAdapter?.setSubscriptions(impl.subscriptionCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.localCartFlow.collect { cart ->
                impl.localCart = cart
                // Unlike favorites and subscriptions, cart changes reach the adapter whenever the
                // view is attached, whether or not the activity is resumed.
                if (isViewAttached()) {
                    // The flag is true when the activity's content fragment is not a
                    // ProductsShoppingView.
                    productsAdapter?.onCartUpdated(baseActivity!!.contentFragment !is ProductsShoppingView, cart)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val loadMore = ProductsShoppingCallback(this, 0)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
        datesAdapter = DatesRangeAdapter(impl.startRange, impl.endRange, ProductsShoppingCallback(this, 2))
        val source = GAEvents.Source.PurchasedGoods
        val openProduct = ProductsShoppingHandler(this, 0)
        val buy = ProductsShoppingHandler(this, 1)
        // The favorite and subscribe clicks look the product up in currentList, so a missing
        // product or a null adapter passes position -1. The subscribe flag is true unless the
        // product is known to be subscribed.
        productsAdapter = ProductsAdapter(
            source = source,
            onFavoriteClick = { product, _ ->
                val position = productsAdapter?.currentList?.indexOf(product) ?: -1
                impl.addToFavorite(source, product, null, ProductUpdateCallback(this, position, 1))
            },
            onAddToCartClick = { product, _, _ -> buy(source, product) },
            onSubscribeClick = { product, _ ->
                val position = productsAdapter?.currentList?.indexOf(product) ?: -1
                impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, ProductUpdateCallback(this, position, 0)) {}
            },
            onProductClick = { product, _ -> openProduct(product, source) },
            includeTax = { (baseActivity as MainActivity).isAuthorized }
        )
        binding = FragmentProductsShoppingBinding.inflate(inflater, container, false)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Order sets the layout: the date header comes first, then products, then the
            // load-more footer, and the padding item last.
            val concatAdapter = ConcatAdapter(
                datesAdapter, productsAdapter, loadMoreAdapter, PaddingAdapter(10, 10)
            )
            adapter = concatAdapter
            // The listener comes from loadMoreAdapter, which holds the load-more lambda built
            // above.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        // container reads binding, so binding must be assigned before this base call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun updateContent() {
        datesAdapter.useFullFormat = impl.isUs
        datesAdapter.datePattern = impl.country
        val products = impl.products
        // Cart, favorites and subscriptions are handed to the adapter before the new list is
        // submitted.
        productsAdapter?.cart = impl.localCart
        productsAdapter?.setFavorites(impl.favoriteCodes)
        productsAdapter?.setSubscriptions(impl.subscriptionCodes)
        // A fresh ArrayList copy is submitted, so the adapter never shares impl.products; item
        // decorations are invalidated once the list is applied.
        productsAdapter?.submitListWithCallback(ArrayList(products)) { binding.rv.invalidateItemDecorations() }
        // The empty-state group shows only when the presenter has no products.
        binding.gNoGoods.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

}
