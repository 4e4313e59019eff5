/*
 * Drives the quick-search screen as one RecyclerView built from a ConcatAdapter of sections:
 * padding, art-search button, no-goods notice, recommendations title, history header, history
 * items, products, load-more and padding. The presenter's productsState, history, products and
 * hasNextPage decide which sections show. onCreateView applies that state once, and updateAdapters
 * applies it again after each change. Collectors started in onCreate copy favorites, subscriptions
 * and cart from DataStore into the presenter, then push them to productsAdapter only while the
 * view is attached. Binding must be inflated before super.onCreateView, because container reads
 * binding.root.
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
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.QuickSearchState
import com.alvatra.modules.products.databinding.FragmentQuickSearchBinding
import com.alvatra.modules.products.databinding.NoGoodsInRecommendationsBinding
import com.alvatra.modules.products.databinding.RecommendationsTitleBinding
import com.alvatra.modules.products.databinding.ViewSearchHistoryTitleBinding
import com.alvatra.presenters.contract.ProductsQuickSearchPresenter
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductsQuickSearchView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.ProductsAdapter
import com.alvatra.views.impl.adapters.QuickSearchHistoryItemsAdapter
import com.alvatra.views.impl.adapters.singles.ArtSearchButtonAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.QuickSearchActionHandler
import unnamed.QuickSearchActions
import unnamed.QuickSearchCartCallback

class ProductsQuickSearchFragment : BaseExpertFragment<ProductsQuickSearchPresenter>(),
    ProductsQuickSearchView, HeaderView.SearchWidgetListener {

    private var binding by AutoClearedValue<FragmentQuickSearchBinding>(this)

    /**
     * Null until onCreateView runs, so the flow collectors and the submit paths reach it through
     * ?. and skip the update when it is missing.
     */
    @JvmField var productsAdapter: ProductsAdapter? = null

    /**
     * Casts the presenter to its concrete class on each access; a presenter of any other type
     * throws ClassCastException here.
     */
    private val impl: ProductsQuickSearchPresenterImpl get() = requirePresenter() as ProductsQuickSearchPresenterImpl
    private lateinit var artAdapter: ArtSearchButtonAdapter
    private lateinit var noGoodsAdapter: SingleViewAdapter<NoGoodsInRecommendationsBinding>
    private lateinit var recommendedTitleAdapter: SingleViewAdapter<RecommendationsTitleBinding>
    private lateinit var headerAdapter: HistoryHeaderAdapter
    private lateinit var historyAdapter: QuickSearchHistoryItemsAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collectors live on the fragment's lifecycleScope rather than the view's. Each
        // value is stored in the presenter first, so a value that arrives while the view is
        // detached is not lost: updateAdapters applies it later.
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                impl.favoriteCodes = it

                // Favorites and subscriptions go to the adapter only while the activity is also
                // resumed; otherwise they wait in the presenter.
                if (isViewAttached() && baseActivity!!.resumed) {
                    productsAdapter?.setFavorites(impl.favoriteCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.subscriptionsFlow.collect {
                impl.subscriptionCodes = it

                if (isViewAttached() && baseActivity!!.resumed) {
                    productsAdapter?.setSubscriptions(impl.subscriptionCodes)
                }
            }
        }
        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                impl.localCart = it

                if (isViewAttached()) {
                    // The first argument is true when the activity's content fragment is not a
                    // ProductsQuickSearchView.
                    productsAdapter?.onCartUpdated(baseActivity!!.contentFragment !is ProductsQuickSearchView, it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuickSearchBinding.inflate(inflater, container, false)

        val clearHistory = QuickSearchActionHandler(this, 3)
        headerAdapter = HistoryHeaderAdapter { clearHistory() }
        // Tapping a history entry runs that query again and keeps the header's search field
        // expanded; removing an entry is left to the presenter.
        historyAdapter = QuickSearchHistoryItemsAdapter(
            onQueryClick = { item ->
                impl.search(item.query)
                baseActivity!!.header.expandSearch()
            },
            onRemoveClick = { item -> impl.deleteHistoryItem(item) }
        )

        val openProduct = QuickSearchActions(this, 0)
        val buy = QuickSearchActions(this, 1)
        productsAdapter = ProductsAdapter(
            source = GAEvents.Source.QuickSearch,
            onFavoriteClick = { product, _ ->
                val position = productsAdapter?.currentList?.indexOf(product) ?: -1
                impl.addToFavorite(resolveSource(GAEvents.Source.QuickSearch), product, null, QuickSearchCartCallback(this, position, 1))
            },
            onAddToCartClick = { product, _, _ -> buy(GAEvents.Source.QuickSearch, product) },
            onSubscribeClick = { product, _ ->
                val position = productsAdapter?.currentList?.indexOf(product) ?: -1
                impl.subscribe(product, impl.subscriptionCodes?.isSubscribed(product) != true, QuickSearchCartCallback(this, position, 0)) {}
            },
            onProductClick = { product, _ -> openProduct(product, GAEvents.Source.QuickSearch) },
            includeTax = { (baseActivity as MainActivity).isAuthorized }
        )

        val openArtSearch = QuickSearchActionHandler(this, 2)
        artAdapter = ArtSearchButtonAdapter { openArtSearch() }
        noGoodsAdapter = SingleViewAdapter { layoutInflater, parent, attach ->
            NoGoodsInRecommendationsBinding.inflate(layoutInflater, parent, attach)
        }
        recommendedTitleAdapter = SingleViewAdapter { layoutInflater, parent, attach ->
            RecommendationsTitleBinding.inflate(layoutInflater, parent, attach)
        }
        val loadMore = QuickSearchActionHandler(this, 0)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })

        // Visibility is derived from the presenter's state so that a recreated view matches it.
        // For example, HISTORY with an empty history hides the header, and load-more shows only
        // outside HISTORY when hasNextPage is true.
        val historyVisible = impl.productsState == QuickSearchState.HISTORY
        val recommendationsVisible = impl.productsState == QuickSearchState.RECOMMENDATIONS

        headerAdapter.setVisible(historyVisible && impl.history.isNotEmpty())
        loadMoreAdapter.setVisible(!historyVisible && impl.hasNextPage)
        noGoodsAdapter.setVisible(recommendationsVisible)
        recommendedTitleAdapter.setVisible(recommendationsVisible && impl.products.isNotEmpty())

        binding.rvQuickSearch.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // The order of the adapters here is the order of the sections on screen, top to
            // bottom.
            adapter = ConcatAdapter(
                PaddingAdapter(10, 10),
                artAdapter,
                noGoodsAdapter,
                recommendedTitleAdapter,
                headerAdapter,
                historyAdapter,
                productsAdapter,
                loadMoreAdapter,
                PaddingAdapter(10, 10)
            )
            itemAnimator = null
            // The listener is an inner class of loadMoreAdapter, so it is tied to that adapter's
            // instance.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }

        // container reads binding, so binding has to be inflated before this call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onQueryChanged(query: String) {
    }

    /**
     * Only the RECOMMENDATIONS state changes the source. For example, a QuickSearch favorite click
     * becomes RecommendationsInEmptySearch, while every other state returns the source as given.
     */
    fun resolveSource(source: GAEvents.Source): GAEvents.Source =
        if (impl.productsState == QuickSearchState.RECOMMENDATIONS) {
            GAEvents.Source.RecommendationsInEmptySearch
        } else {
            source
        }

    /**
     * Clears the product and history lists and hides the art button and history header right away,
     * so old rows do not show while the new search runs. The scroll happens only when attached,
     * because binding is read.
     */
    override fun onSubmit(query: String) {
        impl.search(query)
        productsAdapter?.submitListWithCallback(null) {}
        artAdapter.setVisible(false)
        headerAdapter.setVisible(false)
        historyAdapter.submitListWithCallback(null) {}
        if (isViewAttached()) {
            binding.rvQuickSearch.scrollToPosition(0)
        }
    }

    /**
     * Keeps the header search expanded when the user closes it.
     */
    override fun onClose() {
        baseActivity!!.header.expandSearch()
    }

    override fun onBeforePrepare() {
        // When the SHOWCASE_CLOSE result arrives, every section is rebuilt from the presenter's
        // current state.
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) { _, _ -> updateAdapters() }
    }

    /**
     * Rebuilds every section from the presenter. In HISTORY the art button and history list show
     * and products gets null. In RECOMMENDATIONS the no-goods notice shows, the title shows only
     * if products is non-empty, and the products are submitted.
     */
    override fun updateAdapters() {
        val history = impl.history
        val historyVisible = impl.productsState == QuickSearchState.HISTORY
        val recommendationsVisible = impl.productsState == QuickSearchState.RECOMMENDATIONS

        artAdapter.setVisible(historyVisible)
        noGoodsAdapter.setVisible(recommendationsVisible)
        recommendedTitleAdapter.setVisible(recommendationsVisible && impl.products.isNotEmpty())

        headerAdapter.setVisible(historyVisible && history.isNotEmpty())
        historyAdapter.submitListWithCallback(if (historyVisible) history else null) {}

        val products = impl.products

        // Cart, favorites and subscriptions are applied before the list is submitted, so the new
        // rows bind with current values.
        productsAdapter?.cart = impl.localCart
        productsAdapter?.setFavorites(impl.favoriteCodes)
        productsAdapter?.setSubscriptions(impl.subscriptionCodes)
        // pendingScroll is set to the inverse of the presenter's showcaseEnabled flag.
        productsAdapter?.pendingScroll = !impl.showcaseEnabled

        // The unchecked cast assumes every element of the presenter's products is a Product; the
        // list is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        productsAdapter?.submitListWithCallback(if (historyVisible) null else products as List<Product>) {
            // Scrolls to the top only after the list commit finishes, and only in the HISTORY
            // state.
            if (historyVisible) {
                binding.rvQuickSearch.scrollToPosition(0)
            }
        }
    }

    /**
     * Declared inner so that bindView can call the fragment's getString.
     */
    inner class HistoryHeaderAdapter(val action: () -> Unit) :
        SingleViewAdapter<ViewSearchHistoryTitleBinding>({ layoutInflater, parent, attach ->
            ViewSearchHistoryTitleBinding.inflate(layoutInflater, parent, attach)
        }) {

        override fun bindView() {
            binding.run {
                clearAllButton.setOnClickListener(ClickHandler(6, this@HistoryHeaderAdapter))
                titleText.text = getString(R.string.title_history)
            }
        }
    }

    /**
     * Throws if read before binding is inflated, which is why onCreateView assigns binding before
     * calling super.
     */
    override val container: ViewGroup get() =
        binding.root
}
