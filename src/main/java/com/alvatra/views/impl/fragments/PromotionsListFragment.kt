/*
 * Shows the promotions list and a cart footer in one RecyclerView. It reads its data from the
 * presenter's promotionItems, cast to UpsalePromotionSummary. onCreateView must run first: it sets
 * binding and the lateinit adapters that refreshPromos and scrollToType use. The root
 * ConcatAdapter puts padding, then the promotion rows, then the cart footer in one scrolling list.
 * refreshPromos hands the promotions to the adapter and switches between the footer and the empty
 * state. updateFooterVisibility runs after each list update and on every scroll. It decides
 * whether the dynamic footer group is shown and posts the cart summary refreshes.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.modules.promo.databinding.FragmentPromosBinding
import com.alvatra.presenters.contract.PromotionsListPresenter
import com.alvatra.presenters.impl.PromotionsListPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionsListView
import com.alvatra.views.impl.adapters.PromosAdapter
import com.alvatra.views.impl.adapters.singles.FooterCartAdapter
import com.alvatra.views.impl.widgets.HeaderItemDecoration
import unnamed.CartSummaryUpdater
import unnamed.PromotionsCartValueProvider
import unnamed.PromotionsClickListener
import unnamed.PromotionsListClickHandler
import unnamed.PromotionsResultListener

class PromotionsListFragment : BaseExpertFragment<PromotionsListPresenter>(),
    PromotionsListView, HeaderView.ActionCategoriesListener {

    /**
     * Assigned in onCreateView, and both container and the methods below read it.
     */
    var binding: FragmentPromosBinding by AutoClearedValue(this)

    override val container
        get() = binding.root

    // The list starts with one header row above the promotions.
    @JvmField
    val hasHeader: Boolean = true

    /**
     * The cast throws ClassCastException if the presenter is of any other class.
     */
    private val impl: PromotionsListPresenterImpl get() = requirePresenter() as PromotionsListPresenterImpl

    /**
     * These three are lateinit and are set in onCreateView. Calling refreshPromos before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var promosAdapter: PromosAdapter
    lateinit var footerCartAdapter: FooterCartAdapter
    lateinit var rootAdapter: ConcatAdapter

    override fun onBeforePrepare() {
        // Each action gets its own PromotionsResultListener, told apart by the second argument (0
        // and 1).
        registerResultListener(ScreenAction.Action.PROMO_ADD_V4, PromotionsResultListener(this, 0))
        registerResultListener(ScreenAction.Action.PROMO_CATEGORY, PromotionsResultListener(this, 1))
    }

    fun scrollToType(typeCode: String) {
        @Suppress("UNCHECKED_CAST")
        val promotions = impl.promotionItems as List<UpsalePromotionSummary>
        // Adding 1 for the header turns a match at list index 2 into list position 3. Offset 0
        // puts that row at the top.
        val index = promotions.indexOfFirst { it.typeCode == typeCode }
        // indexOfFirst gives -1 for an unknown type code. isViewAttached() guards binding, which is
        // cleared with the view.
        if (index > -1 && isViewAttached()) {
            (binding.rvPromo.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index + (if (hasHeader) 1 else 0),
                0
            )
        }
    }

    fun refreshPromos() {
        @Suppress("UNCHECKED_CAST")
        val list = impl.promotionItems as List<UpsalePromotionSummary>
        // The adapter receives a fresh ArrayList, not the presenter's own list object. The
        // callback re-runs the footer check for the new contents.
        promosAdapter.submitListWithCallback(ArrayList(list)) { updateFooterVisibility() }
        // An empty list hides the cart footer row and shows containerNoPromos. A non-empty list
        // does the reverse.
        val hasAnyPromo = list.isNotEmpty()
        footerCartAdapter.setVisible(hasAnyPromo)
        binding.containerNoPromos.isVisible = !hasAnyPromo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromosBinding.inflate(inflater, container, false)
        promosAdapter = PromosAdapter(PromotionsListClickHandler(this, 0), PromotionsListClickHandler(this, 2))
        // Each value is read by calling its provider from inside a lambda, so the footer gets
        // current values whenever it asks, not a copy taken here. A result that is not a String
        // throws ClassCastException at that point.
        val total = PromotionsCartValueProvider(this, 3)
        val subtotal = PromotionsCartValueProvider(this, 4)
        val points = PromotionsCartValueProvider(this, 2)
        val wellnessPoints = PromotionsCartValueProvider(this, 7)
        val threshold = PromotionsCartValueProvider(this, 6)
        val weight = PromotionsCartValueProvider(this, 5)
        val onContinue = PromotionsCartValueProvider(this, 0)
        footerCartAdapter = FooterCartAdapter(
            totalProvider = { total() as String },
            subtotalProvider = { subtotal() as String },
            discountProvider = { points() as String },
            couponProvider = { wellnessPoints() as String },
            discountHintProvider = { threshold() as String },
            deliveryProvider = { weight() as String },
            onCheckoutClick = { onContinue() }
        )
        // The order of the adapters here is the order of the rows, so the footer row always comes
        // after the last promotion.
        rootAdapter = ConcatAdapter(PaddingAdapter(16, 16), promosAdapter, footerCartAdapter)

        val rv = binding.rvPromo
        rv.layoutManager = LinearLayoutManager(requireActivity())
        rv.adapter = rootAdapter
        val isHeader = PromotionsListClickHandler(this, 1)
        // The decoration calls the handler for each item it checks and casts the result to
        // Boolean.
        rv.addItemDecoration(HeaderItemDecoration(rv) { isHeader(it) as Boolean })
        // Scrolling changes which row is last visible, so the footer is checked again on each
        // scroll.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterVisibility()
            }
        })
        binding.bContinuePromo.setOnClickListener(PromotionsClickListener(this, 0))
        binding.bNotDiscount.setOnClickListener(PromotionsClickListener(this, 1))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun updateFooterVisibility() {
        if (isViewAttached()) {
            // Posted so the totals and the cart block are set after the current layout pass.
            binding.tvSumFooterPromo.post(CartSummaryUpdater(this, 0))
            // With no promotions there is no row to scroll past, so the footer group is always
            // shown.
            if (impl.promotionItems.isEmpty()) {
                binding.gDynamicFooter.visibility = View.VISIBLE
            } else {
                val lm = binding.rvPromo.layoutManager as LinearLayoutManager
                val lastPosition = lm.findLastVisibleItemPosition()
                // findLastVisibleItemPosition returns -1 when nothing is laid out yet, and the
                // footer is left unchanged then. Otherwise it shows while at least one row after
                // the last visible one is still off screen.
                if (lastPosition >= 0) {
                    // With itemCount 10, a last visible position of 8 gives 2, so the footer
                    // shows. A last visible position of 9 gives 1, so it hides.
                    binding.gDynamicFooter.isVisible = lm.itemCount - lastPosition > 1
                }
            }
            // Posted after the visibility change above, so this update runs once that change has
            // been made.
            binding.bNotDiscount.post(CartSummaryUpdater(this, 1))
        }
    }
}
