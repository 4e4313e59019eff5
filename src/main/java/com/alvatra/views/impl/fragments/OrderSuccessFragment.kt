package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.DataStore
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.OrderActions
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.modules.orders.databinding.FragmentOrderSuccessBinding
import com.alvatra.presenters.contract.OrderSuccessPresenter
import com.alvatra.utils.setImageTintColor
import com.alvatra.views.contract.OrderSuccessView
import com.alvatra.views.impl.adapters.CartAdapter
import com.alvatra.views.impl.adapters.CheckMiddleAdapterDiff
import com.alvatra.views.impl.adapters.ChipAdapter
import com.alvatra.views.impl.adapters.LabelCartAdapter
import com.alvatra.views.impl.adapters.OrdersSplitAdapter
import com.alvatra.views.impl.adapters.singles.CheckBottomOrderAdapter
import com.alvatra.views.impl.adapters.singles.CheckTitleAdapter
import com.alvatra.views.impl.adapters.singles.CheckTopOrderAdapter
import com.alvatra.views.impl.adapters.singles.ChipCarouselAdapter
import com.alvatra.views.impl.adapters.singles.MessagesAdapter
import com.alvatra.views.impl.adapters.singles.OrderDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.OrderMiddleButtonsAdapter
import com.alvatra.views.impl.adapters.singles.OrderRecipientAdapter
import com.alvatra.views.impl.adapters.singles.OrderTopAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.alvatra.views.impl.adapters.singles.TitleDynamicAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.setupConcatAdapter

/**
 * Builds the order success screen as one RecyclerView of concatenated section adapters. It shows
 * or hides each section from presenter state.
 */
class OrderSuccessFragment : BaseExpertFragment<OrderSuccessPresenter>(), OrderSuccessView {

    private val bindingDelegate = AutoClearedValue<FragmentOrderSuccessBinding>(this)
    var binding by bindingDelegate

    lateinit var topAdapter: OrderTopAdapter
    lateinit var middleButtonsAdapter: OrderMiddleButtonsAdapter

    lateinit var messagesAdapter: MessagesAdapter
    lateinit var messagesPaddingAdapter: PaddingAdapter
    lateinit var recipientAdapter: OrderRecipientAdapter

    lateinit var deliveryAdapter: OrderDeliveryAdapter
    lateinit var deliveryPaddingAdapter: PaddingAdapter
    lateinit var deliveryTitleAdapter: TitlePaddingAdapter

    lateinit var splitAdapter: OrdersSplitAdapter
    lateinit var splitPaddingAdapter: PaddingAdapter
    lateinit var splitCarouselAdapter: ChipCarouselAdapter
    lateinit var chipAdapter: ChipAdapter
    lateinit var titleSplitAdapter: TitleDynamicAdapter

    lateinit var headerGoodsTopPaddingAdapter: PaddingAdapter
    lateinit var headerGoodsBottomPaddingAdapter: PaddingAdapter
    lateinit var headerGoodsAdapter: TitleAdapter

    lateinit var cartAdapter: CartAdapter
    lateinit var labelCartAdapter: LabelCartAdapter

    lateinit var checkTitleAdapter: CheckTitleAdapter
    lateinit var checkTopAdapter: CheckTopOrderAdapter
    lateinit var checkMiddleAdapter: CheckMiddleAdapterDiff
    lateinit var checkBottomAdapter: CheckBottomOrderAdapter

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Runs from onCreate for the whole fragment lifetime, not the view's. It only stores
            // codes on the presenter, and the cart adapters receive them on the next
            // refreshContent.
            DataStore.changesFlow.collect { favorites ->
                requirePresenter().favoriteCodes = favorites
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned first, because container and every listener below read binding.
        binding = FragmentOrderSuccessBinding.inflate(inflater, container, false)

        binding.srOrder.setOnRefreshListener {
            requirePresenter().updateOrder(true)
        }

        // The back arrow hides when showDetails is true, which is also when bHome is shown.
        binding.ivBack.isVisible = !requirePresenter().showDetails
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val actions = requirePresenter().orderActions
        binding.ivDelete.setOnClickListener {
            requirePresenter().deleteOrder()
        }
        updateDeleteButton(actions)

        binding.bHome.setOnClickListener {
            requirePresenter().goHome()
        }

        binding.bPay.setOnClickListener {
            requirePresenter().goPay()
        }

        updateButtons()

        val goods = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        val order = requirePresenter().order

        topAdapter = OrderTopAdapter {}
        topAdapter.dateFormats = DateFormats()
        topAdapter.dateFormats = requirePresenter().dateFormats
        topAdapter.order = order
        // Payload true rebinds row 0 of this single-row section.
        topAdapter.notifyItemChanged(0, true)

        middleButtonsAdapter = OrderMiddleButtonsAdapter({
            requirePresenter().editOrder()
        }, { requirePresenter().repeatOrder() }, { requirePresenter().trackOrder() })

        val (isVirtual, editAction) = requirePresenter().order.isVirtual() to actions?.edit
        // Edit is enabled only when an edit action exists and is enabled. A null actions object
        // disables it.
        val canEdit = editAction != null && editAction.enable
        val isVisible = !isVirtual
        middleButtonsAdapter.firstEnabled = canEdit
        // The second button is enabled only for non-virtual orders. The third callback has no
        // enabled flag set here.
        middleButtonsAdapter.secondEnabled = isVisible
        middleButtonsAdapter.notifyItemChanged(0, true)

        messagesPaddingAdapter = PaddingAdapter(24, 24)
        messagesAdapter =
            MessagesAdapter(messages = requirePresenter().messagesState) {
                requirePresenter().handleMessage(it)
            }

        recipientAdapter = OrderRecipientAdapter {
            requirePresenter().showRecipient()
        }
        recipientAdapter.setVisible(order.order.recipient.isNotEmpty())

        deliveryPaddingAdapter = PaddingAdapter(16, 16)
        deliveryTitleAdapter = TitlePaddingAdapter(getString(R.string.label_delivery_method))
        deliveryAdapter = OrderDeliveryAdapter {
            requirePresenter().showPoint()
        }

        // The delivery section is hidden for virtual orders, and addressPoint is read only when
        // the order is not virtual.
        deliveryPaddingAdapter.setVisible(isVisible)
        deliveryTitleAdapter.setVisible(isVisible)
        deliveryAdapter.setVisible(isVisible)
        
        if (!isVirtual) {
            deliveryAdapter.addressPoint = requirePresenter().addressPoint
            deliveryAdapter.notifyItemChanged(0, true)
        }

        titleSplitAdapter = TitleDynamicAdapter { it }
        titleSplitAdapter.title = ""
        titleSplitAdapter.title = requirePresenter().getDeliveryTitle()
        titleSplitAdapter.notifyItemChanged(0, true)

        val chips = requirePresenter().deliveryChips
        val selectedChip = chips.firstOrNull { it.isSelected() }
        val isChipVisible = chips.isNotEmpty()

        splitPaddingAdapter = PaddingAdapter(16, 16)
        chipAdapter = ChipAdapter({ chipSelected ->
            requirePresenter().chipSelected(chipSelected)
        }, false)
        chipAdapter.submitList(chips) {}
        
        splitCarouselAdapter = ChipCarouselAdapter(chipAdapter, {
            requirePresenter().changeSelectAllFor(it)
        }) {
            requirePresenter().showStatusDetails()
        }

        splitPaddingAdapter.setVisible(isChipVisible)
        splitCarouselAdapter.setVisible(isChipVisible)

        splitAdapter = OrdersSplitAdapter({ split ->
            requirePresenter().toggleSelectionClicked(split)
        }, { split ->
            requirePresenter().selectSpacePayment(split)
        }, { split ->
            requirePresenter().payTaxes(split)
        }, { split ->
            requirePresenter().showSplitDetails(split)
        }, { split ->
            requirePresenter().cancelSplit(split)
        })
        // Per-split payment is off for a single-split order. The bottom bPay button, shown by
        // updateButtons only when splits.size == 1, covers that case.
        splitAdapter.canPay = !order.isSingleSplit
        // Expanded only when chips exist and the first selected chip is the all stub. With no
        // selected chip it stays collapsed.
        splitAdapter.expanded = isChipVisible && selectedChip != null && selectedChip.isAllStub()
        splitAdapter.submitList(requirePresenter().getSelectedSplits()) {}

        headerGoodsTopPaddingAdapter = PaddingAdapter(32, 32)
        headerGoodsBottomPaddingAdapter = PaddingAdapter(4, 4)
        headerGoodsAdapter = TitleAdapter(getString(R.string.title_goods_list))

        cartAdapter = CartAdapter(effect = { code, isFavorite ->
            requirePresenter().updateFavoriteState(code, isFavorite)
        }, goodsClicked = {
            requirePresenter().goToProduct(it)
        }, textSelectionAction = {}, addProduct = {
            requirePresenter().addToCart(it)
        })

        labelCartAdapter = LabelCartAdapter(
            showAe = true,
            showBonus = true,
            isEditing = false,
            showPickup = false,
            showLists = false,
            effect = { code, isFavorite ->
                requirePresenter().updateFavoriteState(code, isFavorite)
            },
            goodsClicked = { requirePresenter().goToProduct(it) },
            textSelectionAction = {},
            addProduct = { requirePresenter().addToCart(it) },
        )

        val entryWrapper = requirePresenter().collectEntryWrapper()

        // Header rows depend only on entries. labelEntries are still submitted when entries is
        // empty, in which case they show without the goods header.
        val isVisibleHeader = entryWrapper.entries.isNotEmpty()
        headerGoodsTopPaddingAdapter.setVisible(isVisibleHeader)
        headerGoodsAdapter.setVisible(isVisibleHeader)
        headerGoodsBottomPaddingAdapter.setVisible(isVisibleHeader)
        cartAdapter.submitList(entryWrapper.entries) {}
        labelCartAdapter.submitList(entryWrapper.labelEntries) {}

        checkTitleAdapter = CheckTitleAdapter {
            requirePresenter().openCheck()
        }
        checkTopAdapter = CheckTopOrderAdapter {
            requirePresenter().showTraffic(true)
        }
        checkMiddleAdapter = CheckMiddleAdapterDiff()
        checkMiddleAdapter.submitList(requirePresenter().paymentTransactions) {}
        checkBottomAdapter = CheckBottomOrderAdapter {
            requirePresenter().shareCheck()
        }

        // The order of these adds is the vertical order of sections on screen. Paddings created
        // inline here have no stored reference and are never hidden.
        goods.add(PaddingAdapter(56, 56))
        goods.add(topAdapter)
        goods.add(PaddingAdapter(24, 24))
        goods.add(middleButtonsAdapter)

        goods.add(messagesPaddingAdapter)
        goods.add(messagesAdapter)

        goods.add(recipientAdapter)

        goods.add(deliveryPaddingAdapter)
        goods.add(deliveryTitleAdapter)
        goods.add(deliveryAdapter)

        goods.add(PaddingAdapter(32, 32))
        goods.add(titleSplitAdapter)
        goods.add(splitPaddingAdapter)
        goods.add(splitCarouselAdapter)
        goods.add(PaddingAdapter(4, 4))
        goods.add(splitAdapter)

        goods.add(headerGoodsTopPaddingAdapter)
        goods.add(headerGoodsAdapter)
        goods.add(headerGoodsBottomPaddingAdapter)
        goods.add(cartAdapter)
        goods.add(labelCartAdapter)

        goods.add(checkTitleAdapter)
        goods.add(checkTopAdapter)
        goods.add(checkMiddleAdapter)
        goods.add(checkBottomAdapter)

        val rv = binding.rvSuccess
        // With no item animator, list submissions and visibility changes apply without animation.
        rv.itemAnimator = null
        // Every section shares one LinearLayoutManager through setupConcatAdapter.
        rv.setupConcatAdapter(LinearLayoutManager(requireActivity()), goods, 0)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so messages are reloaded each time the screen becomes visible
        // again.
        requirePresenter().updateMessages()
    }

    override fun onBeforePrepare() {
        handleAction(ScreenAction.Action.ON_PAYMENT) {
            // The refresh indicator is shown before the payment restarts, and refreshContent turns
            // it off again.
            binding.srOrder.isRefreshing = true
            requirePresenter().restartPayment()
        }
        handleAction(ScreenAction.Action.ON_PAYMENT_EXTERNAL) {
            binding.srOrder.isRefreshing = true
            requirePresenter().restartExternalPayment()
        }
    }

    /**
     * Re-derives the same state that onCreateView builds, so the two must change together. The
     * adapters are lateinit, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun refreshContent() {
        binding.srOrder.isRefreshing = false
        updateButtons()

        val order = requirePresenter().order
        val chips = requirePresenter().deliveryChips
        val selectedChip = chips.firstOrNull { it.isSelected() }
        val isChipVisible = chips.isNotEmpty()

        topAdapter.dateFormats = requirePresenter().dateFormats
        topAdapter.order = order
        topAdapter.notifyItemChanged(0, true)

        titleSplitAdapter.title = requirePresenter().getDeliveryTitle()
        titleSplitAdapter.notifyItemChanged(0, true)

        chipAdapter.submitList(chips) {}
        splitPaddingAdapter.setVisible(isChipVisible)
        splitCarouselAdapter.setVisible(isChipVisible)

        splitAdapter.canPay = !order.isSingleSplit
        splitAdapter.expanded = isChipVisible && selectedChip != null && selectedChip.isAllStub()
        splitAdapter.submitList(requirePresenter().getSelectedSplits()) {}

        val entryWrapper = requirePresenter().collectEntryWrapper()
        val isVisibleHeader = entryWrapper.entries.isNotEmpty()
        headerGoodsTopPaddingAdapter.setVisible(isVisibleHeader)
        headerGoodsAdapter.setVisible(isVisibleHeader)
        headerGoodsBottomPaddingAdapter.setVisible(isVisibleHeader)

        // Favorites reach the adapters only here. The first render in onCreateView uses the
        // adapters' own defaults.
        cartAdapter.favorites = requirePresenter().favoriteCodes
        cartAdapter.submitList(entryWrapper.entries) {}

        labelCartAdapter.favorites = requirePresenter().favoriteCodes
        labelCartAdapter.submitList(entryWrapper.labelEntries) {}

        val actions = requirePresenter().orderActions
        updateDeleteButton(actions)

        val (isVirtual, editAction) = order.isVirtual() to actions?.edit
        val canEdit = editAction != null && editAction.enable
        val isVisible = !isVirtual

        middleButtonsAdapter.firstEnabled = canEdit
        middleButtonsAdapter.secondEnabled = isVisible
        middleButtonsAdapter.notifyItemChanged(0, true)

        recipientAdapter.setVisible(order.order.recipient.isNotEmpty())

        deliveryPaddingAdapter.setVisible(isVisible)
        deliveryTitleAdapter.setVisible(isVisible)
        deliveryAdapter.setVisible(isVisible)

        if (!isVirtual) {
            deliveryAdapter.addressPoint = requirePresenter().addressPoint
            deliveryAdapter.notifyItemChanged(0, true)
        }

        // These rows get no new data here and are only rebound to pick up current presenter state.
        checkTitleAdapter.notifyItemChanged(0, true)
        checkTopAdapter.notifyItemChanged(0, true)

        checkMiddleAdapter.submitList(requirePresenter().paymentTransactions) {}
        checkBottomAdapter.notifyItemChanged(0, true)
    }

    fun updateButtons() {
        val isOrderVisible = requirePresenter().showDetails
        val pList = requirePresenter().order.splits
        val single = if (pList.size == 1) requirePresenter().order.splits.first() else null
        // Payable only with exactly one split that is neither PAID nor excluded. Two unpaid splits
        // hide bPay, and zero splits give null, so first() is never called on an empty list.
        val isPayable = single != null && single.paymentStatus != "PAID" && !single.isExclude

        binding.bHome.isVisible = isOrderVisible
        binding.bPay.isVisible = isPayable

        if (isPayable) {
            val totalPrice = requirePresenter().orderHelper.totalToPay.getCorrectedValue()
            val text = getString(R.string.button_pay) + " " + totalPrice
            binding.bPay.text = text
        }

        // The bottom background and separator are shown whenever at least one of bHome or bPay is
        // visible.
        val isVisibleBar = isOrderVisible || isPayable
        binding.vBackBottom.isVisible = isVisibleBar
        binding.sepButton.isVisible = isVisibleBar
    }

    fun updateDeleteButton(actions: OrderActions?) {
        val delete = actions?.delete
        // Enabled unless a delete action exists and is explicitly disabled, so a null actions
        // object or a null delete action leaves the button enabled. For example, delete.enable ==
        // false gives false, and delete == null gives true.
        val isEnabled = !(delete != null && !delete.enable)
        binding.ivDelete.isEnabled = isEnabled
        // A gray tint change marks the enabled state, since a disabled ImageView does not change
        // its own look.
        val color = if (isEnabled) R.color.components_dark_gray else R.color.components_mid_gray
        binding.ivDelete.setImageTintColor(color)
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        val source = requirePresenter().source
        // When a source is set, back navigates to it and the event is consumed. Otherwise default
        // handling applies. baseActivity!! throws if no activity is attached.
        return if (source != null) {
            NavigationPresenter.navigateTo(baseActivity!!, null, null, source, 15)
            true
        } else {
            super.onBackPressed(type)
        }
    }
}
