/*
 * Shows the result screen for an order: onCreateView inflates the binding and links
 * pull-to-refresh to the presenter, and showOrderDetails builds one vertical list from several
 * adapters joined by a ConcatAdapter. Presenter queries (completed, paid, recipient, items,
 * recommendations, actions) decide which sections appear and which header controls are shown or
 * enabled. Fragment results for showcase close and payment are passed on to the presenter.
 * showSuccessMessage asks Google Play for the in-app review flow. The two inner adapters fill
 * their own bindings from the values given at construction.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.getRectWithMargins
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentSuccessOrderBinding
import com.braretra.databinding.ItemLabelOrdersBinding
import com.braretra.databinding.ItemRecipientBinding
import com.braretra.databinding.ViewSuccessOrderBinding
import com.braretra.models.contract.data.getProgress
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.OrderSuccessPresenter
import com.braretra.utils.setTint
import com.braretra.utils.setVisible
import com.braretra.views.contract.OrderSuccessView
import com.braretra.views.impl.adapters.DeliveryAdapter
import com.braretra.views.impl.adapters.OrderAutoAdapter
import com.braretra.views.impl.adapters.OrdersSuccessAdapter
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class OrderSuccessFragment : BaseZaldelinFragment<OrderSuccessPresenter>(), OrderSuccessView {

    override fun getContentView(): ViewGroup = binding.root

    /**
     * Assigned in onCreateView before the base call, and getContentView returns its root.
     */
    private var binding: FragmentSuccessOrderBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSuccessOrderBinding.inflate(inflater, container, false)
        // A pull-down asks the presenter to repeat the order, and showOrderDetails turns the
        // spinner off again at its end.
        binding.swipeRefreshLyt.setOnRefreshListener {
            presenter.repeatOrder()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A null actions object disables both buttons, because `actions?.isCanEdit == true` is false
     * for null. Enabled buttons are tinted gray_44 and disabled ones gray_a2.
     */
    private fun updateActionButtons(actions: OrderActions?) {
        val canEdit = actions?.isCanEdit == true
        val canDelete = actions?.isCanDelete == true
        val colorEdit = if (canEdit) R.color.gray_44 else R.color.gray_a2
        val colorDelete = if (canDelete) R.color.gray_44 else R.color.gray_a2
        binding.actionEdit.setTint(colorEdit)
        binding.actionRemove.setTint(colorDelete)
        binding.actionEdit.isEnabled = canEdit
        binding.actionRemove.isEnabled = canDelete
    }

    private fun showDeleteDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_delete_order)
            .setMessage(R.string.message_warning_delete_order)
            .setPositiveButton(R.string.button_remove) { _, _ -> presenter.onRetry() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    /**
     * Asks for confirmation before changing the order. Confirming calls presenter.goToMain, and
     * the null cancel listener only closes the dialog.
     */
    private fun showChangeDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_change_order)
            .setMessage(R.string.message_warning_change_order)
            .setPositiveButton(R.string.button_change) { _, _ -> presenter.goToMain() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    /**
     * The review request runs asynchronously. The flow is launched only if the task succeeded and
     * the view is still alive by the time the callback arrives; every other outcome is logged
     * through Timber.
     */
    override fun showSuccessMessage() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful && isViewAlive()) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener { _ ->
                }
            } else {
                Timber.e(task.exception?.message)
            }
        }
    }

    override fun registerResultListeners() {
        setResultListener(Action.SHOWCASE_CLOSE) { _, _ ->
            presenter.onBack()
        }
        // Reads the "success", "showMessage" and "code" keys. The result screen is shown before
        // onPaymentResult is called, and "code" must be present or the !! throws. For example,
        // success=false selects ERROR_PROCESS_ERROR.
        setResultListener(Action.ON_PAYMENT) { _, bundle ->
            val isSuccess = bundle.getBoolean("success")
            val screenType = if (isSuccess) AlertResultPaymentPresenter.ScreenType.SUCCESS else AlertResultPaymentPresenter.ScreenType.ERROR_PROCESS_ERROR
            presenter.showResultScreen(screenType, bundle.getBoolean("showMessage"))
            presenter.onPaymentResult(isSuccess, code = bundle.getString("code")!!)
        }

        // An SBP payment result is always passed on as a success, and only its "code" is read.
        setResultListener(Action.ON_PAYMENT_SBP) { _, bundle ->
            presenter.onPaymentResult(true, code = bundle.getString("code")!!)
        }
    }

    override fun showOrderDetails() {
        // The bottom bar and footer are hidden each time the details are shown.
        navigationPresenter.setBottomVisible(false)
        navigationPresenter.setFooterVisible(false)

        // A completed order disables refresh, hides the back arrow and shows the go-to-main
        // button. An active order gets the reverse.
        binding.swipeRefreshLyt.isEnabled = !presenter.isOrderCompleted()
        binding.tvTitle.text = getString(R.string.label_order_space)
        binding.backArrow.setVisible(!presenter.isOrderCompleted())
        binding.backArrow.setOnClickListener { navigationPresenter.back() }
        binding.bGotoMain.setVisible(presenter.isOrderCompleted())

        // The order in which adapters are added sets the order of sections: paid banner,
        // recipient, delivery, orders header, orders list, recommendations header and list, then
        // padding.
        val adapter: MutableList<RecyclerView.Adapter<*>> = mutableListOf()
        if (presenter.isOrderPaid()) adapter.add(SingleViewAdapter({ ViewSuccessOrderBinding.inflate(LayoutInflater.from(it.context), it, false) }))
        val orders = presenter.getOrderItems()
        presenter.getRecipient()?.let { recipient ->
            adapter.add(RecipientAdapter(recipient))
        }
        // Only the first item's progress is checked, and an empty list counts as not active. For
        // example, if the first order has progress 0, the delivery section gets true.
        val isActiveOrder = orders.isNotEmpty() && orders[0].getProgress() == 0
        adapter.add(DeliveryAdapter(presenter::point, isActiveOrder) { presenter.openOrderDetails() })
        // The current item count is formatted into the label, so three items fill the prefix
        // format with 3. This header passes false to setAutoOrder, and the recommendations header
        // passes true.
        adapter.add(OrdersHeaderAdapter(String.format(getString(R.string.label_orders_prefix), presenter.getOrderItems().size)) {
            presenter.setAutoOrder(false)
        })
        // The orders list is built in cart mode only while the order is not completed.
        val createWaybillStates = !presenter.isOrderCompleted()
        adapter.add(
            OrdersSuccessAdapter(
                isCart = createWaybillStates,
                onMainClickListener = { order, title ->
                    presenter.showOrder(order, title)
                },
                onReorder = { presenter.onReorder(it) },
                onDelete = {},
                isSelectable = false,
                onShowRecieptClick = { status, isSuccess ->
                    presenter.showStatus(status, isSuccess)
                },
                onClickTracking = {
                    IntentUtils.openInCustomTab(it)
                }
            ).also {
                it.setData(orders)
            }
        )

        // The recommendations section, header and list, is added only when there are
        // recommendations. The same title is used for the header and for showOrder.
        val autoOrders = presenter.getRecommendations()
        if (autoOrders.isNotEmpty()) {
            val title = getString(R.string.label_auto_order_cart)
            val autoOrderAdapter = OrderAutoAdapter(
                onMainClick = { presenter.showOrder(it, title) },
                onAction = { presenter.onOrderSelected(it) }
            ).also { it.setData(autoOrders) }
            adapter.add(
                OrdersHeaderAdapter(title) {
                    presenter.setAutoOrder(true)
                }
            )
            adapter.add(autoOrderAdapter)
        }
        // A 16-unit padding item ends the list.
        adapter += PaddingAdapter(16)

        // A new layout manager and ConcatAdapter are set on every call, so a repeated call after a
        // refresh rebuilds the whole list.
        binding.rvSuccess.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            this.adapter = ConcatAdapter(adapter)
        }

        binding.bGotoMain.apply {
            setOnClickListener { navigationPresenter.back() }
        }

        binding.actionEdit.setOnClickListener {
            showChangeDialog()
        }
        // Button state follows the presenter's current actions, while both click handlers always
        // open their dialog.
        updateActionButtons(presenter.getActions())
        binding.actionRemove.setOnClickListener {
            showDeleteDialog()
        }

        // The showcase runs only for a completed order whose showcase flag is not yet set in
        // Prefs, and it needs the edit button's bounds. If the button is not laid out yet, a
        // layout listener waits for its first layout and removes itself, so onRectChanged is
        // reported once.
        if (presenter.isOrderCompleted() && !Prefs.isShowcaseSuccessOrder()) {
            if (ViewCompat.isLaidOut(binding.actionEdit) && !binding.actionEdit.isLayoutRequested) {
                presenter.onRectChanged(binding.actionEdit.getRectWithMargins(0f, 0f))
            } else {
                binding.actionEdit.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        presenter.onRectChanged(v.getRectWithMargins(0f, 0f))
                    }
                })
            }
        }

        // Ends the refresh indicator that the swipe listener started.
        binding.swipeRefreshLyt.isRefreshing = false
    }

    /**
     * Name and phone are written in invokeOnCreate rather than on each bind, so they stay as they
     * were for the recipient this instance was built with.
     */
    inner class RecipientAdapter(private val recipient: OrderRecipient) :
        SingleViewAdapter<ItemRecipientBinding>({ ItemRecipientBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

        override fun invokeOnCreate() {
            binding.tvRecipientName.text = recipient.fullName
            binding.tvRecipientPhone.text = recipient.phone
        }
    }

    /**
     * Coworkers get the help link hidden and no click listener. For everyone else, tapping it runs
     * the callback passed as onShowChat.
     */
    inner class OrdersHeaderAdapter(private val title: String, private val onShowChat: () -> Unit) :
        SingleViewAdapter<ItemLabelOrdersBinding>({ ItemLabelOrdersBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

        override fun invokeOnBind() {
            binding.tvLabel.text = title
            val isCoworker = Prefs.isUserCoworker()
            binding.tvNeedHelp.isVisible = !isCoworker
            if (isCoworker)
                return
            binding.tvNeedHelp.setOnClickListener { onShowChat() }
        }
    }
}
