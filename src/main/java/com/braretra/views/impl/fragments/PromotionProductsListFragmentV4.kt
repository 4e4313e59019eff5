/*
 * Shows a promotion's products in a paged vertical list, with a search header and either a
 * horizontal strip of the promotion's lists or a single label above it, and passes user actions to
 * the presenter. onCreateView builds the adapters and wires their callbacks to the presenter. The
 * presenter then drives the screen through refresh, showProducts and showSummary, which read its
 * state (promotion, promotionList, getProducts, hasNextPage) and redraw. The adapter fields are
 * lateinit and set only in onCreateView, so callbacks that use them must come after view creation.
 * Results from other screens reload or restart the presenter.
 */
package com.braretra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.R
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentPromoProductsBinding
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.models.contract.data.screenhelper.PromoIncreaseState
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.presenters.contract.ProductsSortsPresenter
import com.braretra.presenters.contract.PromotionProductsListPresenterV4
import com.braretra.utils.attachTo
import com.braretra.utils.toggleKeyboard
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.PromotionProductsListViewV4
import com.braretra.views.impl.adapters.ProductsPromoAdapterV4
import com.braretra.views.impl.adapters.PromoTitleListAdapter
import com.braretra.views.impl.adapters.singles.LoadMoreAdapter
import com.braretra.views.impl.adapters.singles.PromoSearchHeaderV4
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PromotionProductsListFragmentV4 : BaseZaldelinFragment<PromotionProductsListPresenterV4>(),
    PromotionProductsListViewV4,
    HeaderView.ActionSortListener,
    HeaderView.ActionCheckListener,
    ProductsSortsPresenter.SortListener {
    /**
     * Assigned in onCreateView, with its lifetime tied to the view through autoCleared(this), so
     * it is only usable while the view exists.
     */
    var binding: FragmentPromoProductsBinding by autoCleared(this)

    private lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var promoTitleAdapter: PromoTitleListAdapter
    private lateinit var promoAdapter: ProductsPromoAdapterV4
    /**
     * Stays null until showProducts runs with isCreateSearch true; the title click uses ?. so
     * clearing the query is skipped before then.
     */
    private var searchHeader: PromoSearchHeaderV4? = null

    /**
     * isEmpty is computed before the readiness check, so a not-ready view gets no changes at all.
     * The load-more footer stays visible only while the presenter reports another page, so it
     * disappears after the last page.
     */
    private fun showPromoProducts(
        products: List<UpsalePromotionListProduct>,
        isScrollToTop: Boolean,
    ) {
        val isEmpty = products.isEmpty()
        if (!isViewReady()) return
        binding.emptyListTop.root.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        loadMoreAdapter.setLoading(false)
        loadMoreAdapter.setVisible(presenter.hasNextPage)

        // redraw the whole product list
        promoAdapter.k()

        if (isScrollToTop) {
            binding.firstList.v1(0)
        }
    }

    /**
     * Typing does nothing; only a submitted query reaches the presenter, and clearing asks for a
     * retry instead of sending an empty query.
     */
    private val searchListener = object : HeaderView.SearchWidgetListener {
        override fun onQueryChanged(query: String) {
        }

        override fun onQuerySubmitted(query: String) {
            presenter.setSearchQuery(query)
        }

        override fun onSearchCleared() {
            presenter.retryLoad()
        }

    }

    /**
     * Each call with isCreateSearch true builds and attaches a new header, seeded with the current
     * query, and the field then points at the newest one.
     */
    override fun showProducts(isCreateSearch: Boolean, isScrollToTop: Boolean) {
        if (isCreateSearch) {
            val promoSearchHeader = PromoSearchHeaderV4(
                searchListener,
                presenter.promotionList.query,
                setupKeyboard = { isResumed, editText ->
                    toggleKeyboard(isResumed, requireActivity().window, editText)
                }
            )

            promoSearchHeader.attachTo(binding.searchHeaderContainer)

            this.searchHeader = promoSearchHeader
        }
        // Matches refresh: the label is only shown when there are no active filters, so only then
        // is its text set.
        if (!presenter.hasActiveFilters()) {
            binding.tvSelected.text =
                String.format(getString(R.string.g0), presenter.promoTitle)
        }

        showPromoProducts(presenter.getProducts(), isScrollToTop)
    }

    override fun onInsetsChanged(rect: Rect) {
        presenter.onVisibleRect(rect)
    }

    override fun onSortSelected(sort: SortType) {
        presenter.setSort(sort)
    }

    /**
     * sum is already a formatted string, while quantity is an Int passed to its own format
     * resource.
     */
    override fun showSummary(quantity: Int, sum: String) {
        binding.thirdText.text = String.format(getString(R.string.i0), sum)
        binding.firstText.text = String.format(getString(R.string.T), quantity)
    }

    override fun onCheckChanged(isSelected: Boolean) {
        presenter.setShowOnlyApplied(isSelected)
    }

    /**
     * promotion!! throws if the presenter has no promotion yet, so this must run after it has
     * loaded one. With no active filters the single label is shown; otherwise the title strip gets
     * the promotion's lists.
     */
    override fun refresh() {
        binding.headerText.text = presenter.promotion!!.description

        if (!presenter.hasActiveFilters()) {
            binding.rvTitleList.setVisibility(View.GONE)
            binding.tvSelected.setVisibility(View.VISIBLE)
        } else {
            promoTitleAdapter.submitItems(presenter.promotion!!.lists)
            binding.rvTitleList.setVisibility(View.VISIBLE)
            binding.tvSelected.setVisibility(View.GONE)
        }

        showProducts()

        // setOnClickListener replaces the earlier listener, so repeated refreshes don't stack
        // reload calls.
        binding.button.setOnClickListener {
            presenter.loadProducts()
        }
    }

    /**
     * Shows a two-button dialog; the negative button only dismisses it, and the positive one
     * reloads with isRemove = true.
     */
    override fun hideLoading() {
        MaterialAlertDialogBuilder(requireActivity())
            .D(R.string.A0)
            .t(R.string.s0)
            .setNegativeButton(R.string.c) { dialog, which ->
            }
            .setPositiveButton(R.string.b) { dialog, which ->
                presenter.loadProducts(isRemove = true)
            }
            .m()
    }

    override fun showProductDetails(ignore: UpsalePromotionListProduct) {
        // select every applied product except the given one
        for (prod in presenter.promotionList.products.applied)
            // Matching is by productCode, so every applied product that shares the given code is
            // left out.
            if (prod.productCode != ignore.productCode)
                promoAdapter.selectProductByCode(prod.productCode)
    }

    override fun onRetry() {
        presenter.onRefresh()
    }

    /**
     * A closed showcase restarts the presenter, a cart change loads more, and an applied promo
     * alert reloads with isRemove = true.
     */
    override fun registerResultListeners() {
        addResultListener(ScreenAction.Action.SHOWCASE_CLOSE) { _, p ->
            presenter.onStart()
        }
        addResultListener(ScreenAction.Action.CHANGE_CART) { _, p ->

            presenter.loadMore()
        }
        addResultListener(ScreenAction.Action.ALERT_APPLY_PROMO) { _, p ->

            presenter.loadProducts(isRemove = true)
        }

    }

    override val rootLayout: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = FragmentPromoProductsBinding.inflate(inflater, viewGroup, false)

        // Both the footer callback and the scroll listener below lead to presenter.loadMore.
        loadMoreAdapter = LoadMoreAdapter(loadMoreListener = {
            presenter.loadMore()
        })
        // request the next page while scrolling
        binding.firstList.n(
            loadMoreAdapter.LoadMoreScrollListener()
        )

        // On a title click, the entry at presenter.count is deselected and the clicked list
        // selected. Both are notified with payload true, and the search query is cleared. Only
        // after that is the presenter told, so the flags are already set when onItemClick runs.
        promoTitleAdapter = PromoTitleListAdapter(
            { presenter.findListPosition(it) },
            {
                presenter.promotionList.selected = false
                promoTitleAdapter.notifyItemChanged(presenter.count, true)
                presenter.promotion?.let { promotion ->
                    promotion.lists[it].selected = true
                    promoTitleAdapter.notifyItemChanged(it, true)
                }

                searchHeader?.clearQuery()

                presenter.onItemClick(it)
            })
        binding.rvTitleList.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            // The padding adapter adds a trailing item after the titles in the horizontal strip.
            adapter = ConcatAdapter(
                promoTitleAdapter,
                PaddingAdapter(16)
            )
        }

        // The first callback refreshes either the label or the title item at presenter.count, with
        // payload false. The increase check is true only for NO_LIMITS.
        promoAdapter = ProductsPromoAdapterV4(
            {
                if (!presenter.hasActiveFilters()) {
                    binding.tvSelected.text =
                        String.format(getString(R.string.g0), presenter.promoTitle)
                } else {
                    promoTitleAdapter.notifyItemChanged(presenter.count, false)
                }
            },
            { product, isSelected ->
                presenter.setProductSelected(product, isSelected)
            },
            { product -> presenter.onAddProduct(product) },
            { presenter.onProductSelected(it) },
            { product -> presenter.getIncreaseState(product) == PromoIncreaseState.NO_LIMITS
            },
            { presenter.removeProduct(it) })

        // Seeding the adapter here lets a recreated view show the presenter's current products at
        // once.
        promoAdapter.setItems(presenter.getProducts())

        binding.firstList.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer is placed after the products and the padding after the footer, so it
            // stays just below the last product.
            adapter = ConcatAdapter(
                promoAdapter,
                loadMoreAdapter,
                PaddingAdapter(16)
            )
            // disable the item animation
            itemAnimator?.w(0)
        }

        // binding is assigned above, so rootLayout is readable from here on.
        return super.onCreateView(inflater, viewGroup, bundle)
    }

}
