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
import com.alvatra.modules.promo.databinding.FragmentPromosBinding
import com.alvatra.presenters.contract.PromotionsListPresenter
import com.alvatra.presenters.impl.PromotionsListPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.PromotionsListView
import com.alvatra.views.impl.adapters.PromosAdapter
import com.alvatra.views.impl.adapters.singles.FooterCartAdapter
import com.alvatra.views.impl.widgets.HeaderItemDecoration

class PromotionsListFragment : BaseExpertFragment<PromotionsListPresenter>(),
    PromotionsListView, HeaderView.ActionCategoriesListener {

    var binding: FragmentPromosBinding by AutoClearedValue(this)

    override val container
        get() = binding.root
    val hasHeaderOffset: Boolean = true

    lateinit var promosAdapter: PromosAdapter
    lateinit var footerCartAdapter: FooterCartAdapter
    lateinit var rootAdapter: ConcatAdapter

    // set once the presenter's initial promotion type has been scrolled to
    var isScrolledToType = false

    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.PROMO_ADD_V4) {
            refreshPromos()
        }
        registerResultListener(ScreenAction.Action.PROMO_CATEGORY) {
            it.getStringFromData()?.let(::scrollToType)
        }
    }

    fun scrollToType(typeCode: String) {
        val promotions = (presenter as PromotionsListPresenterImpl).promotionItems
        val index = promotions.indexOfFirst { it.typeCode == typeCode }
        // indexOfFirst gives -1 for an unknown type code. isViewAttached() guards binding, which is
        // cleared with the view.
        if (index > -1 && isViewAttached()) {
            (binding.rvPromo.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index + (1.takeIf { hasHeaderOffset } ?: 0),
                0
            )
        }
    }

    fun refreshPromos() {
        val list = (presenter as PromotionsListPresenterImpl).promotionItems
        // Footer state depends on item count and visible positions, so it is recomputed only after
        // the new list has been applied.
        promosAdapter.submitList(list) {
            updateFooterVisibility()
        }
        val hasAnyPromo = list.isNotEmpty()
        footerCartAdapter.isVisible = hasAnyPromo
        binding.containerNoPromos.isVisible = !hasAnyPromo
        // The flag is set before scrolling, so the initial type is tried only once, even when no
        // promo matches or the view is gone. Later refreshes keep the user's position.
        if (!(presenter as PromotionsListPresenterImpl).initialTypeCode.isBlank() && !isScrolledToType) {
            isScrolledToType = true
            scrollToType((presenter as PromotionsListPresenterImpl).initialTypeCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before anything reads container, which returns binding.root.
        binding = FragmentPromosBinding.inflate(inflater, container, false)
        promosAdapter = PromosAdapter(::invokeClick, ::invokeLongClick)
        footerCartAdapter = FooterCartAdapter(
            onConfirmOrder = ::promptConfirmOrder,
            onDeleteOrder = ::promptDeleteOrder,
            onDeleteProduct = ::promptDeleteProduct,
            onIncreaseAmount = ::promptIncreaseAmount,
            onDecreaseAmount = ::promptDecreaseAmount,
            onDeleteGiftBonus = ::promptDeleteGiftBonus,
            onChosePickupPlace = ::promptSelectPointExchange
        )
        val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapters.add(PaddingAdapter(16, 16))
        adapters.add(promosAdapter)
        adapters.add(footerCartAdapter)
        rootAdapter = ConcatAdapter(adapters)

        val rv = binding.rvPromo
        rv.layoutManager = LinearLayoutManager(requireActivity())
        rv.adapter = rootAdapter
        rv.addItemDecoration(HeaderItemDecoration(rv, ::invokeClick))
        // Scrolling changes which rows are visible, so footer visibility is recomputed on every
        // scroll.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooterVisibility()
            }
        }
        binding.rvPromo.addOnScrollListener(scrollListener)
        binding.bContinuePromo.setOnClickListener {
            baseActivity?.back()
        }
        binding.bNotDiscount.setOnClickListener {
            invokeOpenCatalogAllProduct(null)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun updateFooterVisibility() {
        if (isViewAttached()) {
            // Posted so the invoice and footer height are measured after the current layout pass.
            binding.tvSumFooterPromo.post {
                updateInvoiceContent()
            }
            val hasAnyPromo = (presenter as PromotionsListPresenterImpl).promotionItems.isNotEmpty()
            //dynamic footer
            if (!hasAnyPromo) {
                // With no promos, the dynamic footer is always shown.
                binding.gDynamicFooter.visibility = View.VISIBLE
                binding.bNotDiscount.post {
                    updateFooterHeight()
                }
            } else {
                val lm = binding.rvPromo.layoutManager as LinearLayoutManager
                val lastPosition = lm.findLastVisibleItemPosition()
                // findLastVisibleItemPosition returns -1 when nothing is laid out yet, and the
                // footer is left unchanged then.
                if (lastPosition >= 0) {
                    // True while at least one row after the last visible one is still off screen.
                    // With 10 rows, a last visible row of 8 gives 2 (true), and 9 gives 1 (false).
                    val hasFooter = lm.itemCount - lastPosition > 1

                    binding.gDynamicFooter.isVisible = hasFooter
                    binding.bNotDiscount.post {
                        updateFooterHeight(forceHide = !hasFooter)
                    }
                }
            }
            //dynamic footer
        }
    }

}
