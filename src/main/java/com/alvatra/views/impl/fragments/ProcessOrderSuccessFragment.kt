/*
 * Shows the screen that follows a placed order as a single RecyclerView, built from a fixed chain
 * of section adapters joined by a ConcatAdapter. onCreateView builds every adapter from state held
 * by the presenter implementation and fixes the section order. Later presenter callbacks such as
 * hideProgress and showSuccessMessage only toggle sections and refresh rows; they never rebuild
 * the list. Payment results from other screens arrive through result listeners registered in
 * onBeforePrepare and are passed to the presenter. Edit and cancel first go through confirmation
 * dialogs, and back navigation opens order details when an order code is known.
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
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.PaidType
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.FragmentProcessOrderSuccessBinding
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.presenters.contract.ProcessOrderSuccessPresenter
import com.alvatra.presenters.impl.ProcessOrderSuccessPresenterImpl
import com.alvatra.views.contract.ProcessOrderSuccessView
import com.alvatra.views.impl.adapters.OrderSuccessV4Adapter
import com.alvatra.views.impl.adapters.singles.DeliveryV4Adapter
import com.alvatra.views.impl.adapters.singles.GoToPayAdapter
import com.alvatra.views.impl.adapters.singles.MessagesAdapter
import com.alvatra.views.impl.adapters.singles.SuccessTopAdapter
import com.alvatra.views.impl.adapters.singles.TitleDeliveryAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.alvatra.views.impl.adapters.singles.TopButtonsAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.SerializerProvider

class ProcessOrderSuccessFragment: BaseExpertFragment<ProcessOrderSuccessPresenter>(), ProcessOrderSuccessView {

    /**
     * Assigned in onCreateView, and every other use of binding depends on that assignment having
     * happened first.
     */
    private var binding by AutoClearedValue<FragmentProcessOrderSuccessBinding>(this)
    /**
     * Kept as a field so scrollToOrders can look up where the orders section sits among the joined
     * adapters.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var topButtonsAdapter: TopButtonsAdapter
    private lateinit var topAdapter: SuccessTopAdapter
    private lateinit var goToPayAdapter: GoToPayAdapter
    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var bottomGoToPayPaddingAdapter: PaddingAdapter
    private lateinit var bottomMessagesPaddingAdapter: PaddingAdapter
    private lateinit var typeDeliveryAdapter: TitlePaddingAdapter
    private lateinit var deliveryAdapter: DeliveryV4Adapter
    private lateinit var titleDeliveryAdapter: TitleDeliveryAdapter
    private lateinit var orderAdapter: OrderSuccessV4Adapter

    /**
     * Casts the presenter to the concrete class to reach state that is not on the contract; the
     * cast throws ClassCastException if another presenter type is supplied.
     */
    private val impl: ProcessOrderSuccessPresenterImpl get() = requirePresenter() as ProcessOrderSuccessPresenterImpl

    // The delivery row reads the payment info through a property reference; this screen shows none.
    private var payInfoType: PayInfoType? = PayInfoType.NOTHING

    private fun showCancelOrderDialog() {
        // With more than one order, the general code is formatted into H0 and placed in front of
        // the shared v7 text.
        val message = if (impl.ordersCount > 1) {
            "${getString(R.string.H0).format(impl.orderApproval.generalCode)} ${getString(R.string.v7)}"
        } else {
            getString(R.string.v7)
        }
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.K7)
            .setMessage(message)
            .setPositiveButton(R.string.button_remove) { _, _ ->
                impl.deleteOrder()
            }
            .setNegativeButton(R.string.n, null)
            .show()
    }

    private fun showEditOrderDialog() {
        // More than one order selects the U7 title and the I0 message with the general code;
        // otherwise T7 and w7 are used.
        val hasSeveralOrders = impl.ordersCount > 1
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(if (hasSeveralOrders) R.string.U7 else R.string.T7)
            .setMessage(
                if (hasSeveralOrders) {
                    getString(R.string.I0).format(impl.orderApproval.generalCode)
                } else {
                    getString(R.string.w7)
                }
            )
            .setPositiveButton(R.string.V) { _, _ ->
                impl.editOrder()
            }
            .setNegativeButton(R.string.n, null)
            .show()
    }

    /**
     * Converts the orders adapter's index in the chain into a row index. It does this by dropping
     * every adapter up to and including it that reports no items, then adding one. This matches
     * the flat row only if each non-empty earlier adapter holds exactly one row.
     */
    private fun scrollToOrders() {
        val adaptersToSkip = concatAdapter.adapters
        var position = adaptersToSkip.indexOf(orderAdapter)
        if (position >= 0) {
            // Adapters without items take no row, so they are not counted
            var currentPosition = position
            // Example: orderAdapter is at index 14; if the messages adapter and its padding report
            // zero items, currentPosition becomes 12 and the scroll target is 13.
            for (index in 0..position) {
                if (adaptersToSkip[index].itemCount < 1) {
                    --currentPosition
                }
            }
            position = currentPosition
        }
        // If orderAdapter is not found, position stays -1 and the target becomes row 0.
        val fetchedPosition = position + 1
        binding.recyclerView.layoutManager?.smoothScrollToPosition(binding.recyclerView, null, fetchedPosition)
    }

    override fun showSuccessMessage() {
        // The messages block and its padding are shown when either info or notifications is
        // flagged.
        val hasMessages = impl.messagesState.let {
            it.isShowInfo || it.isShowNotifications
        }
        messagesAdapter.setVisible(hasMessages)
        bottomMessagesPaddingAdapter.setVisible(hasMessages)
    }

    override fun hideProgress() {
        val orders = impl.orderApproval.orders
        val paidType = impl.paidState.state
        val isNotPaid = paidType == PaidType.NO_PAID

        // Only a single unpaid order gets the separate bottom pay button; the bottom panel is also
        // kept while a payment is pending.
        val withSeparate = orders?.size == 1 && isNotPaid
        val hasOrders = !orders.isNullOrEmpty()
        binding.bPay.isVisible = withSeparate
        // The button label is the Q text followed by the first order's formatted total.
        if (withSeparate) binding.bPay.text = "${getString(R.string.Q)} ${orders?.firstOrNull()?.totalToPay?.formattedValue}"
        binding.gBottomBack.isVisible = withSeparate || impl.isPaymentPending
        // Rebinds the only row of the top buttons, so it redraws from the edit state object passed
        // at construction.
        topButtonsAdapter.notifyItemChanged(0)
        // Example: two orders with NO_PAID show the go-to-pay block; a single order hides it and
        // uses bPay instead.
        val showAdditionalTopBlock = !orders.isNullOrEmpty() && orders.size > 1 && paidType != PaidType.FULL_PAID
        goToPayAdapter.setVisible(showAdditionalTopBlock)
        bottomGoToPayPaddingAdapter.setVisible(showAdditionalTopBlock)
        orderAdapter.submitListWithCallback(orders)
        typeDeliveryAdapter.setVisible(hasOrders)
        // The delivery row depends only on the presenter having a point, not on the order count.
        deliveryAdapter.setVisible(impl.point != null)
        titleDeliveryAdapter.setVisible(hasOrders)
        topAdapter.notifyItemChanged(0)
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        val orderCode = impl.orderCode
        // A known order code consumes the back press and opens that order's details instead of the
        // default handling.
        if (orderCode != null) {
            baseActivity!!.showScreenOrderDetails(orderCode)
            return true
        }
        return super.onBackPressed(type)
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onBeforePrepare() {
        registerResultListener(Action.ON_PAYMENT) { _, bundle ->
            val isSuccess = bundle.getBoolean("success")
            val result =
                if (isSuccess) ScreenTypes.AlertPaymentResult.SUCCESS
                else ScreenTypes.AlertPaymentResult.ERROR_PROCESS_ERROR
            // The alert is requested before the result is reported, so it is queued first even if
            // onPaymentResult navigates.
            presenter.showPaymentAlert(result, bundle.getBoolean("showMessage"))
            presenter.onPaymentResult(isSuccess, bundle.getString("code")!!)
        }

        // External payments are always reported as successful and show no alert.
        registerResultListener(Action.ON_PAYMENT_EXTERNAL) { _, bundle ->
            presenter.onPaymentResult(true, bundle.getString("code")!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProcessOrderSuccessBinding.inflate(inflater, container, false)

        binding.bHome.setOnClickListener {
            baseActivity!!.showScreenHomePage()
        }
        // Decided once at view creation; later changes to the pending state do not update this
        // button here.
        binding.bHome.isVisible = impl.isPaymentPending

        binding.bPay.setOnClickListener {
            // Does nothing when there are no orders.
            impl.orderApproval.orders?.firstOrNull()?.let { presenter.onOrderSelected(it) }
        }

        val adapters = mutableListOf<RecyclerView.Adapter<*>>()
        topButtonsAdapter = TopButtonsAdapter(
            state = impl.editOrderState,
            onEdit = ::showEditOrderDialog,
            onDelete = ::showCancelOrderDialog,
            onBack = { baseActivity!!.showScreenHomePage() }
        )
        // A null general code becomes an empty string before reaching the top block.
        val generalCode = impl.orderApproval.generalCode.orEmpty()
        topAdapter = SuccessTopAdapter(
            generalCode,
            impl.paidState
        )
        goToPayAdapter = GoToPayAdapter {
            scrollToOrders()
        }
        messagesAdapter = MessagesAdapter(impl.messagesState) {
            presenter.onMessagesAction()
        }
        bottomGoToPayPaddingAdapter = PaddingAdapter(16)
        bottomMessagesPaddingAdapter = PaddingAdapter(16)
        typeDeliveryAdapter = TitlePaddingAdapter(getString(R.string.x1))
        // Point and payInfoType are passed as property references, so the adapter reads their
        // current values when it uses them rather than copies taken now.
        deliveryAdapter = DeliveryV4Adapter(impl::point, this::payInfoType, SerializerProvider(0)) { presenter.onContinueShopping() }
        // The order count is read through the lambda each time it is called, not captured here.
        titleDeliveryAdapter = TitleDeliveryAdapter {
            impl.ordersCount
        }
        orderAdapter = OrderSuccessV4Adapter(presenter::onOrderSplit, presenter::onOrderSelected)
        // The order of these calls is the on-screen section order. It also fixes the indices
        // scrollToOrders relies on: orderAdapter is at index 14.
        adapters.add(PaddingAdapter(16))
        adapters.add(topButtonsAdapter)
        adapters.add(PaddingAdapter(32))
        adapters.add(topAdapter)
        adapters.add(PaddingAdapter(24))
        adapters.add(goToPayAdapter)
        adapters.add(bottomGoToPayPaddingAdapter)
        adapters.add(messagesAdapter)
        adapters.add(bottomMessagesPaddingAdapter)
        adapters.add(typeDeliveryAdapter)
        adapters.add(deliveryAdapter)
        adapters.add(PaddingAdapter(29))
        adapters.add(titleDeliveryAdapter)
        adapters.add(PaddingAdapter(3))
        adapters.add(orderAdapter)
        adapters.add(PaddingAdapter(24))
        // Fills the orders section from the current approval before any hideProgress call arrives.
        orderAdapter.submitListWithCallback(impl.orderApproval.orders)

        concatAdapter = ConcatAdapter(adapters)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter
            // Disabling the item animator means visibility toggles and rebinds appear without
            // change animations.
            itemAnimator = null
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // Called after presenter.onStart, so the messages section matches the messages state each
        // time the fragment starts.
        showSuccessMessage()
    }
}
