/*
 * Shows one order from the presenter in a bottom sheet as a single scrolling list. onCreateView
 * chooses a sequence of small adapters and joins them with a ConcatAdapter: a check header, an
 * optional auto-order button, tracking rows, goods, totals, a pay or paid block, and separators.
 * The choice depends on the order's status, payment status, auto flag and the presenter's pending
 * changes. Inner single-view adapters each bind one view and call back into the presenter. When
 * the order can be paid, a footer with the sum, points and a pay button is filled in, and its
 * visibility is recomputed on every scroll.
 */
package com.braretra.views.impl.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.databinding.FragmentOrderSheetBinding
import com.braretra.databinding.ItemGoodsHeaderCheckBinding
import com.braretra.databinding.ItemShowAutoOrderBinding
import com.braretra.databinding.SeparatorTopBinding
import com.braretra.databinding.ViewButtonPayBinding
import com.braretra.databinding.ViewPaidBinding
import com.braretra.databinding.ViewTrackBinding
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.hybris.LinkWithCodeWsDTO
import com.braretra.models.contract.data.screenhelper.OrderScreen
import com.braretra.models.contract.data.setInFavorites
import com.braretra.presenters.contract.OrderSheetPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.OrderSheetView
import com.braretra.views.impl.adapters.CartAdapter
import com.braretra.views.impl.adapters.CheckMiddleAdapter
import com.braretra.views.impl.adapters.OrderCheckAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.CheckBottomAdapter
import com.braretra.views.impl.adapters.singles.CheckPointsAdapter
import com.braretra.views.impl.adapters.singles.CheckTopAdapter
import timber.log.Timber

class OrderSheetFragment : BottomSheetFragment<OrderSheetPresenter>(), OrderSheetView {

    /**
     * Neither value is changed in the shown code, so getPeekHeight returns 0 and isHideable
     * returns true.
     */
    private var peekHeight: Int = 0
    private var hideable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is added to disposables. Each emitted favorite transaction is applied
        // to the product of every entry in the presenter's order, and errors are passed to Timber.
        disposables.add(Prefs.instance.favoriteTransactionChanges.subscribe({ transaction ->
            presenter.item.entries.forEach { it.product.setInFavorites(transaction) }
        }, { Timber.a.c(it) }))
    }

    /**
     * Assigned at the start of onCreateView, before super.onCreateView runs, so getContainer can
     * return binding.root from then on.
     */
    var binding by autoClearedValue<FragmentOrderSheetBinding>()

    /**
     * Filled from presenter.item.entries in each onCreateView and handed to the CartAdapter.
     */
    private val cartEntries = ArrayList<AbstractOrderEntry?>()

    override fun getContainer(): ViewGroup = binding.root

    override fun getPeekHeight() = peekHeight

    override fun isHideable(): Boolean = hideable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderSheetBinding.inflate(inflater, container, false)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The overlay is visible only when the status is exactly "OBSOLETE".
        binding.vForegroundObsolete.setVisible(presenter.item.status == "OBSOLETE")

        val isAuto = presenter.item.isAutoOrder
        // The title gets the label_order_space prefix only when changes are pending and the order
        // is not automatic. Example: pending true, auto false gives "<label> <title>", while
        // pending true, auto true gives the bare title.
        val title = if (presenter.hasPendingChanges && !isAuto) {
            "${getString(R.string.label_order_space)} ${presenter.title}"
        } else {
            presenter.title
        }
        setTitle(title)

        val adapters = arrayListOf<RecyclerView.Adapter<*>>()
        // The header uses the SPLIT screen mode while changes are pending, otherwise DETAIL.
        adapters.add(OrderCheckAdapter(
                presenter.title, if (presenter.hasPendingChanges) OrderScreen.SPLIT else OrderScreen.DETAIL
        ).apply { setData(listOf(presenter.item)) })

        if (isAuto) {
            adapters.add(ShowAutoOrderAdapter { presenter.close() })
        }

        // A link gets a row only when its code or its link is non-blank, but an 8dp padding
        // follows every link, and one more is added after the loop. Example: two links, one of
        // them all blank, give row, padding, padding, padding.
        if (!presenter.item.deliveryMode?.correctTrackingLinks.isNullOrEmpty()) {
            for (linkWithCode in presenter.item.deliveryMode?.correctTrackingLinks!!) {
                if (!linkWithCode.code.isNullOrBlank() || !linkWithCode.link.isNullOrBlank()) {
                    // Opens the tracking link, or copies the track number and opens the parent link
                    adapters.add(TrackingAdapter(linkWithCode) {
                        // A non-blank link takes priority and is opened directly. Otherwise the
                        // code is copied to the clipboard under the label "track", a toast is
                        // shown, and parentLink is opened. If both are blank, the click does
                        // nothing.
                        if (!it.link.isNullOrBlank()) IntentUtils.openInCustomTab(it.link!!) else if (!it.parentLink.isNullOrBlank()) {
                            navigationPresenter.showToast(getString(R.string.toast_track_number_is_copied))
                            (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("track", it.code))
                            IntentUtils.openInCustomTab(it.parentLink!!)
                        }
                    })
                }
                adapters.add(PaddingAdapter(8))
            }
            adapters.add(PaddingAdapter(8))
        }

        adapters.add(SingleViewAdapter({ SeparatorTopBinding.inflate(LayoutInflater.from(it.context), it, false) }))

        // Cleared first so that a recreated view does not append the entries a second time.
        cartEntries.clear()
        presenter.item.entries.forEach(cartEntries::add)
        if (cartEntries.isNotEmpty()) {
            adapters.add(HeaderGoods(presenter.item.totalUnitCount))

            // isDetail is simply the inverse of hasPendingChanges. isSplit depends only on where
            // the screen was opened from.
            val isSplit = presenter.source == GAEvents.Source.Split
            val isDetail = !presenter.hasPendingChanges

            // The goods header and cart list are added only when the order has at least one entry.
            // onCheck passes the negated isSelected to setSelected.
            adapters.add(CartAdapter(
                    true, isDetail, isSplit,
                    onCheck = { product, isSelected -> presenter.setSelected(product, !isSelected) },
                    onRemove = { presenter.removeEntry(it) },
                    onShare = { _, _, _, _ -> },
                    productEventListener = { presenter.loadOrder(it) }
            ).apply {
                setData(cartEntries)
            })
        }

        adapters.add(PaddingAdapter(24))

        adapters.add(TitleAdapter(getString(R.string.label_total)))
        adapters.add(PaddingAdapter(16))
        adapters.add(CheckTopAdapter(presenter.item))

        // Automatic orders skip both the payment transactions block and the bottom check block.
        if (!isAuto) {
            presenter.item.paymentTransactions?.let {
                adapters.add(CheckMiddleAdapter(it))
            }
        }

        adapters.add(CheckPointsAdapter(presenter.item))

        if (!isAuto) {
            adapters.add(CheckBottomAdapter(presenter.item))
        }

        // Payment is offered only when all of these hold: changes are pending, the order is not
        // automatic, the status is neither OBSOLETE nor ORDER_RETURNED, and paymentStatus is
        // "NOTPAID". Otherwise a "PAID" order shows the paid block, and any other payment status
        // shows neither.
        val isPay = presenter.hasPendingChanges && !isAuto && presenter.item.status != "OBSOLETE"
                && presenter.item.status != "ORDER_RETURNED" && presenter.item.paymentStatus == "NOTPAID"
        when {
            isPay -> adapters.add(ButtonPayAdapter())
            presenter.item.paymentStatus == "PAID" -> adapters.add(PaidAdapter(presenter.item.paymentStatusName))
        }

        adapters.add(PaddingAdapter(16))

        adapters.add(SingleViewAdapter({ SeparatorTopBinding.inflate(LayoutInflater.from(it.context), it, false) }))

        // This must stay a LinearLayoutManager, because updateFooterVisibility casts to it.
        binding.orderSheetList.layoutManager = LinearLayoutManager(requireActivity())
        binding.orderSheetList.adapter = ConcatAdapter(adapters)

        // The footer starts hidden and only scroll updates can show it. For orders that cannot be
        // paid, no listener is added, so it stays hidden.
        setFooterVisible(false)

        // Footer texts are set once here. The footer button does the same as the in-list pay
        // button: presenter.setItem(presenter.item).
        if (isPay) {
            updateFooterTexts()

            binding.bPaySheet.setOnClickListener { presenter.setItem(presenter.item) }

            object : RecyclerView.OnScrollListener() {
                /**
                 * Recomputes footer visibility on every scroll event, including small ones.
                 */
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateFooterVisibility()
            }.let(binding.orderSheetList::l)
        }

        return view
    }

    /**
     * Besides the base cancel handling, the presenter is told to dismiss.
     */
    override fun onCancel() {
        super.onCancel()
        presenter.dismiss()
    }

    private fun updateFooterTexts() {
        // Both texts are filled from the same order data as the in-list totals blocks.
        binding.tvSumFooterSheet.text = String.format(getString(R.string.label_sum_cart), presenter.item.totalToPay?.correctedValue)
        binding.tvPointsFooterSheet.text = String.format(getString(R.string.label_balls), presenter.item.totalPoints?.formattedPrice)
    }

    /**
     * The background, both texts and the button are always toggled together.
     */
    private fun setFooterVisible(isShow: Boolean) {
        binding.vFooterSheet.setVisible(isShow)
        binding.tvPointsFooterSheet.setVisible(isShow)
        binding.tvSumFooterSheet.setVisible(isShow)
        binding.bPaySheet.setVisible(isShow)
    }

    // Hides the footer once the list is scrolled close to its last items
    private fun updateFooterVisibility() {
        // Does nothing while the fragment has no view.
        view ?: return
        with(binding.orderSheetList.layoutManager as LinearLayoutManager) {
            setFooterVisible(n2() < k0() - 2)
        }
    }

    /**
     * Shows the order's totalUnitCount formatted with label_count, not the number of entries.
     */
    private inner class HeaderGoods(private val quantity: Int) : SingleViewAdapter<ItemGoodsHeaderCheckBinding>(
            { ItemGoodsHeaderCheckBinding.inflate(LayoutInflater.from(it.context), it, false) }) {
        override fun invokeOnBind() {
            with(binding.tvProductsCountCheck) { text = String.format(getString(R.string.label_count), quantity) }
        }
    }

    /**
     * The click listener is attached once in invokeOnCreate rather than on each bind, and it
     * submits the current presenter.item.
     */
    private inner class ButtonPayAdapter : SingleViewAdapter<ViewButtonPayBinding>({
        ViewButtonPayBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
        override fun invokeOnCreate() {
            super.invokeOnCreate()
            with(binding.payButton) {
                setOnClickListener { presenter.setItem(presenter.item) }
            }
        }
    }

    /**
     * Displays the order's paymentStatusName as given. It is used only for orders whose
     * paymentStatus is "PAID".
     */
    private inner class PaidAdapter(private val status: String) : SingleViewAdapter<ViewPaidBinding>({
        ViewPaidBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
        override fun invokeOnBind() {
            binding.paidText.text = status
        }
    }

    /**
     * The callback supplied in onCreateView closes the presenter. The listener is set once, in
     * invokeOnCreate.
     */
    private inner class ShowAutoOrderAdapter(private val showAutoOrderCart: () -> Unit) : SingleViewAdapter<ItemShowAutoOrderBinding>({
        ItemShowAutoOrderBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
        override fun invokeOnCreate() {
            super.invokeOnCreate()
            with(binding.showAutoOrderButton) {
                setOnClickListener { showAutoOrderCart() }
            }
        }
    }

    /**
     * One row per tracking entry. It shows the track number when a code exists and a track button
     * when either link exists.
     */
    private inner class TrackingAdapter(private val linkWithCode: LinkWithCodeWsDTO, private val onTrack: (LinkWithCodeWsDTO) -> Unit) : SingleViewAdapter<ViewTrackBinding>({
        ViewTrackBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

        override fun invokeOnBind() {
            val context = binding.root.context
            // The track button is shown when link or parentLink is non-blank. The spacer spTrack
            // is shown only when there is no number.
            val isNumberExists = !linkWithCode.code.isNullOrBlank()
            val isTrackExists = when {
                !linkWithCode.link.isNullOrBlank() -> true
                !linkWithCode.parentLink.isNullOrBlank() -> true
                else -> false
            }
            binding.bTrack.setVisible(isTrackExists)
            binding.groupNumberTrack.setVisible(isNumberExists)
            binding.spTrack.setVisible(!isNumberExists)

            if (isNumberExists) {
                binding.numberText.text = linkWithCode.code
            }

            // With a number the button reads button_track, and without one it reads
            // button_track_order.
            if (isTrackExists) {
                // The button sits at the end next to a track number, otherwise at the start
                ConstraintSet().apply {
                    g(binding.containerTrack)

                    if (isNumberExists) {
                        binding.bTrack.text = context.getString(R.string.button_track)

                        i(R.id.b_track, ConstraintSet.END, R.id.container_track, ConstraintSet.END, dpToPx(16f).toInt())
                        e(R.id.b_track, ConstraintSet.START)
                    } else {
                        binding.bTrack.text = context.getString(R.string.button_track_order)

                        i(R.id.b_track, ConstraintSet.START, R.id.container_track, ConstraintSet.START, dpToPx(16f).toInt())
                        e(R.id.b_track, ConstraintSet.END)
                    }

                    c(binding.containerTrack)
                }
            }
        }

        // Each row passes its own linkWithCode to the click handler built in onCreateView.
        override fun invokeOnCreate() {
            binding.bTrack.setOnClickListener { onTrack(linkWithCode) }
        }
    }
}
