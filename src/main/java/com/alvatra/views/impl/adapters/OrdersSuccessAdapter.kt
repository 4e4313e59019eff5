/*
 * Binds orders to list rows that show the order number, date, payment controls and a read-only
 * tick seek bar for the order's progress. onCreateViewHolder inflates the shared row shell, fills
 * its container with itemLayoutRes and loads the tick, thumb and info drawables. onBindViewHolder
 * then sets every view for one Order. Rows are recycled, so each branch resets the visibility,
 * foreground, constraints and seek bar that an earlier order may have set. When animateFirstItem
 * is set, row 0 also reports a popup rect through onLayoutMeasured once its number views are laid
 * out.
 */
package com.alvatra.views.impl.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.arch.views.impl.utils.getPopupRect
import com.alvatra.models.contract.data.getProgress
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.screenhelper.OrderScreen
import com.alvatra.modules.orders.databinding.ItemOrderBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import com.warkiz.tickseekbar.Builder
import com.warkiz.tickseekbar.SizeUtils
import com.warkiz.tickseekbar.TickSeekBar

import kotlin.jvm.internal.Ref

import unnamed.MultiModeClickListener
import unnamed.OrderClickListener
import unnamed.OrdersSuccessButtonClickListener
import unnamed.OrdersListAction
import unnamed.OrdersListActionHandler
import unnamed.SwitchableHandler

/**
 * Adapter for successful orders; rows are built by onCreateViewHolder and only ever bound as
 * OrderSuccessViewHolder.
 */
class OrdersSuccessAdapter(
    val onOrderClick: OrdersListAction,
    val onViewBound: OrdersListActionHandler,
    val onLayoutMeasured: OrdersListActionHandler,
    screen: OrderScreen,
    val onPayClick: OrdersListAction
) : OrdersBaseAdapter() {

    /**
     * Fixed true, so the date shows whenever the order's date string is not blank.
     */
    private val showDate: Boolean = true
    /**
     * Fixed true, so the first prepayment branch in onBindViewHolder is the one taken and
     * requiresPrepayment stays false.
     */
    private val hidePrepayment = true

    /**
     * Layout inflated into containerOrder of every new row, after that container is emptied.
     */
    val itemLayoutRes = R.layout.item_order_base_list
    val showSpace = true
    val itemAction = SwitchableHandler(15)

    /**
     * When true, binding position 0 reports the rect spanning the order-number title and the
     * number through onLayoutMeasured.
     */
    var animateFirstItem = false

    /**
     * Colors and the overlay come from BaseApp.getInstance() when the adapter is constructed, so
     * the app instance must already exist; the !! throws if the drawable resolves to null.
     */
    private val accentColor = BaseApp.getInstance().getColor(R.color.colorAccent)
    private val greenColor = BaseApp.getInstance().getColor(R.color.components_green_100)
    private val transparentOverlay: Drawable =
        BaseApp.getInstance().getDrawable(R.color.white_transparent)!!

    /**
     * Set in onCreateViewHolder, which runs before any bind, and shared by all rows; each new
     * holder reloads them from its own context.
     */
    private lateinit var tickMarkRed: Drawable
    private lateinit var thumbRed: Drawable
    private lateinit var tickMarkGreen: Drawable
    private lateinit var thumbGreen: Drawable
    private lateinit var statusQuestionRed: Drawable
    private lateinit var statusQuestionGreen: Drawable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersBaseAdapter.OrderViewHolder {
        val binding = ItemOrderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
        )
        binding.apply {
            spOrder.setVisible(showSpace)
            // Emptied first so the inflate below leaves only one copy of itemLayoutRes in the
            // container.
            containerOrder.removeAllViews()

            LayoutInflater.from(containerOrder.context).inflate(itemLayoutRes, containerOrder, true)

            tickMarkGreen =
                binding.root.context.getDrawable(R.drawable.selector_tick_marks_green_drawable)!!
            thumbGreen = binding.root.context.getDrawable(R.drawable.ic_thumb_green_seekbar)!!
            tickMarkRed = binding.root.context.getDrawable(R.drawable.selector_tick_marks_drawable)!!
            thumbRed = binding.root.context.getDrawable(R.drawable.ic_thumb_seekbar)!!
            statusQuestionGreen = binding.root.context.getDrawable(R.drawable.ic_info_green)!!
            statusQuestionRed = binding.root.context.getDrawable(R.drawable.ic_info_pink)!!
        }

        return OrderSuccessViewHolder(binding)
    }


    override fun onBindViewHolder(holder: OrdersBaseAdapter.OrderViewHolder, position: Int) {
        super.bindOrder(holder, position)
        // The cast holds because onCreateViewHolder always returns OrderSuccessViewHolder; any
        // other holder type would throw here.
        holder as OrderSuccessViewHolder
        val statusWithoutSeekText = holder.statusWithoutSeekText
        val statusText = holder.statusText
        val orderNumberText = holder.orderNumberText
        val paymentContainer = holder.paymentContainer
        val paidGroup = holder.paidGroup
        val dateText = holder.dateText
        val payButton = holder.payButton
        val paymentConditionText = holder.paymentConditionText
        val checkButton = holder.checkButton

        val im = getItem(position) as Order
        val binding = holder.binding

        // The trailing space separates the label from the number shown next to it.
        val spaceText = binding.root.context.getString(R.string.label_order_space) + " "
        val spaceLabelText = holder.spaceLabelText
        spaceLabelText.text = spaceText

        val date = im.date

        val isDateShowing = showDate && date.isNotBlank()
        dateText.setVisible(isDateShowing)

        if (isDateShowing) {
            // If parsing gives null, dateText keeps whatever text it had. Otherwise the date is
            // reformatted with dateFormats.dateFormat and inserted into the label_from_small
            // format string.
            FormatUtils.dotDateFormat.parse(date)?.let {
                val base = binding.root.context.getString(R.string.label_from_small)
                dateText.text = String.format(
                    base,
                    FormatUtils.createDateFormat(dateFormats.dateFormat).format(it)
                )
            }
        }

        // A mutable box handed to both status click listeners; its value is set in the branches
        // below, before those listeners are created.
        val requiresPrepayment = Ref.BooleanRef()

        if (hidePrepayment) {
            paymentConditionText.isVisible = false
            requiresPrepayment.element = false
        } else if (im.paymentStatus != "PAID") {
            paymentConditionText.setVisible(im.isPrepay)
            paymentConditionText.text =
                binding.root.context.getString(R.string.label_prepayment_required)
            requiresPrepayment.element = im.isPrepay
            holder.orderSpace.isVisible = isDateShowing

        } else if (im.paymentStatus == "PAID") {
            paymentConditionText.isVisible = false
            requiresPrepayment.element = false
        }
        if (position == 0 && animateFirstItem) {
            // Report the anchor rect once both the title and the number are laid out
            if (spaceLabelText.isLaidOut && !spaceLabelText.isLayoutRequested) {
                if (orderNumberText.isLaidOut && !orderNumberText.isLayoutRequested) {
                    // Both views are already measured, so the rect is reported right away during
                    // the bind.
                    onLayoutMeasured.invoke(
                        getPopupRect(spaceLabelText, orderNumberText)
                    )
                } else {
                    orderNumberText.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so this one-shot listener reports only the first
                            // layout pass and does not fire again on later layouts.
                            view.removeOnLayoutChangeListener(this)
                            onLayoutMeasured.invoke(
                                getPopupRect(spaceLabelText, view)
                            )
                        }

                    })
                }

            } else {
                // The title is not laid out yet. This waits for its first layout, then checks the
                // number view the same way and, if needed, waits for it too. The rect is reported
                // only once both views have real bounds.
                spaceLabelText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val numberText = orderNumberText
                        if (numberText.isLaidOut && !numberText.isLayoutRequested) {
                            onLayoutMeasured.invoke(
                                getPopupRect(view, numberText)
                            )
                        } else {
                            numberText.addOnLayoutChangeListener(object :
                                View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    numberView: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    numberView.removeOnLayoutChangeListener(this)
                                    onLayoutMeasured.invoke(
                                        getPopupRect(view, numberView)
                                    )
                                }

                            })
                        }

                    }
                })
            }
        }

        orderNumberText.text = im.generalCode

        // 'More details' click
        holder.moreDetailsButton.setOnClickListener(
            MultiModeClickListener(
                this,
                im,
                holder,
                1
            )
        )

        // A non-blank fiscalUrl takes precedence over the payment status: only the check button
        // shows, labelled with the status name. Each branch sets all four views because the holder
        // may carry another order's state.
        if (im.fiscalUrl.isNotBlank()) {
            paidGroup.isVisible = false
            payButton.isVisible = false
            paymentContainer.isVisible = true
            checkButton.isVisible = true
            checkButton.text = im.paymentStatusName
        } else {
            if (im.paymentStatus == "PAID") {
                paymentContainer.isVisible = true
                payButton.isVisible = false
                paidGroup.isVisible = true
                holder.paidStatusText.text = im.paymentStatusName
                checkButton.isVisible = false

            } else {
                paidGroup.isVisible = false
                // For example, an unpaid order with status OBSOLETE hides both the pay button and
                // its container; any other unpaid status shows them.
                val isHidden =
                    im.status == "OBSOLETE" || im.status == "ORDER_RETURNED"
                payButton.isVisible = !isHidden
                paymentContainer.isVisible = !isHidden
                checkButton.isVisible = false
            }
        }

        // Handle payment click
        payButton.setOnClickListener(OrdersSuccessButtonClickListener(this, im, 0))

        statusText.setOnClickListener(
            OrderClickListener(this, im, requiresPrepayment, 0)
        )

        statusWithoutSeekText.setOnClickListener(
            OrderClickListener(this, im, requiresPrepayment, 1)
        )

        // Handle check click
        checkButton.setOnClickListener(OrdersSuccessButtonClickListener(this, im, 1))

        // Progress drives the rest of the bind: 0 dims the card, below 1 shows plain text, 7 or
        // more switches to green, and each value places the status label.
        val progress = im.getProgress()
        holder.cardView.apply {
            // A foreground of null clears the overlay a recycled card may still carry from a
            // progress-0 order.
            foreground = when (progress) {
                0 -> transparentOverlay
                else -> null
            }
        }


        val tb = holder.binding

        val seekBarContainer = holder.seekBarContainer
        val statusesLayout = holder.statusesLayout

        with(tb) {
            statusWithoutSeekText.isVisible = false
            // Cleared on every bind so a recycled row never holds two seek bars; the early return
            // below leaves it empty.
            seekBarContainer.removeAllViews()
            // No progress: plain status text instead of the seek bar
            if (progress < 1) {
                statusWithoutSeekText.text = im.statusName
                statusWithoutSeekText.setVisible(true)
                statusesLayout.isVisible = false
                // Returns before the seek bar is built, after the click listeners and payment
                // views are already set. A negative progress takes this path too, but only 0 gets
                // the overlay.
                return
            }
            statusesLayout.setVisible(true)
        }

        val tickMark: Drawable
        val thumb: Drawable
        val statusQuestion: Drawable
        val thumbColor: Int
        // Example: progress 7 or more gives the green drawables and greenColor, and progress 3
        // gives the red drawables with accentColor.
        if (progress >= 7) {
            tickMark = tickMarkGreen
            thumb = thumbGreen
            statusQuestion = statusQuestionGreen
            thumbColor = greenColor
        } else {
            tickMark = tickMarkRed
            thumb = thumbRed
            statusQuestion = statusQuestionRed
            thumbColor = accentColor
        }

        statusText.text = im.statusName
        statusText.setTextColor(thumbColor)
        statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, statusQuestion, null)

        // Cloned from the live layout, so constraints not reset here persist between binds. That
        // is why each branch sets both sides of tv_status or clears the unused one.
        val set = ConstraintSet()
        set.clone(statusesLayout)

        // Place the status label under the current step
        when (progress) {
            // The first step pins the label to the container's start with a 12dp margin and frees
            // its end, so the label cannot overflow the left edge.
            1 -> {
                set.connect(
                    R.id.tv_status, ConstraintSet.START,
                    R.id.container_statuses, ConstraintSet.START, dpToPx(12f).toInt()
                )
                set.clear(R.id.tv_status, ConstraintSet.END)
            }
            2 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status2, ConstraintSet.START, 0)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status2, ConstraintSet.END, 0)
            }
            3 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status3, ConstraintSet.START, 0)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status3, ConstraintSet.END, 0)
            }
            4 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status4, ConstraintSet.START, 0)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status4, ConstraintSet.END, 0)
            }
            5 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status5, ConstraintSet.START, 0)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status5, ConstraintSet.END, 0)
            }
            6 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status6, ConstraintSet.START, 0)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status6, ConstraintSet.END)
            }
            7 -> {
                set.connect(R.id.tv_status, ConstraintSet.START, R.id.guide_status7, ConstraintSet.START)
                set.connect(R.id.tv_status, ConstraintSet.END, R.id.guide_status7, ConstraintSet.END, 0)
            }
            else -> {
                set.connect(
                    R.id.tv_status, ConstraintSet.END,
                    R.id.container_statuses, ConstraintSet.END, dpToPx(12f).toInt()
                )
                set.clear(R.id.tv_status, ConstraintSet.START)
            }
        }

        set.applyTo(statusesLayout)

        val context = tb.root.context
        // A new bar is built on every bind from the chosen tick mark, thumb and color, with
        // builder.d set to the order's progress.
        val builder = Builder(context)
        builder.b = 8f
        builder.c = 1f
        builder.d = progress
        builder.m = 8
        builder.o = SizeUtils.a(context, 10f)
        builder.p = tickMark
        builder.k = thumb
        builder.i = SizeUtils.a(context, 24f)
        builder.h = thumbColor
        val seekBar = TickSeekBar(builder)

        // SeekBarWrapper intercepts every touch and consumes none, so the bar only displays
        // progress and cannot be dragged.
        seekBarContainer.addView(
            SeekBarWrapper(tb.root.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(seekBar)
            })
    }


    /**
     * Looks up the binding's views once per holder, so each bind reads them from fields instead of
     * going through the binding again.
     */
    class OrderSuccessViewHolder(binding: ItemOrderBinding) : OrdersBaseAdapter.OrderViewHolder(binding) {

        val spaceLabelText = binding.tvOrderNumberSuccessTitle
        val statusWithoutSeekText = binding.tvStatusWithoutSeek
        val seekBarContainer = binding.containerSeekBar
        val paymentContainer = binding.containerPay
        val statusesLayout = binding.containerStatuses
        val statusText = binding.tvStatus
        val cardView = binding.cvOrder
        /**
         * Used with spaceLabelText to compute the popup rect for the first row.
         */
        val orderNumberText = binding.tvOrderNumberSuccess

        val moreDetailsButton = binding.bMoreDetailsOrderSuccess
        val dateText = binding.tvOrderDate
        val payButton = binding.bPayOrder
        val paymentConditionText = binding.tvPaymentCondition
        val checkButton = binding.bCheck
        /**
         * Shown or hidden only in the prepayment branch that depends on the date being visible.
         */
        val orderSpace = binding.spPayment
        /**
         * Visible only for paid orders that have no fiscalUrl; paidStatusText then holds the
         * status name.
         */
        val paidGroup = binding.gPaid
        val paidStatusText = binding.tvPaidOrderSuccess

    }

}
