/*
 * Binds orders into list cards that show the order code, an optional date, a payment condition
 * line, pay, paid or check controls, and a status bar whose position and color follow the order's
 * progress. onCreateViewHolder inflates the card, swaps the chosen base layout into its container
 * and loads the status drawables. onBindViewHolder fills the card, wires click listeners to the
 * constructor callbacks and ends in setupOrderStatus. The drawable fields are shared by all
 * holders and set on each create, so a bind relies on at least one create having run first, which
 * the usual create-then-bind order of a list adapter gives.
 */
package com.braretra.views.impl.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.calcViewDistance
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.databinding.ItemOrderBinding
import com.braretra.models.contract.data.getProgress
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.screenhelper.OrderScreen
import com.braretra.utils.inflateLayout
import com.braretra.utils.setVisible
import com.google.android.material.button.MaterialButton
import com.warkiz.tickseekbar.TickSeekBar

/**
 * Flags pick which parts of the card appear. The callbacks receive: the order and its displayed
 * code (clickOnMore), the order to pay (clickOnPay), the measured distance between the first
 * item's title and code (onCalcView), the status plus whether payment is still required
 * (onStatus), and the fiscal URL (showCheck).
 */
open class OrdersSuccessAdapter(
        private val isShowSubtitleDate: Boolean = true,
        private var isShowCase: Boolean = false,
        private var isShowPayCondition: Boolean = false,
        private val clickOnMore: (Order, String) -> Unit,
        private val clickOnPay: (Order) -> Unit,
        private val onCalcView: (Any) -> Unit,
        @LayoutRes private val baseOrderLayout: Int = R.layout.item_order_base_approved,
        private val isTopMargin: Boolean = true,
        private val screen: OrderScreen = OrderScreen.DETAIL,
        private val onStatus: (String, Boolean) -> Unit,
        private val showCheck: (String) -> Unit = {}
) : OrdersBaseAdapter() {

    // ZaldelinApp.app must already be set when the adapter is built, or these lookups throw a
    // NullPointerException.
    private val accentColor = ContextCompat.getColor(ZaldelinApp.app!!, R.color.colorAccent)
    // Green is used for progress of 7 and above, and the accent color below that, for both the
    // status text and the bar.
    private val greenColor = ContextCompat.getColor(ZaldelinApp.app!!, R.color.green_3)

    // Drawn as the card foreground only when an order's progress is exactly 0; the !! throws if
    // the resource yields no drawable.
    private val whiteTransparentDrawable = ContextCompat.getDrawable(ZaldelinApp.app!!, R.color.white_transparent)!!

    // Shared by every holder and assigned anew in each onCreateViewHolder from that parent's
    // context. setupOrderStatus reads them, so binding before any holder is created throws
    // UninitializedPropertyAccessException.
    private lateinit var tickMarkGreen: Drawable
    private lateinit var thumbGreen: Drawable
    private lateinit var tickMarkRed: Drawable
    private lateinit var thumbRed: Drawable
    private lateinit var statusQuestionGreen: Drawable
    private lateinit var statusQuestionRed: Drawable

    // Holds the card views that the bind code changes, taken from the ItemOrderBinding passed to
    // the base holder.
    class OrderSuccessViewHolder(binding: ItemOrderBinding) : OrderViewHolder(binding) {
        val orderNumberView: TextView = binding.tvOrderNumberSuccess
        val moreDetailsButton: MaterialButton = binding.bMoreDetailsOrderSuccess
        val payButton: MaterialButton = binding.bPayOrder
        val paidContainer: LinearLayout = binding.gPaid
        val paidOrderText: TextView = binding.tvPaidOrderSuccess
        val checkButton: MaterialButton = binding.bCheck
        val card: CardView = binding.cvOrder
        val statusWithoutSeekText: TextView = binding.tvStatusWithoutSeek
        val seekBarContainer: FrameLayout = binding.containerSeekBar
        val payContainer: LinearLayout = binding.containerPay
        val statusesContainer: ConstraintLayout = binding.containerStatuses
        val statusText: TextView = binding.tvStatus
        val orderNumberTitleText: TextView = binding.tvOrderNumberSuccessTitle
        val orderDateText: TextView = binding.tvOrderDate
        val paymentConditionText: TextView = binding.tvPaymentCondition
    }

    // Holders are recycled, so every visibility, text and listener that can differ between orders
    // is set again on each bind. The cast holds because onCreateViewHolder only makes
    // OrderSuccessViewHolder.
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as OrderSuccessViewHolder).let {
            val order = getItem(position) as Order
            it.orderNumberTitleText.text = holder.binding.root.context.getString(R.string.label_order_space) + " "

            // The date line shows only when enabled and the order has a non-blank date. When
            // parsing gives no date, the text is left unchanged.
            val isShowDate = isShowSubtitleDate && !order.date.isNullOrBlank()
            it.orderDateText.setVisible(isShowDate)
            if (isShowDate) {
                ZaldelinUtils.apiDateFormat().parse(order.date)?.let { date ->
                    holder.binding.root.context.getString(R.string.label_from_small)
                            .format(ZaldelinUtils.displayDateFormat().format(date))
                            .let { dateText ->
                                holder.orderDateText.text = dateText
                            }
                }
            }

            // The xor is true only when exactly one of prepayment and cash on delivery is set. For
            // example, prepayment true with cash false gives true, while both true gives false.
            // This decides whether the label text is filled in below.
            val isPrepayCondition = isShowPayCondition && (order.isPrepayment.xor(order.isCashOnDelivery))
            var isPaymentRequired = false

            // With pay conditions enabled, the label shows in that single-mode case unless Prefs
            // marks the order as temporarily paid or its status is PAID. Only the prepayment side
            // makes payment required; cash on delivery shows its label but leaves the flag false.
            if (isShowPayCondition) {
                holder.paymentConditionText.setVisible(order.isPrepayment.xor(order.isCashOnDelivery) && !Prefs.instance.isOrderTempPaid(order) && order.paymentStatus != "PAID")
                if (order.isPrepayment && order.isPrepayment.xor(order.isCashOnDelivery) && !Prefs.instance.isOrderTempPaid(order) && order.paymentStatus != "PAID") {
                    isPaymentRequired = true
                }
            } else if (isShowDate && order.paymentStatus != "PAID") {
                holder.paymentConditionText.setVisible(order.deliveryMode?.prepay == true)
                holder.paymentConditionText.text = holder.binding.root.context.getString(R.string.label_prepayment_required)
                isPaymentRequired = order.deliveryMode?.prepay == true
            } else if (isShowDate && order.paymentStatus == "PAID") {
                holder.paymentConditionText.setVisible(false)
                isPaymentRequired = false
            } else {
                holder.paymentConditionText.setVisible(false)
            }

            // In the pay-condition case the label text is chosen only here, with isPrepayment
            // checked first, so it reads either the prepayment or the cash-on-delivery text.
            if (isPrepayCondition) {
                holder.paymentConditionText.text = when {
                    order.isPrepayment -> holder.binding.root.context.getString(R.string.label_prepayment_required)
                    order.isCashOnDelivery -> holder.binding.root.context.getString(R.string.label_cash_on_delivery)
                    else -> ""
                }
            }

            // For the first row in showcase mode, this waits until both the title and the code
            // view are laid out, then reports the distance between them through onCalcView.
            if (position == 0 && isShowCase) {
                it.orderNumberTitleText.doOnLayout { titleView ->
                    it.orderNumberView.doOnLayout { codeView ->
                        onCalcView(calcViewDistance(titleView, codeView))
                    }
                }
            }

            it.orderNumberView.text = order.generalCode

            // Passes the code as displayed, which is the generalCode set just above.
            it.moreDetailsButton.setOnClickListener {
                clickOnMore(order, holder.orderNumberView.text.toString())
            }

            // A non-blank fiscal URL wins over the payment status: the check button, labeled with
            // the payment status name, replaces both the pay and the paid views.
            if (order.fiscalUrl.isNotBlank()) {
                holder.paidContainer.visibility = View.GONE
                holder.payButton.visibility = View.GONE
                holder.payContainer.visibility = View.VISIBLE
                holder.checkButton.visibility = View.VISIBLE
                holder.checkButton.text = order.paymentStatusName
            } else {
                when (order.paymentStatus) {
                    "PAID" -> {
                        holder.payContainer.visibility = View.VISIBLE
                        holder.payButton.visibility = View.GONE
                        holder.paidContainer.visibility = View.VISIBLE
                        holder.paidOrderText.text = order.paymentStatusName
                        holder.checkButton.visibility = View.GONE
                    }
                    else -> {
                        holder.paidContainer.visibility = View.GONE
                        // For unpaid orders, the pay button and its container are hidden for
                        // OBSOLETE or ORDER_RETURNED statuses and shown for any other status.
                        val isPayButtonHidden = (order.status == "OBSOLETE" || order.status == "ORDER_RETURNED")
                        holder.payButton.visibility = if (!isPayButtonHidden) View.VISIBLE else View.GONE
                        holder.payContainer.visibility = if (!isPayButtonHidden) View.VISIBLE else View.GONE
                        holder.checkButton.visibility = View.GONE
                    }
                }
            }

            // Listeners are replaced on every bind so that they capture this order and the
            // isPaymentRequired value computed above. Both status views report the same pair.
            holder.payButton.setOnClickListener {
                clickOnPay(order)
            }
            holder.statusText.setOnClickListener {
                onStatus(order.status, isPaymentRequired)
            }
            holder.statusWithoutSeekText.setOnClickListener {
                onStatus(order.status, isPaymentRequired)
            }
            holder.checkButton.setOnClickListener {
                showCheck(order.fiscalUrl)
            }

            setupOrderStatus(holder, order)
        }
    }

    // Sets the card overlay, the status text and a read-only progress bar from item.getProgress().
    // Below 1 only plain status text shows; otherwise the status label is placed along the bar and
    // colored green or accent.
    private fun setupOrderStatus(
            holder: OrderSuccessViewHolder,
            item: Order
    ) {
        val progress = item.getProgress()
        // Any progress other than exactly 0, negatives included, clears a foreground left by an
        // earlier bind.
        if (progress == 0) holder.card.foreground = whiteTransparentDrawable
        else holder.card.foreground = null
        holder.statusWithoutSeekText.setVisible(false)
        // Clearing the container first keeps a recycled holder from stacking a second bar on top
        // of the old one.
        holder.seekBarContainer.removeAllViews()
        when {
            // no progress: plain status text without the progress bar
            progress < 1 -> {
                holder.statusWithoutSeekText.text = item.statusName
                holder.statusWithoutSeekText.setVisible(true)
                holder.statusesContainer.setVisible(false)
            }
            else -> {
                holder.statusesContainer.setVisible(true)

                // Threshold example: progress 7 or more takes the green drawables and color, while
                // 6 or less takes the red drawables and the accent color.
                val green = progress >= 7

                val tickMark = if (green) tickMarkGreen else tickMarkRed
                val thumb = if (green) thumbGreen else thumbRed
                val colorId = if (green) greenColor else accentColor
                val resId = if (green) statusQuestionGreen else statusQuestionRed

                holder.statusText.text = item.statusName
                holder.statusText.setTextColor(colorId)
                holder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, resId, null)

                // Cloning copies the container's current constraints, so only tv_status is changed
                // before applyTo.
                ConstraintSet().let {
                    it.clone(holder.statusesContainer)

                    // Progress 1 pins the label to the container start with a 12dp margin and
                    // frees its end. Values 2 to 7 tie both sides to the matching guide_statusN.
                    // Anything above 7 pins the label to the container end with 12dp and frees its
                    // start.
                    when (progress) {
                        1 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.container_statuses, ConstraintSet.START, 12f.dpToPx().toInt())
                            it.clear(R.id.tv_status, ConstraintSet.END)
                        }
                        2 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status2, ConstraintSet.START, 0)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status2, ConstraintSet.END, 0)
                        }
                        3 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status3, ConstraintSet.START, 0)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status3, ConstraintSet.END, 0)
                        }
                        4 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status4, ConstraintSet.START, 0)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status4, ConstraintSet.END, 0)
                        }
                        5 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status5, ConstraintSet.START, 0)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status5, ConstraintSet.END, 0)
                        }
                        6 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status6, ConstraintSet.START, 0)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status6, ConstraintSet.END)
                        }
                        7 -> {
                            it.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status7, ConstraintSet.START)
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status7, ConstraintSet.END, 0)
                        }
                        else -> {
                            it.connect(R.id.tv_status, ConstraintSet.END, R.id.container_statuses, ConstraintSet.END, 12f.dpToPx().toInt())
                            it.clear(R.id.tv_status, ConstraintSet.START)
                        }

                    }

                    it.applyTo(holder.statusesContainer)
                }

                // status progress bar with the status drawables and color
                val seekbar = TickSeekBar.a(holder.binding.root.context)
                        .K(8f)
                        .L(1f)
                        .M(progress)
                        .P(8)
                        .R(10)
                        .Q(tickMark)
                        .N(thumb)
                        .O(24)
                        .S(colorId)
                        .a()

                // The wrapper fills the container's width and wraps the bar's height.
                val seekBarWrapper = object : FrameLayout(holder.binding.root.context) {
                    // the bar only shows the status, so its touches are taken away
                    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
                }.apply {
                    layoutParams =
                            ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    addView(seekbar)
                }

                holder.seekBarContainer.addView(seekBarWrapper)

            }
        }
    }

    // Each call reloads the six status drawables from this parent's context into the shared
    // fields. spOrder shows only when isTopMargin is set, and containerOrder's default children
    // are removed before baseOrderLayout is inflated into it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.spOrder.setVisible(isTopMargin)

        with(view.containerOrder) {
            removeAllViews()
            inflateLayout(baseOrderLayout, true)
        }

        tickMarkGreen =
                ContextCompat.getDrawable(
                        view.root.context,
                        R.drawable.selector_tick_marks_green_drawable
                )!!
        thumbGreen =
                ContextCompat.getDrawable(view.root.context, R.drawable.ic_thumb_green_seekbar)!!
        tickMarkRed = ContextCompat.getDrawable(view.root.context, R.drawable.selector_tick_marks_drawable)!!
        thumbRed = ContextCompat.getDrawable(view.root.context, R.drawable.ic_thumb_seekbar)!!
        statusQuestionGreen = ContextCompat.getDrawable(view.root.context, R.drawable.ic_question_green)!!
        statusQuestionRed = ContextCompat.getDrawable(view.root.context, R.drawable.ic_question_red)!!

        return OrderSuccessViewHolder(view)
    }

}
