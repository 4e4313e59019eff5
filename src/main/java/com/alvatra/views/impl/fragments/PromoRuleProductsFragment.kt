/*
 * Shows a promo rule's products as one scrolling list made of stacked adapters: a title row, the
 * product rows, a load-more row and padding. The presenter holds all screen state: promo rule,
 * products, local cart, and favorite and subscription codes. Three flows started in onCreate copy
 * DataStore values into that state, and updateAdapters pushes it all into the adapters. The
 * adapters are created only in onCreateView, so updateAdapters must not run before then, because
 * titleAdapter is lateinit.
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
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.FragmentPromoRuleProductsBinding
import com.alvatra.presenters.contract.PromoRuleProductsPresenter
import com.alvatra.presenters.impl.PromoRuleProductsPresenterImpl
import com.alvatra.views.contract.PromoRuleProductsView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.TitlePromoRuleAdapter
import kotlinx.coroutines.launch
import unnamed.PromoProductActionHandler
import unnamed.PromoRuleProductCallback
import unnamed.PromoRuleProductsCallback

class PromoRuleProductsFragment : BaseExpertFragment<PromoRuleProductsPresenter>(), PromoRuleProductsView {

    private var binding: FragmentPromoRuleProductsBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    /**
     * Casts the presenter to its concrete class so its fields can be read and written directly; a
     * presenter of any other class throws ClassCastException here.
     */
    private val impl: PromoRuleProductsPresenterImpl get() = requirePresenter() as PromoRuleProductsPresenterImpl

    private lateinit var titleAdapter: TitlePromoRuleAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter
    @JvmField
    var productsAdapter: ProductsAdapter? = null

    fun updateAdapters() {
        val promoRules = impl.promoRules
        titleAdapter.promoRule = promoRules
        // The title row is hidden when there is no promo rule, for example promoRules == null
        // gives setVisible(false).
        titleAdapter.setVisible(promoRules != null)
        productsAdapter?.apply {
            // Cart, favorites and subscriptions are set on the adapter in the same pass, before
            // the new product list is submitted.
            cart = impl.localCart
            setFavorites(impl.favoriteCodes)
            setSubscriptions(impl.subscriptionCodes)
            // The load-more row is refreshed only after the submitted list has been applied.
            @Suppress("UNCHECKED_CAST")
            submitListWithCallback(impl.products as List<Product>) { PromoRuleProductsCallback(this@PromoRuleProductsFragment, 0).invoke() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // These collectors live for the fragment's lifecycleScope, not the view's, so
            // presenter state keeps updating while the view is gone and the adapter is touched
            // only while it is attached.
            DataStore.localCartFlow.collect {
                impl.localCart = it
                // The flag is true when the activity's content fragment is not a
                // PromoRuleProductsView.
                if (isViewAttached()) productsAdapter?.onCartUpdated(baseActivity!!.contentFragment !is PromoRuleProductsView, it)
            }
        }
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                impl.favoriteCodes = it
                // Favorites reach the adapter only while the activity is resumed.
                if (isViewAttached() && baseActivity!!.resumed) productsAdapter?.setFavorites(impl.favoriteCodes)
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                impl.subscriptionCodes = it
                // When the activity is not resumed, the codes are still stored in the presenter
                // and reach the adapter on the next updateAdapters.
                if (isViewAttached() && baseActivity!!.resumed) productsAdapter?.setSubscriptions(impl.subscriptionCodes)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding.root, so binding must be assigned before anything calls it.
        binding = FragmentPromoRuleProductsBinding.inflate(inflater, container, false)
        val source = GAEvents.Source.PromoRulesProductList
        val openProduct = PromoProductActionHandler(this, 0)
        val buy = PromoProductActionHandler(this, 1)
        val favorite = PromoProductActionHandler(this, 2)
        productsAdapter = ProductsAdapter(
            source = source,
            onFavoriteClick = { product, _ -> favorite(product, productsAdapter?.currentList?.indexOf(product) ?: -1) },
            onAddToCartClick = { product, _, _ -> buy(source, product) },
            onSubscribeClick = { product, _ ->
                val position = productsAdapter?.currentList?.indexOf(product) ?: -1
                impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, PromoRuleProductCallback(this, position, 1)) {}
            },
            onProductClick = { product, _ -> openProduct(product, source) },
            includeTax = { (baseActivity as MainActivity).isAuthorized }
        )
        val loadMore = PromoRuleProductsCallback(this, 2)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
        val showInfo = PromoRuleProductsCallback(this, 3)
        titleAdapter = TitlePromoRuleAdapter { showInfo() }
        // The title steps from updateAdapters are repeated here because the title adapter has only
        // just been created.
        val promoRules = impl.promoRules
        titleAdapter.promoRule = promoRules
        titleAdapter.setVisible(promoRules != null)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Order fixes the on-screen order: title, products, load-more row, then padding last.
            adapter = ConcatAdapter(titleAdapter, productsAdapter!!, loadMoreAdapter, PaddingAdapter(10, 10))
            // The listener is an inner class of this loadMoreAdapter instance, so scrolling drives
            // that same adapter.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
