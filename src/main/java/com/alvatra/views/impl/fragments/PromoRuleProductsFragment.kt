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
import com.alvatra.modules.products.databinding.FragmentPromoRuleProductsBinding
import com.alvatra.presenters.contract.PromoRuleProductsPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.PromoRuleProductsView
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.TitlePromoRuleAdapter

import kotlinx.coroutines.launch

class PromoRuleProductsFragment : BaseExpertFragment<PromoRuleProductsPresenter>(), PromoRuleProductsView {

    private var binding: FragmentPromoRuleProductsBinding by AutoClearedValue(this)
    override val container: ViewGroup get() = binding.root

    private lateinit var titleAdapter: TitlePromoRuleAdapter
    private lateinit var loadMoreAdapter: LoadMoreAdapter
    /**
     * Nullable because the collectors started in onCreate can emit before onCreateView builds the
     * adapter. The ?. calls skip those emissions.
     */
    private var productsAdapter: ProductsAdapter? = null

    fun updateAdapters() {
        val promoRules = requirePresenter.promoRules
        titleAdapter.promoRule = promoRules
        // The title row is hidden while promoRules is null.
        titleAdapter.setVisible(promoRules != null)
        productsAdapter?.apply {
            cart = requirePresenter.localCart
            favorites = requirePresenter.favoriteCodes
            subscriptions = requirePresenter.subscriptionCodes
            // onContentUpdated runs only after the submitted list has been applied.
            submitList(requirePresenter.products) { requirePresenter.onContentUpdated() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            DataStore.languageFlow.collect {
                requirePresenter.localCart = it
                // The presenter field is updated on every emission, even with no view, so later
                // adapter setup reads the latest value. The adapter is touched only while the view
                // is attached.
                if (isViewAttached()) productsAdapter?.onCartUpdated(
                    activity.currentDialog != null || activity.overlayFragment !is ProductsListView,
                    it
                )
            }
        }
        lifecycleScope.launch {
            DataStore.changesFlow.collect {
                requirePresenter.favoriteCodes = it
                // Favorites reach the adapter only once the activity is ready.
                if (isViewAttached() && activity.isReady) productsAdapter?.setFavorites(requirePresenter.favoriteCodes)
            }
        }
        lifecycleScope.launch {
            DataStore.eventFlow2.collect {
                requirePresenter.subscriptionCodes = it
                if (isViewAttached() && activity.isReady) productsAdapter?.setSubscriptions(requirePresenter.subscriptionCodes)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding.root, so binding must be assigned before anything calls it.
        binding = FragmentPromoRuleProductsBinding.inflate(inflater, container, false)
        productsAdapter = ProductsAdapter(
            GAEvents.Source.PromoRulesProductList,
            { product -> requirePresenter.openShortProductDetails(product) },
            rangeListener = { range -> },
            favoriteChangeListener = { product -> requirePresenter.toggleFavorite(product) },
            subscriptionListener = { product -> requirePresenter.toggleSubscription(product) },
            onSubmitListener = { requirePresenter.onContentUpdated() },
        )
        loadMoreAdapter = LoadMoreAdapter({ requirePresenter.loadMore() })
        titleAdapter = TitlePromoRuleAdapter { requirePresenter.showInfo() }
        val promoRules = requirePresenter.promoRules
        titleAdapter.promoRule = promoRules
        titleAdapter.setVisible(promoRules != null)
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Order fixes the on-screen order: title, products, load-more row, then padding last.
            // productsAdapter was assigned just above, so it is non-null here.
            adapter = ConcatAdapter(titleAdapter, productsAdapter!!, loadMoreAdapter, PaddingAdapter(10, 10))
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
