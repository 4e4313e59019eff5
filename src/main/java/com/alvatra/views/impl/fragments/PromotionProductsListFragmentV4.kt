/*
 * Shows one promotion's products: a horizontal strip of the promotion's lists, an optional search
 * header and a paged product list, each list built from ConcatAdapters. The presenter owns the
 * data and calls back into showData, showProducts, showQuantityAndSum and showEmptyState. The
 * fragment forwards taps, search, sort choices and results from other screens back to it.
 * onCreateView sets the binding and the three adapters, so the show methods that touch them depend
 * on it having run first.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.FragmentPromoProductsBinding
import com.alvatra.presenters.contract.PromotionProductsListPresenterV4
import com.alvatra.presenters.impl.ProductsSortsPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImplV4
import com.alvatra.utils.attachTo
import com.alvatra.utils.setKeyboardVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionProductsListViewV4
import com.alvatra.views.contract.SortListener
import com.alvatra.views.impl.adapters.ProductsPromoAdapterV4
import com.alvatra.views.impl.adapters.PromoTitleListAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.PromoSearchHeaderV4
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PromotionProductsListFragmentV4 : BaseExpertFragment<PromotionProductsListPresenterV4>(),
    PromotionProductsListViewV4, HeaderView.ActionSortListener, HeaderView.ActionCheckListener,
    SortListener {

    /**
     * Stays null until showProducts runs with isCreateSearch true; each such call builds a new
     * header and attaches it to searchHeaderContainer.
     */
    private var searchHeader: PromoSearchHeaderV4? = null
    private lateinit var promoTitleAdapter: PromoTitleListAdapter
    private lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var promoAdapter: ProductsPromoAdapterV4

    /**
     * Assigned in onCreateView and held through AutoClearedValue, with this fragment passed as its
     * owner.
     */
    var binding: FragmentPromoProductsBinding by AutoClearedValue(this)

    /**
     * Casts the presenter to its concrete class to reach promotionCount and navigationPresenter,
     * which the code here reads only from the implementation.
     */
    private val impl get() = presenter as PromotionProductsListPresenterImplV4

    override fun showQuantityAndSum(quantity: Int, sum: String) {
        binding.tvSum.text = getString(R.string.promo_sum_format).format(sum)
        binding.tvQuantity.text = getString(R.string.promo_quantity_format).format(quantity)
    }

    override fun showProducts(isCreateSearch: Boolean, isScrollToTop: Boolean) {
        // The new header is prefilled with the current list's query, and focus changes show or
        // hide the keyboard for its edit text.
        if (isCreateSearch) {
            searchHeader = PromoSearchHeaderV4(
                searchListener, presenter.promotionList?.query
            ) { focused, editText ->
                setKeyboardVisible(focused, requireActivity().window, editText)
            }.also { it.attachTo(binding.searchHeaderContainer) }
        }
        if (!presenter.isLoading()) {
            binding.tvSelected.text = getString(R.string.promo_selected_format).format(presenter.searchQuery)
        }

        // Items of any other type are dropped and a null list becomes empty, so updateList shows
        // the empty layout in that case.
        updateList(presenter.promotionProducts.orEmpty().filterIsInstance<UpsalePromotionListProduct>(), isScrollToTop)
    }

    override fun showData(isScrollToTop: Boolean) {
        binding.tvDescription.text = presenter.promotion!!.description

        // When the presenter is not loading, the title strip is hidden and the selected-count text
        // is shown. Otherwise the promotion's lists are submitted and the strip replaces that
        // text.
        if (!presenter.isLoading()) {
            binding.rvTitleList.isVisible = false
            binding.tvSelected.isVisible = true
        } else {
            promoTitleAdapter.submitList(presenter.promotion!!.lists)
            binding.rvTitleList.isVisible = true
            binding.tvSelected.isVisible = false
        }

        showProducts(isScrollToTop = isScrollToTop)

        // The click listener is set again on every showData call, so it replaces the previous one.
        binding.btnApply.setOnClickListener { presenter.reloadPromotions() }
    }

    override fun showEmptyState() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.promo_dialog_title)
            .setMessage(R.string.promo_dialog_message)
            .setNegativeButton(R.string.dialog_negative) { _, _ -> }
            .setPositiveButton(R.string.dialog_positive) { _, _ -> presenter.reloadPromotions(true) }
            .show()
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The Other back type goes to the base handling. Every other type returns
        // presenter.hasPromotions().
        return if (type == NavigationPresenter.BackButtonType.Other) super.onBackPressed(type) else
            presenter.hasPromotions()
    }

    /**
     * Called by the header's "applied only" check (HeaderView.ActionCheckListener).
     */
    fun onSelectAllChanged(isSelected: Boolean) {
        presenter.filterAppliedOnly(isSelected)
    }

    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) { _ ->
            presenter.loadPromotions()
        }
        registerResultListener(ScreenAction.Action.CHANGE_CART) { _ ->
            presenter.showCart()
        }
        registerResultListener(ScreenAction.Action.ALERT_APPLY_PROMO) { _ ->
            presenter.reloadPromotions()
        }
        registerResultListener(ScreenAction.Action.CHANGE_PROMO_PRODUCT) { bundle: Bundle ->
            val state: PromoProductChangeState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("result", PromoProductChangeState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("result") as? PromoProductChangeState
            }

            state?.let {
                presenter.onProductChanged(it)
            }
        }
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoProductsBinding.inflate(inflater, container, false)

        // Retry goes to the presenter, and the adapter's own scroll listener is attached to the
        // product list.
        loadMoreAdapter = LoadMoreAdapter({ presenter.retry() }).also { adapter ->
            binding.rvProducts.addOnScrollListener(adapter.LoadMoreScrollListener())
        }

        // The first callback asks the presenter to count a list's products, and the second handles
        // a tap on a list.
        promoTitleAdapter = PromoTitleListAdapter(
            { presenter.countProducts(it) },
            { list ->
                // The adapter passes the tapped list; its index in the promotion is the position.
                val position = presenter.promotion?.lists?.indexOf(list)?.takeIf { it >= 0 }
                    ?: return@PromoTitleListAdapter Unit
                // The current list is deselected and the row at impl.promotionCount is redrawn
                // with payload true, then the tapped row is marked selected and redrawn.
                presenter.promotionList?.isSelected = false
                promoTitleAdapter.notifyItemChanged(impl.promotionCount, true)
                presenter.promotion?.let {
                    it.lists[position].isSelected = true
                    promoTitleAdapter.notifyItemChanged(position, true)
                }

                // The search text is cleared only when the header exists and its binding is still
                // present.
                searchHeader?.takeIf { it.bindingOrNull != null }?.setText(null)

                presenter.scrollToPosition(position)
            })

        binding.rvTitleList.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            // A PaddingAdapter(16) follows the title items in the same RecyclerView.
            adapter = ConcatAdapter(promoTitleAdapter, PaddingAdapter(16))
        }

        // Callbacks in order: refresh the selected text or title row, set a product's state,
        // select, apply, check whether increase is allowed, remove.
        promoAdapter = ProductsPromoAdapterV4(
            {
                // When not loading, the selected-count text is refreshed. Otherwise the title row
                // at impl.promotionCount is redrawn with payload false.
                if (!presenter.isLoading()) {
                    binding.tvSelected.text = getString(R.string.promo_selected_format).format(presenter.searchQuery)
                } else {
                    promoTitleAdapter.notifyItemChanged(impl.promotionCount, false)
                }
            },
            { product, isSelected ->
                presenter.setProductState(product, isSelected)
            },
            { presenter.selectProduct(it) },
            { presenter.applyProduct(it) },
            { presenter.getPromoIncreaseState(it) == PromoIncreaseState.NO_LIMITS },
            { presenter.removeProduct(it) })

        @Suppress("UNCHECKED_CAST")
        promoAdapter.submitList(presenter.promotionProducts as List<UpsalePromotionListProduct>?)
        binding.rvProducts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                promoAdapter, loadMoreAdapter, PaddingAdapter(16)
            )
            // Item changes redraw with zero change-animation duration.
            itemAnimator?.changeDuration = 0L
        }

        // The binding is assigned before super.onCreateView runs, and container reads
        // binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun onLoadMore() {
        presenter.loadNextPage()
    }

    fun onVisibleRectChanged(rect: Rect) {
        presenter.ensureVisible(rect)
    }

    /**
     * Header sort button: opens the client-side sort choice; the pick comes back through
     * onSortSelected.
     */
    override fun onSort() {
        // A new sorts presenter offered every SortType entry opens the sort screen through the
        // implementation's navigation presenter.
        ProductsSortsPresenterImpl(SortType.entries.toList()).openSortsScreen(impl.navigationPresenter)
    }

    override fun onSortSelected(sort: SortType) {
        presenter.applySort(sort)
    }

    override fun onSortChanged(sort: Sort) {
        // Both sort callbacks go to applySort with a SortType.
        presenter.applySort(sort.type)
    }

    override fun showUpsaleProduct(ignore: UpsalePromotionListProduct) {
        // Every applied product except the one matching ignore by productCode is redrawn. Nothing
        // happens if the list, its products or applied is null.
        presenter.promotionList?.products?.applied?.forEach { product ->
            if (product.productCode != ignore.productCode) {
                promoAdapter.notifyProductChanged(product.productCode)
            }
        }
    }

    private fun updateList(list: List<UpsalePromotionListProduct>, isScrollToTop: Boolean) {
        val isEmpty = list.isEmpty()

        // Returns before touching binding or adapters when the view is not attached.
        if (!isViewAttached()) return

        binding.layoutEmpty.root.isVisible = isEmpty
        // The loading flag is reset, and the load-more row stays visible only while the presenter
        // reports another page.
        loadMoreAdapter.loading = false
        loadMoreAdapter.setVisible(presenter.hasNextPage)
        promoAdapter.notifyDataSetChanged()
        if (isScrollToTop) {
            binding.rvProducts.scrollToPosition(0)
        }

    }

    private val searchListener = object : HeaderView.SearchWidgetListener {
        // Typing does nothing; only submit and close reach the presenter, as a search and a filter
        // reset.
        override fun onQueryChanged(text: String) {
        }

        override fun onSubmit(text: String) {
            presenter.searchPromotions(text)
        }

        override fun onClose() {
            presenter.clearFilters()
        }
    }
}
