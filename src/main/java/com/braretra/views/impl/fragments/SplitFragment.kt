/*
 * Shows a split of orders as one scrolling list, built in showSplit by joining sections in a
 * ConcatAdapter: an optional recipient card, the orders, a total title, check sections, an in-list
 * footer with a continue button, and padding. Listeners registered in beforeLoad route dialog
 * results, keyed by Action names, to the presenter, and onDestroy removes them. showSplit reads
 * presenter.split and writes to binding, so it needs the view created in onCreateView. A floating
 * footer outside the list shows the sum and points, and hides while the list's last item is
 * visible. It is rechecked on every scroll and once after showSplit.
 */
package com.braretra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.dpToPxInt
import com.zaldelin.arch.views.impl.utils.getRectWithMargins
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentSplitBinding
import com.braretra.databinding.ItemEditPhoneBinding
import com.braretra.databinding.ItemTotalOrderBinding
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.Order
import com.braretra.presenters.contract.SplitPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.SplitView
import com.braretra.views.impl.adapters.CheckMiddleAdapter
import com.braretra.views.impl.adapters.OrdersSplitAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.CheckBottomAdapter
import com.braretra.views.impl.adapters.singles.CheckPointsAdapter
import com.braretra.views.impl.adapters.singles.CheckTopAdapter

class SplitFragment : BaseZaldelinFragment<SplitPresenter>(), SplitView {
    private var binding: FragmentSplitBinding by autoClearedValue()
    private lateinit var ordersAdapter: OrdersSplitAdapter

    override fun beforeLoad() {
        // The activity is passed as lifecycle owner, so these listeners are not bound to this
        // fragment's lifecycle; that is why onDestroy clears each key explicitly. A missing
        // "result" reads as 0 through Bundle.getLong.
        parentFragmentManager.setFragmentResultListener(Action.ALERT_REMOVE_ON_SPLIT.name, requireActivity()) { _, bundle ->
            presenter.onSplitSelected(bundle.getLong("result"))
        }
        // true retries; false, or a missing key (Bundle.getBoolean defaults to false), goes to
        // sharing instead.
        parentFragmentManager.setFragmentResultListener(Action.ALERT_TAX_CHANGE.name, requireActivity()) { _, bundle ->
            if (bundle.getBoolean("result")) {
                presenter.onRetry()
            } else {
                presenter.onShareClick()
            }
        }
        parentFragmentManager.setFragmentResultListener(Action.ALERT_TAX_CHANGE_ERROR.name, requireActivity()) { _, _ ->
            presenter.onRefresh()
        }
        parentFragmentManager.setFragmentResultListener(Action.SHOWCASE_CLOSE.name, requireActivity()) { _, _ ->
            presenter.onStart()
        }
        parentFragmentManager.setFragmentResultListener(Action.ALERT_AUTO_ORDER.name, requireActivity()) { _, _ ->
            presenter.createOrder(showPopup = false)
        }
    }

    override fun showSplit() {
        // Throws IllegalStateException if the presenter has no split yet.
        with(checkNotNull(presenter.split)) {
            val adapters = mutableListOf<RecyclerView.Adapter<*>>()

            // показать телефон и ФИО получателя
            with(Prefs.instance) {
                // The recipient card appears only for a special org unit whose user has isUsaCons;
                // a null user throws here.
                if (isSpecialOrgUnit() && checkNotNull(user).isUsaCons) {
                    val isAutoSplitEnabled = presenter.isAutoSplitEnabled()
                    // With auto split, the presenter's recipient is used as is; a null one makes
                    // PhoneAdapter.invokeOnBind throw at checkNotNull. Otherwise the current user
                    // is the recipient, with whitespace stripped from the phone, e.g. "+1 555
                    // 0100" becomes "+15550100".
                    val recipient = if (isAutoSplitEnabled) presenter.recipient else OrderRecipient(
                        firstName = checkNotNull(user).firstName,
                        lastName = checkNotNull(user).lastName,
                        phone = checkNotNull(user).phoneCell.filterNot { it.isWhitespace() }
                    )
                    adapters.add(PhoneAdapter(
                        recipient = recipient,
                        isOrderForSale = isAutoSplitEnabled,
                        onEditPhone = { presenter.onEditClick() },
                        onCalcButton = { presenter.onVisibleRectChanged(it) }
                    ))
                }
            }

            // Order clicks are forwarded with their title to the presenter.
            ordersAdapter = OrdersSplitAdapter { order, title ->
                presenter.onOrderItemClick(order, title)
            }.also { it.setData(items) }
            adapters.add(ordersAdapter)
            adapters.add(PaddingAdapter(24))
            val titleText = getString(R.string.label_total)
            adapters.add(TitleAdapter(titleText))
            adapters.add(PaddingAdapter(16))
            // The whole check section is built from items[0], so items must be non-empty and start
            // with an Order, or this throws.
            adapters.add(CheckTopAdapter(items[0] as Order))
            (items[0] as Order).paymentTransactions?.let {
                adapters.add(CheckMiddleAdapter(it))
            }
            adapters.add(CheckPointsAdapter(items[0] as Order))
            adapters.add(CheckBottomAdapter(items[0] as Order))

            // A new footer adapter replaces the stored one on each showSplit call.
            footerAdapter = FooterOrderAdapter()
            adapters.add(footerAdapter!!)
            adapters.add(PaddingAdapter(24))

            // updateFooterVisibility casts this layout manager to LinearLayoutManager, so it must
            // stay linear.
            binding.splitRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            val concatAdapter = ConcatAdapter(adapters)
            binding.splitRecyclerView.adapter = concatAdapter
            // Sets the floating footer before any scroll. If the list has not been laid out yet,
            // the last visible position is -1 and the call returns without changing the footer or
            // the totals.
            updateFooterVisibility()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplitBinding.inflate(inflater, container, false)
        with(binding) {
            backArrow.setOnClickListener { navigationPresenter.back() }
            continueButton.setOnClickListener {
                presenter.createOrder()
            }
            // Each scroll step re-evaluates whether the floating footer should show.
            splitRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateFooterVisibility()
                }
            })
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Each key registered in beforeLoad is cleared here, in the same set of five.
     */
    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener(Action.ALERT_REMOVE_ON_SPLIT.name)
        parentFragmentManager.clearFragmentResultListener(Action.ALERT_TAX_CHANGE.name)
        parentFragmentManager.clearFragmentResultListener(Action.ALERT_TAX_CHANGE_ERROR.name)
        parentFragmentManager.clearFragmentResultListener(Action.SHOWCASE_CLOSE.name)
        parentFragmentManager.clearFragmentResultListener(Action.ALERT_AUTO_ORDER.name)
        super.onDestroy()
    }

    override fun getContainer(): ViewGroup = binding.root

    /**
     * Set only in showSplit; nullable until then.
     */
    private var footerAdapter: FooterOrderAdapter? = null

    /**
     * The in-list copy of the continue action, shown at the end of the list; its button does the
     * same as the floating one.
     */
    inner class FooterOrderAdapter : SingleViewAdapter<ItemTotalOrderBinding>(
        { ItemTotalOrderBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            with(binding) {
                continueButton.setOnClickListener { presenter.createOrder() }
            }
        }
    }

    private fun updateFooterVisibility() {
        // Scroll or layout callbacks may run after the view is gone; binding must not be touched
        // then.
        if (view == null) return
        val llm = binding.splitRecyclerView.layoutManager as LinearLayoutManager

        val last = llm.findLastVisibleItemPosition()
        // -1 means no item is visible yet.
        if (last < 0) return
        val count = llm.itemCount

        val dynamicFooterGroup = binding.gDynamicFooterSplit

        // плавающий футер скрывается, когда виден последний элемент списка
        with(dynamicFooterGroup) {
            // Shown unless the last visible index is the final one. With 10 items, last 8 gives 2
            // and the footer shows; last 9 gives 1 and it hides.
            setVisible(count - last != 1)
        }

        // Totals are refreshed on every visibility check, so they follow changes in
        // presenter.split.
        updateTotals()
    }

    private fun updateTotals() {
        // A null split or missing totals leave both footer texts empty.
        val sum = presenter.split?.totalToPay?.formattedValue
        val balls = presenter.split?.totalPoints?.formattedValue

        val formattedSum = if (sum.isNullOrBlank()) {
            ""
        } else {
            // The raw formatted value is inserted into the label_sum_cart template; label_balls
            // below works the same way for points.
            String.format(getString(R.string.label_sum_cart), sum)
        }

        val formattedBalls = if (balls.isNullOrBlank()) {
            ""
        } else {
            String.format(getString(R.string.label_balls), balls)
        }
        binding.sumFooterText.text = formattedSum
        binding.pointsFooterText.text = formattedBalls
    }

    /**
     * A one-view section showing the recipient's phone and name, with a tap target to edit the
     * phone.
     */
    inner class PhoneAdapter(
        private val recipient: OrderRecipient?,
        private val isOrderForSale: Boolean,
        private val onEditPhone: () -> Unit,
        val onCalcButton: (Rect) -> Unit,
    ) : SingleViewAdapter<ItemEditPhoneBinding>(
        { ItemEditPhoneBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {
        override fun invokeOnCreate() {
            with(binding) {
                cvEditPhone.setOnClickListener { onEditPhone() }

                // Measures the card's position only when the showcase flag is off, and hands it to
                // the presenter through onCalcButton.
                if (!Prefs.instance.isShowcaseOrderForSale()) {
                    fun sendCalculatedRect(v: View) {
                        getRectWithMargins(v, -8f, 4f).let {
                            val newRect = Rect().apply {
                                left = it.left
                                // The top edge is moved down by 24 dp after margins are applied;
                                // the other edges are kept.
                                top = it.top + dpToPxInt(24)
                                right = it.right
                                bottom = it.bottom
                            }
                            onCalcButton(newRect)
                        }
                    }

                    // If the card is already laid out with no pending layout, it is measured at
                    // once; otherwise the first layout pass triggers it.
                    if (ViewCompat.isLaidOut(root) && root.isLayoutRequested.not()) {
                        sendCalculatedRect(root)
                    } else {
                        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // Removed at its first call so the rect is reported once, not on
                                // every later layout.
                                v.removeOnLayoutChangeListener(this)
                                sendCalculatedRect(v)
                            }
                        })
                    }
                }
            }
        }

        override fun invokeOnBind() {
            with(binding) {
                // A non-empty phone without a leading "+" goes through the label_plus template,
                // e.g. "15550100"; a phone that already has "+" is shown unchanged, and a null
                // phone shows "".
                if (recipient?.phone.isNullOrEmpty().not() && recipient?.phone?.startsWith("+") == false) {
                    tvPhone.text = String.format(getString(R.string.label_plus), recipient?.phone)
                } else {
                    tvPhone.text = recipient?.phone ?: ""
                }
                // isOrderForSale carries isAutoSplitEnabled from showSplit, choosing the for-sale
                // or for-yourself label.
                tvLabelPhone.text = if (isOrderForSale) {
                    getString(R.string.title_order_for_sale)
                } else {
                    getString(R.string.order_for_your_self)
                }
                // Throws if the recipient is null.
                tvRecipientName.text = checkNotNull(recipient).fullName
            }
        }
    }
}
