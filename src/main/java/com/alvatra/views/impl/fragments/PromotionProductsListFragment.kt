/*
 * Shows the products of a promotion: a horizontal strip of the promotion's lists, a paged vertical
 * product list with a load-more row, a search header, counters and an apply button. State such as
 * the current list, visible products, sort, query and applied products lives in the presenter,
 * cast to PromotionProductsListPresenterImpl. The fragment reads that state and redraws in
 * updateViews. onCreateView must set binding before calling super, since container reads
 * binding.root. On back, each list's cart is compared with the promotion's applied products, and
 * an apply alert is shown on a mismatch.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.DataStore
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.promo.databinding.FragmentPromoProductsBinding
import com.alvatra.presenters.contract.PromotionProductsListPresenter
import com.alvatra.presenters.impl.AlertPromoApplyPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionProductsListView
import com.alvatra.views.contract.SortListener
import com.alvatra.views.impl.adapters.ProductsPromoAdapter
import com.alvatra.views.impl.adapters.PromoTitleListAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.SearchHeader
import com.zaldelin.R

import kotlinx.coroutines.launch
import unnamed.ActionClickListener
import unnamed.MultiCaseLambda
import unnamed.PromoProductResultListener
import unnamed.PromotionFragmentAction
import unnamed.PromotionProductsClickHandler

class PromotionProductsListFragment : BaseExpertFragment<PromotionProductsListPresenter>(), PromotionProductsListView,
    HeaderView.ActionSortListener, HeaderView.ActionCheckListener, SortListener {

    /**
     * Delegated to AutoClearedValue for this fragment and assigned in onCreateView; container and
     * every UI method read it, so they need a created view.
     */
    var binding: FragmentPromoProductsBinding by AutoClearedValue<FragmentPromoProductsBinding>(this)
    /**
     * The three lateinit adapters are built in onCreateView; updateViews and unselectOtherProducts
     * use them, so calling those earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadMoreAdapter: LoadMoreAdapter
    lateinit var promoTitleAdapter: PromoTitleListAdapter
    lateinit var promoAdapter: ProductsPromoAdapter
    /**
     * Set only by updateViews, when search is wanted and no visible product is composite.
     */
    var searchHeader: SearchHeader? = null

    /**
     * Handed to SearchHeader; each query change goes straight to presenter.searchBy, and submit
     * does nothing.
     */
    private val searchListener = object : HeaderView.SearchWidgetListener {
        override fun onSubmit(text: String) {
            // ignored
        }

        override fun onQueryChanged(text: String) {
            presenterImpl().searchBy(text)
        }

        // Clears the search only when a non-blank query is active, so closing an empty search
        // starts no extra search.
        override fun onClose() {
            val presenter = presenterImpl()
            if (!presenter.currentList.query.isNullOrBlank()) presenter.searchBy("")
        }
    }

    /**
     * An unchecked cast: any other presenter type throws ClassCastException here.
     */
    fun presenterImpl(): PromotionProductsListPresenterImpl =
        requirePresenter() as PromotionProductsListPresenterImpl

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so it stops when the fragment is destroyed; each emission
        // replaces favoriteCodes, and the presenter must also be a ProductPresenterImpl.
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                (presenterImpl() as ProductPresenterImpl<*>).favoriteCodes = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPromoProductsBinding.inflate(inflater, container, false)

        val loadMore = PromotionFragmentAction(this, 1)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
        // The load-more row and the scroll listener share loadMoreAdapter, so scrolling near the
        // end triggers the same loadMore action.
        binding.recycleView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())

        val selectList = PromotionProductsClickHandler(this, 1)
        // Picking a title passes that list's index in promotion.lists; the ?: 0 covers only a null
        // promotion or null lists, while indexOf yields -1 for a list not among them.
        promoTitleAdapter = PromoTitleListAdapter(PromotionProductsClickHandler(this, 0)) { list ->
            selectList(presenterImpl().promotion?.lists?.indexOf(list) ?: 0)
        }

        binding.rvTitleList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTitleList.adapter = ConcatAdapter(promoTitleAdapter, PaddingAdapter(16, 16))
        // No item animator on the title strip, so title rebinds show at once.
        binding.rvTitleList.itemAnimator = null

        promoAdapter = ProductsPromoAdapter(
            onItemClick = PromotionFragmentAction(this, 2),
            onIncreaseClick = PromotionProductsClickHandler(this, 3),
            onReduceClick = PromotionProductsClickHandler(this, 4),
            onRemoveClick = PromotionProductsClickHandler(this, 2),
            highlightCheck = PromotionProductsClickHandler(this, 5),
            onSelectionChanged = MultiCaseLambda(9, this),
            redPriceFlag = PromotionFragmentAction(this, 0)
        )
        // Submitted once; updateViews later redraws through notifyDataSetChanged without a new
        // submitList.
        promoAdapter.submitList(presenterImpl().visibleProducts)

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Rows run in this order: products, then the load-more row, then padding.
        binding.recycleView.adapter = ConcatAdapter(promoAdapter, loadMoreAdapter, PaddingAdapter(16, 16))
        // Zero change duration makes notifyItemChanged rebinds show without a cross-fade.
        binding.recycleView.itemAnimator?.changeDuration = 0
        binding.btnApply.setOnClickListener(ActionClickListener(20, this))

        // binding is assigned above because container reads binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Closing the showcase is reported to the presenter through onShowcase.
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) { _, _ -> presenterImpl().onShowcase() }
        registerResultListener(ScreenAction.Action.ALERT_APPLY_PROMO, PromoProductResultListener(this, 0))
        registerResultListener(ScreenAction.Action.CHANGE_PROMO_PRODUCT, PromoProductResultListener(this, 2))
    }

    /**
     * Returns true and shows the apply alert for the first list whose cart differs; otherwise
     * returns false. The Other back type goes straight to super.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return if (type == NavigationPresenter.BackButtonType.Other) {
            super.onBackPressed(type)
        } else {
            val presenter = presenterImpl()
            presenter.promotion?.lists?.forEach { list ->
                val cart = ArrayList(list.products.applied)
                // The cart differs when an applied product is missing, has another quantity or is left over
                val isChanged = run {
                    // Example: applied holds A×2 for group L, and list L's cart holds A×2 and B×1.
                    // A matches and is removed, B is left over, so the list counts as changed. If
                    // promotion.applied is null, the result is just whether the cart is non-empty.
                    presenter.promotion?.applied?.filter { list.listCode == it.groupId }?.forEach { product ->
                        val inCart = cart.firstOrNull {
                            it.productCode == product.productCode && it.poolId == product.poolId
                        }
                        if (inCart == null || inCart.quantity != product.quantity) return@run true
                        cart.remove(inCart)
                    }
                    cart.isNotEmpty()
                }
                if (isChanged) {
                    presenter.navigationPresenter.showOverlay(AlertPromoApplyFragment().apply { setPresenter(AlertPromoApplyPresenterImpl()) })
                    return true
                }
            }
            false
        }
    }

    override fun onSort() {
        val presenter = presenterImpl()
        // Offers the sorts of the current list only.
        presenter.navigationPresenter.showScreenSorts(presenter.currentList.products.sorts)
    }

    override fun onSortChanged(sort: Sort) {
        val presenter = presenterImpl()
        // Picking the active sort again returns early, so no reload happens.
        if (presenter.sort == sort) return
        presenter.sort = sort
        // The list reloads from its first page in the new order (fetchProducts sends sort.code).
        presenter.loadProducts(false)
    }

    /**
     * Rebinds the rows of the current list's other applied products, with payload false, so their
     * selection state redraws. Rows are matched by productCode and poolId, and applied products
     * absent from the adapter are skipped. Applied entries with the same productCode as product
     * are skipped whatever their poolId.
     */
    fun unselectOtherProducts(product: UpsalePromotionListProduct) {
        presenterImpl().currentList.products.applied.forEach { applied ->
            if (applied.productCode != product.productCode) {
                val items = promoAdapter.currentList
                val item = items.firstOrNull {
                    it.productCode == applied.productCode && it.poolId == applied.poolId
                }
                if (item != null) promoAdapter.notifyItemChanged(items.indexOf(item), false)
            }
        }
    }

    fun showAppliedPromoHint(view: Rect) {
        val presenter = presenterImpl()
        // Shown only while showcaseShown is false, anchored above the given rect.
        if (!presenter.showcaseShown) {
            presenter.navigationPresenter.showScreenShowcase(
                view, ShowcaseAlertPosition.TOP,
                presenter.getString(R.string.title_showcase_promo_applied),
                presenter.getString(R.string.message_showcase_promo_applied)
            )
        }
    }

    fun updateCounters(count: Int, summ: String) {
        // Both labels come from format strings, filled with the sum text and the integer count.
        binding.tvSumPromoProducts.text = String.format(getString(R.string.label_sum_cart), summ)
        binding.tvCountPromoProducts.text = String.format(getString(R.string.label_products_count_pattern), count)
    }

    fun updateViews(visibleSearch: Boolean, scrollToTop: Boolean) {
        // If any visible product is composite, the search header and its separator are hidden and
        // no header is built.
        val isComposite = presenterImpl().visibleProducts.any { it.composite }
        binding.vSepSearch.isVisible = !isComposite
        binding.searchHeaderContainer.isVisible = !isComposite

        if (!isComposite && visibleSearch) {
            // A new header is built on every call with visibleSearch, seeded with the current
            // query; its clear action resets the search to an empty query.
            searchHeader = SearchHeader(searchListener, presenterImpl().currentList.query, { presenterImpl().searchBy("") })
                .also { it.populateViews(binding.searchHeaderContainer) }
        }
        // The selected-goods label is updated only when the promotion has zero or one list.
        if ((presenterImpl().promotion?.lists?.size ?: 0) <= 1) {
            binding.tvSelected.text =
                String.format(getString(R.string.label_selected_goods_count), presenterImpl().getQuantityText())
        }
        val isEmpty = presenterImpl().visibleProducts.isEmpty()

        // Visibility of the empty-state view, the load-more row and the list refresh run only
        // while the view is attached.
        if (isViewAttached()) {
            binding.emptyListPromo.root.isVisible = isEmpty
            loadMoreAdapter.loading = false
            val presenter = presenterImpl()
            val nextPage = presenter.currentList.products.pagination
            // Example: no active search and a pagination with hasNext true show the row; an active
            // search, a null pagination or hasNext false hide it.
            loadMoreAdapter.setVisible(!presenter.searchActive && nextPage != null && nextPage.hasNext)

            // Rebinds every product row, because the list was not resubmitted.
            promoAdapter.notifyDataSetChanged()
            if (scrollToTop) {
                binding.recycleView.scrollToPosition(0)
            }
        }
    }

}
