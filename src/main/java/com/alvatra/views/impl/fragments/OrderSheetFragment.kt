/*
 * Shows one order in a bottom sheet that cannot peek and is always draggable: a status overlay,
 * tracking rows, the order's goods and a payment check, all stacked as adapters into a single
 * RecyclerView. The presenter supplies the order, the name, the date formats and the favourite
 * codes. A favourites flow, started in onCreate, keeps the presenter's codes current and pushes
 * them into the cart adapter once that adapter exists. onCreateView must set binding before
 * calling the base class, and it rebuilds the adapter list each time the view is created.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.DataStore
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.LinkWithCode
import com.alvatra.models.contract.data.screenhelper.OrderScreen
import com.alvatra.modules.orders.databinding.FragmentOrderSheetBinding
import com.alvatra.modules.orders.databinding.ItemGoodsHeaderCheckBinding
import com.alvatra.modules.orders.databinding.OrderSheetSpreaderBinding
import com.alvatra.modules.orders.databinding.ViewTrackBinding
import com.alvatra.presenters.contract.OrderSheetPresenter
import com.alvatra.presenters.impl.OrderSheetPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.CartAdapter
import com.alvatra.views.impl.adapters.CheckMiddleAdapter
import com.alvatra.views.impl.adapters.OrderCheckAdapter
import com.alvatra.views.impl.adapters.singles.CheckBottomAdapter
import com.alvatra.views.impl.adapters.singles.CheckPointsAdapter
import com.alvatra.views.impl.adapters.singles.CheckTopAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.LambdaDispatcher
import unnamed.OrderSheetItemHandler
import unnamed.setupConcatAdapter

class OrderSheetFragment : BottomSheetFragment<OrderSheetPresenter>(), BaseView {

    /**
     * This is never reassigned, so checkIsDraggable always returns true.
     */
    private val isExpandable: Boolean = true

    override fun createContentView(): ViewGroup = binding.root

    override val peekHeight: Int get() = 0

    override val checkIsDraggable: Boolean get() = isExpandable

    lateinit var cartAdapter: CartAdapter

    private val entries = ArrayList<AbstractOrderEntry>()

    private var binding by AutoClearedValue<FragmentOrderSheetBinding>(this)

    private val impl: OrderSheetPresenterImpl get() = requirePresenter() as OrderSheetPresenterImpl
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This collects for the fragment's whole lifecycle, not the view's. cartAdapter.favorites
        // copies the presenter value when the view is created and on each change.
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect { codes ->
                impl.favoriteCodes = codes
                // cartAdapter is assigned only when the order has entries, so for an empty order
                // this guard skips the adapter update and only the presenter keeps the codes.
                if (::cartAdapter.isInitialized) {
                    cartAdapter.favorites = impl.favoriteCodes
                    cartAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderSheetBinding.inflate(inflater, container, false)
        // Base view creation runs only after binding is set, because contentView reads
        // binding. bindingSheet is used only after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The foreground overlay shows only for the exact status string "OBSOLETE".
        binding.vForegroundObsolete.setVisible(impl.order.status == "OBSOLETE")

        val screen = OrderScreen.SPLIT
        val name = impl.name
        val isNeedPay = impl.order.isNeedPay
        bindingSheet.tvSubtitleBottomSheet.text = name

        val orderAdapterCheck = OrderCheckAdapter(name, isNeedPay, screen).apply {
            dateFormats = impl.dateFormats
            submitList(listOf(impl.order))
        }

        val listAdapter = ArrayList<RecyclerView.Adapter<*>>().apply {
            add(orderAdapterCheck)
            // A null deliveryMode or a null or empty link list adds no tracking rows and no
            // padding.
            impl.order.deliveryMode?.correctTrackingLinks?.let { trackingLinks ->
                if (trackingLinks.isNotEmpty()) {
                    trackingLinks.forEach { trackingLink ->
                        if (trackingLink.code.isNullOrBlank().not() || trackingLink.link.isNullOrBlank().not()) {
                            add(TrackingAdapter(trackingLink, OrderSheetItemHandler(this@OrderSheetFragment, 0)))
                        }
                        add(PaddingAdapter(8, 8))
                    }
                    // After the last tracking row comes one more padding, giving 16 dp of padding
                    // in total.
                    add(PaddingAdapter(8, 8))
                }
            }

            add(SingleViewAdapter(OrderSheetSpreaderBinding::inflate))

            // entries is a fragment field that outlives the view, so it is cleared before
            // refilling; otherwise a recreated view would list each entry twice.
            entries.clear()
            impl.order.entries.forEach { entries.add(it) }

            if (entries.isNotEmpty()) {
                val totalUnitCount = impl.order.totalUnitCount

                add(HeaderGoods(totalUnitCount))
                val openEntry = OrderSheetItemHandler(this@OrderSheetFragment, 1)
                // The cart is read-only: it is locked, selection is off, and the quantity, remove
                // and edit callbacks do nothing. Only onSelect and onProductClick react.
                cartAdapter = CartAdapter(
                    useV2Price = true,
                    isLocked = true,
                    allowSelection = false,
                    onSelect = { openEntry(it) },
                    onQuantityChange = { _, _ -> },
                    onRemove = {},
                    onEdit = { _, _, _, _, _ -> },
                    canShowPrice = { (baseActivity as MainActivity).isAuthorized }
                ).apply {
                    favorites = impl.favoriteCodes
                    onProductClick = LambdaDispatcher(28, this@OrderSheetFragment)
                    submitList(entries)
                    // The cart adapter is added right after its HeaderGoods row.
                    add(this)
                }
            }

            add(PaddingAdapter(24, 24))

            add(TitleAdapter(getString(R.string.label_total)))

            add(PaddingAdapter(16, 16))

            add(CheckTopAdapter(impl.order))
            // CheckMiddleAdapter is added only when paymentTransactions is non-null; it receives a
            // mutable copy of that list.
            impl.order.paymentTransactions?.let { list ->
                add(CheckMiddleAdapter(list.toMutableList()))
            }
            add(CheckPointsAdapter(impl.order))
            add(CheckBottomAdapter(impl.order))

            add(PaddingAdapter(16, 16))

            add(SingleViewAdapter(OrderSheetSpreaderBinding::inflate))
        }
        binding.rvOrderSheet.setupConcatAdapter(LinearLayoutManager(requireActivity()), listAdapter)
        return view
    }

    /**
     * HeaderGoods is an inner class so that it can call the fragment's getString to format the
     * unit count.
     */
    inner class HeaderGoods(private val totalUnitCount: Int) :
        SingleViewAdapter<ItemGoodsHeaderCheckBinding>(ItemGoodsHeaderCheckBinding::inflate) {
        override fun unbindView() {
                // The unit count is filled into the label_count format string, so 3 units gives
                // that label with 3 substituted.
                binding.headerText.text = String.format(
                    getString(R.string.label_count), totalUnitCount
                )
        }
    }

    class TrackingAdapter(
        val trackingLink: LinkWithCode,
        val onTrackClick: OrderSheetItemHandler,
    ) : SingleViewAdapter<ViewTrackBinding>(ViewTrackBinding::inflate) {

        override fun unbindView() {
            with(binding) {
                val context = root.context
                val trackingLink = trackingLink
                val hasCode = trackingLink.code.isNullOrBlank().not()
                // Unlike the filter in onCreateView, a parentLink alone also counts as a link
                // here.
                val hasLink = trackingLink.link.isNullOrBlank().not() || trackingLink.parentLink.isNullOrBlank()
                    .not()

                // The button appears only when there is a link. The code group and noCodeText are
                // opposites, so exactly one of them is visible.
                bTrack.setVisible(hasLink)
                codeGroup.setVisible(hasCode)
                noCodeText.setVisible(hasCode.not())

                if (hasCode) {
                    codeText.text = trackingLink.code
                }

                if (hasLink) {
                    val set = ConstraintSet()
                    // Cloning containerTrack keeps its other constraints; only the button's start
                    // and end are changed below.
                    set.clone(containerTrack)
                    // With a code, the button is pinned 16 dp from the end and its start
                    // constraint is cleared, leaving the start side for the code. For example,
                    // code "X1" plus a link gives an end-aligned button labelled button_track.
                    if (hasCode) {
                        bTrack.text = context.getString(R.string.button_track)
                        set.connect(
                            R.id.b_track, ConstraintSet.END,
                            R.id.container_track, ConstraintSet.END,
                            dpToPx(16f).toInt()
                        )
                        set.clear(R.id.b_track, ConstraintSet.START)
                    } else {
                        bTrack.text = context.getString(R.string.button_track_order)
                        set.connect(
                            R.id.b_track, ConstraintSet.START,
                            R.id.container_track, ConstraintSet.START,
                            dpToPx(16f).toInt()
                        )
                        set.clear(R.id.b_track, ConstraintSet.END)
                    }
                    set.applyTo(containerTrack)
                }
            }
        }

        override fun bindView() {
            // The click listener is set here, separately from unbindView, which fills in the row's
            // content.
            binding.bTrack.setOnClickListener(ClickHandler(4, this))
        }
    }
}
