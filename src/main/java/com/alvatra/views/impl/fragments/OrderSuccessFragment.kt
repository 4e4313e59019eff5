/*
 * Builds the order result screen as one vertical list made of many small adapters, then fills that
 * list from the presenter's state. onCreateView creates each adapter and wires its callbacks as
 * numbered OrderSuccessAction, OrderSuccessLambda, OrderSuccessUpdater and listener objects bound
 * to this fragment. It then appends the adapters in display order and calls refreshContent.
 * refreshContent pushes the order, chips, splits, cart entries and payment transactions into the
 * adapters and toggles section visibility, with updateButtons and updateDeleteButton setting the
 * bottom bar and the delete icon. The favorites collector started in onCreate shares
 * impl.favoriteCodes with refreshContent, which copies it into both cart adapters.
 */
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
import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.OrderActions
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.base.databinding.ItemTitleBinding
import com.alvatra.modules.orders.databinding.FragmentOrderSuccessBinding
import com.alvatra.modules.orders.databinding.ItemOrderTopBinding
import com.alvatra.presenters.contract.OrderSuccessPresenter
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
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
import unnamed.OrderSuccessAction
import unnamed.OrderSuccessClickListener
import unnamed.OrderSuccessLambda
import unnamed.OrderSuccessListener
import unnamed.OrderSuccessUpdater
import unnamed.ViewBindingLambda
import unnamed.setupConcatAdapter

class OrderSuccessFragment : BaseExpertFragment<OrderSuccessPresenter>(), OrderSuccessView {

    /**
     * Assigned at the start of onCreateView. container, refreshContent, updateButtons and
     * updateDeleteButton all read it, so none of them may run before that point.
     */
    var binding: FragmentOrderSuccessBinding by AutoClearedValue(this)

    /**
     * The presenter is cast on every access, so a presenter that is not an
     * OrderSuccessPresenterImpl throws ClassCastException at the first impl read.
     */
    private val impl: OrderSuccessPresenterImpl get() = requirePresenter() as OrderSuccessPresenterImpl

    /**
     * Reading any of these lateinit adapters before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * Gives the base class the inflated root. It is only valid once binding has been assigned.
     */
    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Runs for the whole fragment lifetime, not the view's. It only stores codes on the
            // presenter, and the cart adapters receive them on the next refreshContent.
            DataStore.favoritesFlow.collect { favorites ->
                impl.favoriteCodes = favorites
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

        // refreshContent sets isRefreshing back to false, so the swipe spinner stops only when the
        // content is re-derived.
        binding.srOrder.setOnRefreshListener(OrderSuccessListener(this, 0))

        // The same flag drives two controls in opposite ways: with showDetails true the back arrow
        // is hidden, and updateButtons shows bHome.
        binding.ivBack.isVisible = !impl.showDetails
        // The four buttons share one listener class and are told apart only by the index passed
        // with the fragment.
        binding.ivBack.setOnClickListener(OrderSuccessClickListener(this, 0))
        binding.ivDelete.setOnClickListener(OrderSuccessClickListener(this, 1))
        binding.bHome.setOnClickListener(OrderSuccessClickListener(this, 2))
        binding.bPay.setOnClickListener(OrderSuccessClickListener(this, 3))

        // The order of the add calls below is the order of the list handed to setupConcatAdapter.
        val goods = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

        // item_order_top comes from ViewBindingLambda kind 11.
        val inflateTop = ViewBindingLambda(11)
        // The cast to ItemOrderTopBinding throws when a row is created if kind 11 returns any
        // other binding type.
        topAdapter = OrderTopAdapter { parent -> inflateTop.invoke(parent) as ItemOrderTopBinding }
        middleButtonsAdapter = OrderMiddleButtonsAdapter(
            OrderSuccessAction(this, 6),
            OrderSuccessAction(this, 7),
            OrderSuccessAction(this, 8)
        )

        messagesPaddingAdapter = PaddingAdapter(24, 24)
        val openSettings = OrderSuccessAction(this, 9)
        // messagesAdapter is built on impl.messagesState and is never touched by refreshContent.
        // Its updates come from impl.updateMessages in onStart.
        messagesAdapter = MessagesAdapter(impl.messagesState) { openSettings() }

        recipientAdapter = OrderRecipientAdapter(OrderSuccessAction(this, 10))

        deliveryPaddingAdapter = PaddingAdapter(16, 16)
        deliveryTitleAdapter = TitlePaddingAdapter(getString(R.string.label_delivery_method))
        deliveryAdapter = OrderDeliveryAdapter(OrderSuccessAction(this, 4))

        // Unlike TitleAdapter, this title is not fixed here. refreshContent assigns
        // impl.getDeliveryTitle() and rebinds row 0.
        titleSplitAdapter = TitleDynamicAdapter { ItemTitleBinding.inflate(LayoutInflater.from(it.context), it, false) }

        splitPaddingAdapter = PaddingAdapter(16, 16)
        val chipSelected = OrderSuccessLambda(this, 2)
        chipAdapter = ChipAdapter({ chipSelected(it) }, false)
        val chipsScrolled = OrderSuccessLambda(this, 3)
        val chipsScrollState = OrderSuccessAction(this, 11)
        // The carousel wraps chipAdapter, so refreshContent submits chips only to chipAdapter. The
        // scroll state is cast to ScrollWrapper?, which throws if index 11 returns a non-null
        // value of another type.
        splitCarouselAdapter = ChipCarouselAdapter(chipAdapter, { chipsScrolled(it) }) { chipsScrollState() as ScrollWrapper? }

        splitAdapter = OrdersSplitAdapter(
            onSplitClick = OrderSuccessLambda(this, 4),
            onPayClick = OrderSuccessLambda(this, 5),
            onShareClick = OrderSuccessLambda(this, 8),
            onDetailsClick = OrderSuccessLambda(this, 6),
            onCancelClick = OrderSuccessLambda(this, 7)
        )

        headerGoodsTopPaddingAdapter = PaddingAdapter(32, 32)
        headerGoodsBottomPaddingAdapter = PaddingAdapter(4, 4)
        headerGoodsAdapter = TitleAdapter(getString(R.string.title_goods_list))

        val openEntry = OrderSuccessLambda(this, 0)
        val sharedState = OrderSuccessAction(this, 0)
        // The list is locked and non-selectable. The quantity, remove and edit callbacks are
        // no-ops, so only selection, product clicks and canShowPrice have effects. The Boolean
        // cast throws if index 0 returns null or a non-Boolean.
        cartAdapter = CartAdapter(
            useV2Price = true,
            isLocked = true,
            allowSelection = false,
            onSelect = { openEntry(it) },
            onQuantityChange = { _, _ -> },
            onRemove = {},
            onEdit = { _, _, _, _, _ -> },
            canShowPrice = { sharedState() as Boolean }
        )
        val openLabelEntry = OrderSuccessLambda(this, 1)
        val labelSharedState = OrderSuccessAction(this, 1)
        // Same setup as cartAdapter for label entries. In addition, isOrderValid always answers
        // false, onPriceClick does nothing and no detail callback is set.
        labelCartAdapter = LabelCartAdapter(
            isV2Price = true,
            isRed = false,
            isLocked = true,
            fromKit = false,
            hideCheck = true,
            onSelect = { openLabelEntry(it) },
            onQuantityChange = { _, _ -> },
            onRemove = {},
            onEdit = { _, _, _, _, _ -> },
            isOrderValid = { false },
            onPriceClick = {},
            onDetail = null,
            canShowPrice = { labelSharedState() as Boolean }
        )
        // Product-click handlers are set after construction: updater 0 for plain entries and
        // updater 1 for label entries.
        cartAdapter.onProductClick = OrderSuccessUpdater(this, 0)
        labelCartAdapter.onProductClick = OrderSuccessUpdater(this, 1)

        // Title, top and bottom receive no data in refreshContent and are only rebound there. Only
        // the middle adapter gets a list, impl.paymentTransactions.
        checkTitleAdapter = CheckTitleAdapter(OrderSuccessAction(this, 2))
        checkTopAdapter = CheckTopOrderAdapter(OrderSuccessAction(this, 3))
        checkMiddleAdapter = CheckMiddleAdapterDiff()
        checkBottomAdapter = CheckBottomOrderAdapter(OrderSuccessAction(this, 5))

        // The paddings created inline here are never referenced again, so they always show. The
        // named padding fields are the ones refreshContent hides together with their sections.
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
        // With no item animator, the notifyItemChanged calls in refreshContent redraw rows in
        // place without change animations.
        rv.itemAnimator = null
        rv.setupConcatAdapter(LinearLayoutManager(requireActivity()), goods, 0)

        // The first fill happens here, after every lateinit adapter has been assigned.
        refreshContent()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Messages are requested on every start, including a return from the background,
        // independently of refreshContent.
        impl.updateMessages()
    }

    override fun onBeforePrepare() {
        // ON_PAYMENT gets listener index 1. ON_PAYMENT_EXTERNAL gets index 0, the same index the
        // swipe-to-refresh listener uses.
        registerResultListener(ScreenAction.Action.ON_PAYMENT, OrderSuccessListener(this, 1))
        registerResultListener(ScreenAction.Action.ON_PAYMENT_EXTERNAL, OrderSuccessListener(this, 0))
    }

    /**
     * Re-derives every section from presenter state. The adapters are lateinit, so this runs only
     * once onCreateView has built them.
     */
    fun refreshContent() {
        binding.srOrder.isRefreshing = false
        updateButtons()

        val order = impl.order
        val chips = impl.deliveryChips
        // If several chips are selected, only the first one counts. With none selected,
        // selectedChip is null and the split list stays collapsed.
        val selectedChip = chips.firstOrNull { it.isSelected }
        // With no chips, the padding and carousel are hidden, but chipAdapter still receives the
        // empty list, so old chips do not linger.
        val isChipVisible = chips.isNotEmpty()

        topAdapter.dateFormats = impl.dateFormats
        topAdapter.order = order
        // Passing true as a payload makes RecyclerView rebind the single row with a non-empty
        // payloads list instead of a full rebind.
        topAdapter.notifyItemChanged(0, true)

        titleSplitAdapter.title = impl.getDeliveryTitle()
        titleSplitAdapter.notifyItemChanged(0, true)

        chipAdapter.submitListWithCallback(chips)
        splitPaddingAdapter.setVisible(isChipVisible)
        splitCarouselAdapter.setVisible(isChipVisible)

        // Pay inside split rows depends on order.isSingleSplit. The bottom bPay in updateButtons
        // depends instead on splits.size being exactly 1.
        splitAdapter.canPay = !order.isSingleSplit
        // Expanded only when chips exist and the first selected chip is the all stub.
        splitAdapter.expanded = isChipVisible && selectedChip != null && selectedChip.isAllStub
        splitAdapter.submitListWithCallback(impl.getSelectedSplits())

        val entryWrapper = impl.collectEntryWrapper()
        // Only plain entries decide the goods header. For example, 0 entries with 2 labelEntries
        // shows the two label rows with no title or paddings above them.
        val isVisibleHeader = entryWrapper.entries.isNotEmpty()
        headerGoodsTopPaddingAdapter.setVisible(isVisibleHeader)
        headerGoodsAdapter.setVisible(isVisibleHeader)
        headerGoodsBottomPaddingAdapter.setVisible(isVisibleHeader)
        // Favorites are assigned before each submit so that rows bound from the new list use the
        // current codes.
        cartAdapter.favorites = impl.favoriteCodes
        cartAdapter.submitListWithCallback(entryWrapper.entries)
        labelCartAdapter.favorites = impl.favoriteCodes
        labelCartAdapter.submitListWithCallback(entryWrapper.labelEntries)

        val actions = impl.orderActions
        updateDeleteButton(actions)

        // Edit is enabled only when an edit action exists and is enabled.
        val isVisible = !order.isVirtual
        middleButtonsAdapter.firstEnabled = actions?.edit?.enable == true
        // The second button is enabled only for non-virtual orders.
        middleButtonsAdapter.secondEnabled = isVisible
        middleButtonsAdapter.notifyItemChanged(0, true)

        recipientAdapter.setVisible(order.order.recipient.isNotEmpty)

        // The delivery section is hidden for virtual orders.
        deliveryPaddingAdapter.setVisible(isVisible)
        deliveryTitleAdapter.setVisible(isVisible)
        deliveryAdapter.setVisible(isVisible)
        // deliveryPoint is assigned only for non-virtual orders, so a virtual order leaves the
        // adapter holding whatever point was set last.
        if (isVisible) {
            deliveryAdapter.deliveryPoint = impl.deliveryPoint
            deliveryAdapter.notifyItemChanged(0, true)
        }

        checkTitleAdapter.notifyItemChanged(0, true)
        checkTopAdapter.notifyItemChanged(0, true)
        checkMiddleAdapter.submitListWithCallback(impl.paymentTransactions)
        checkBottomAdapter.notifyItemChanged(0, true)
    }

    fun updateButtons() {
        val isOrderVisible = impl.showDetails
        val splits = impl.order.splits
        // For example, with 2 splits single is null and bPay is hidden even if both are unpaid.
        // With 1 split whose paymentStatus is "PAID", bPay is also hidden.
        val single = if (splits.size == 1) splits.first() else null
        // Payable only with exactly one split that is neither PAID nor excluded.
        val isPayable = single != null && single.paymentStatus != "PAID" && !single.isExclude()

        binding.bHome.isVisible = isOrderVisible
        binding.bPay.isVisible = isPayable

        if (isPayable) {
            // The label is the button_pay string, a space, then totalToPay.correctedValue. It is
            // rewritten only while payable, so a hidden button keeps its previous text.
            binding.bPay.text = getString(R.string.button_pay) + " " + impl.orderHelper.totalToPay.correctedValue
        }

        // The bottom background and separator are shown whenever bHome or bPay is visible.
        val isVisibleBar = isOrderVisible || isPayable
        binding.vBackBottom.isVisible = isVisibleBar
        binding.sepButton.isVisible = isVisibleBar
    }

    fun updateDeleteButton(actions: OrderActions?) {
        // Enabled unless a delete action exists and is explicitly disabled.
        val isEnabled = actions?.delete?.enable != false
        binding.ivDelete.isEnabled = isEnabled
        // The enabled state is mirrored in the tint, dark gray when enabled and mid gray when
        // disabled.
        val color = if (isEnabled) R.color.components_dark_gray else R.color.components_mid_gray
        binding.ivDelete.setImageTintColor(color)
    }
}
