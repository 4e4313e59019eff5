/*
 * Shows the shopping cart as one vertical list built from single-purpose adapters joined in a
 * ConcatAdapter, and passes user actions on to the CartPresenter. onCreateView builds the adapters
 * once, giving them lambdas that read presenter state when they bind. showData then copies the
 * presenter's entries and rejected gifts into local lists and tells each adapter to rebind or
 * change its visibility. A footer outside the list is recomputed on scroll and on cart changes by
 * updateFooter, which posts updateTotals. Results from other screens arrive through fragment
 * result listeners registered in beforeLoad and keyed by action names.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.CartItemTouchHelper
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentCartBinding
import com.braretra.databinding.ItemPromosCartBinding
import com.braretra.databinding.ItemTitleRejectedBinding
import com.braretra.models.contract.data.CartComparisonResult
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.presenters.contract.CartPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.CartView
import com.braretra.views.impl.adapters.CartAdapter
import com.braretra.views.impl.adapters.DeliveryAdapter
import com.braretra.views.impl.adapters.RejectedGiftAdapter
import com.braretra.views.impl.adapters.WarningMessagesListAdapter
import com.braretra.views.impl.adapters.singles.EmptyCartAdapter
import com.braretra.views.impl.adapters.singles.FooterCartAdapter
import com.braretra.views.impl.adapters.singles.HeaderGoodsAdapter
import com.braretra.views.impl.widgets.MaterialAlerts
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CartFragment : BaseZaldelinFragment<CartPresenter>(), CartView {

    /**
     * binding is assigned in onCreateView; showData, updateFooter and updateTotals check
     * isAttached before touching it.
     */
    private val bindingHolder = autoCleared<FragmentCartBinding>()
    private var binding: FragmentCartBinding by bindingHolder

    override val container
        get() = binding.root

    // adapters
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var promoCodeAdapter: PromoCodeAdapter
    private lateinit var headerGoodsAdapter: HeaderGoodsAdapter
    private lateinit var messagesListAdapter: WarningMessagesListAdapter
    private lateinit var cartAdapter: CartAdapter
    private lateinit var emptyCartAdapter: EmptyCartAdapter
    private lateinit var titleRejectedAdapter: TitleRejectedAdapter
    private lateinit var rejectedGiftAdapter: RejectedGiftAdapter
    private lateinit var footerCartAdapter: FooterCartAdapter

    private lateinit var paddingBottomAdapter: PaddingAdapter

    /**
     * Local snapshots of the presenter's cart lists. They are val and refilled in place, so
     * CartItemTouchHelper, which gets cartEntries once in onCreateView, works on the same list
     * instance that showData refreshes.
     */
    private val cartEntries = ArrayList<AbstractOrderEntry>()
    private val rejectedGifts = ArrayList<AbstractOrderEntry>()

    /**
     * Both listeners use the activity as lifecycle owner rather than this fragment's view, and
     * onDestroy passes the same two keys back to the fragment manager.
     */
    override fun beforeLoad() {
        parentFragmentManager.setFragmentResultListener(ScreenAction.Action.SHOWCASE_CLOSE.name, requireActivity()) { _, _ ->
            presenter.showEmptyState()
        }
        // Bundle.getBoolean returns false when "result" is missing, so an absent value reaches the
        // presenter as false.
        parentFragmentManager.setFragmentResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE.name, requireActivity()) { _, bundle ->
            presenter.onOperationResult(bundle.getBoolean("result"))
        }
    }

    override fun showComparison(comparison: CartComparisonResult) {
        MaterialAlerts.showCartChangedAlert(requireActivity(), comparison)
    }

    /**
     * With true, presenter.cart must be non-null, because the !! throws otherwise. With false, the
     * existing snapshot is redrawn, which is how the touch helper refreshes the list after a
     * gesture.
     */
    override fun showData(isChangeScreenData: Boolean) {
        if (isChangeScreenData) {
            cartEntries.clear()
            cartEntries.addAll(presenter.cart!!.entries)
            rejectedGifts.clear()
            rejectedGifts.addAll(presenter.cart!!.rejectedGifts)
        }
        // Copying happens before this check, so the snapshot stays current even while the views
        // are gone.
        if (!isAttached) return

        // The non-null payload lets the adapter do a partial bind of its single row instead of a
        // full rebind.
        deliveryAdapter.notifyItemChanged(0, true)
        cartAdapter.setData(cartEntries) { updateFooter() }
        messagesListAdapter.updateVisibility(presenter.warningMessages.isNotEmpty())
        emptyCartAdapter.updateVisibility(cartEntries.isEmpty())
        promoCodeAdapter.updateVisibility(Prefs.isShowPromocode)
        headerGoodsAdapter.notifyItemChanged(0, true)
        titleRejectedAdapter.updateVisibility(rejectedGifts.isNotEmpty())
        rejectedGiftAdapter.setData(rejectedGifts)
        footerCartAdapter.updateVisibility(cartEntries.isNotEmpty())
        // This is the same condition under which updateFooter shows the dynamic footer for an
        // empty cart, so the padding row appears together with that footer.
        paddingBottomAdapter.updateVisibility(cartEntries.isEmpty() && presenter.selectedPoint != null)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The container getter returns binding.root, so binding must be inflated before
     * super.onCreateView is called at the end.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCartBinding.inflate(inflater, container, false)

        binding.root.run {
            binding.swipeRefresh.setOnRefreshListener { presenter.onProceedClick() }
            // With a change duration of zero, the payload rebinds from showData are not animated.
            binding.cartRecycler.itemAnimator?.changeDuration = 0
            binding.continueButton.setOnClickListener { presenter.onUpdateCart() }

            // The property reference lets the adapter read the presenter's current selectedPoint
            // each time instead of a value captured now.
            deliveryAdapter = DeliveryAdapter(presenter::selectedPoint) { presenter.onReload() }
            promoCodeAdapter = PromoCodeAdapter { presenter.onContinueShopping() }

            headerGoodsAdapter = HeaderGoodsAdapter(
                { presenter.cart?.totalUnitCount.toString() },
                { area -> presenter.setHighlightArea(area) },
                onCartRefresh = { presenter.onCartRefresh() },
                onClearClick = { presenter.onClearClick() },
                onClearCartClick = {
                    MaterialAlertDialogBuilder(requireActivity())
                        .l(R.string.title_clear_cart).d(R.string.message_sure_clear_cart)
                        .setPositiveButton(R.string.button_clear) { _, _ -> presenter.clear() }
                        .setNegativeButton(R.string.button_cancel, null)
                        .m()
                },
                isCartValid = { presenter.cart?.id != "-1" },
                hasEntries = { cartEntries.isNotEmpty() },
                onBackClick = { presenter.onBackPressed() },
            )

            // The adapter and the removal lambda share presenter.warningMessages, so a removed
            // message is gone from both. The last lambda does nothing.
            messagesListAdapter =
                WarningMessagesListAdapter(presenter.warningMessages, { message ->
                    presenter.warningMessages.remove(message)
                    // When the last message is removed, the whole warnings block is hidden.
                    messagesListAdapter.updateVisibility(presenter.warningMessages.isNotEmpty())
                }, { title, message ->
                    presenter.showMessage(title, message)
                }) { }

            cartAdapter = CartAdapter(
                onCheckoutFinish = { presenter.onCheckoutFinish() },
                onSelectionSwitch = { product, selected -> presenter.setSelected(product, !selected) },
                onRemoveEntry = { product -> presenter.removeEntry(product) },
                updateCartItem = { product, number, promoCode, entryNumber ->
                    presenter.updateCartItem(product, number, promoCode, entryNumber)
                },
                isExpandingSupported = { true },
                removePromoCode = { product -> presenter.removePromo(product) },
                onEntryEdit = { product -> presenter.onEntryEdit(product) },
                onCheckoutClick = { presenter.onCheckoutClick() },
                onUpsellItemClick = { product -> presenter.onPromoArticleClick(product) },
            )
            emptyCartAdapter = EmptyCartAdapter(onRefreshClick = { presenter.onRefresh() }, onClearPromoClick = { presenter.onPromoApply() })
            titleRejectedAdapter = TitleRejectedAdapter()
            rejectedGiftAdapter = RejectedGiftAdapter(
                onSelectionSwitch = { product, selected -> presenter.setSelected(product, !selected) },
                onApplyPromoCode = { product, promo -> presenter.applyPromoCode(product, promo) },
            )
            // Each total lambda falls back to an empty string when the cart or its totals are
            // null.
            footerCartAdapter = FooterCartAdapter(
                true,
                { presenter.cart?.totalPoints?.formattedValue ?: "" },
                { presenter.cart?.totalPrice?.correctedValue ?: "" },
                { presenter.cart?.totalCatalogPrice?.correctedValue ?: "" },
                { presenter.onUpdateCart() })
            paddingBottomAdapter = PaddingAdapter(height = 48)
            // The order of this list sets the order of sections on screen: delivery, promo,
            // header, warnings, entries, empty state, rejected title, rejected gifts, footer and
            // padding.
            val adapters = ArrayList<RecyclerView.Adapter<*>>()
            adapters.add(deliveryAdapter)
            adapters.add(promoCodeAdapter)
            adapters.add(headerGoodsAdapter)
            adapters.add(messagesListAdapter)
            adapters.add(cartAdapter)
            adapters.add(emptyCartAdapter)
            adapters.add(titleRejectedAdapter)
            adapters.add(rejectedGiftAdapter)
            adapters.add(footerCartAdapter)
            adapters.add(paddingBottomAdapter)

            val context = requireActivity()
            binding.cartRecycler.layoutManager = LinearLayoutManager(context)
            binding.cartRecycler.adapter = ConcatAdapter(adapters)
            // Footer visibility depends on how many rows are on screen, so it is recomputed on
            // every scroll event.
            binding.cartRecycler.l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateFooter()
                }
            })

            // After the helper changes cartEntries, showData(false) redraws from the local list
            // without reading presenter.cart again.
            val touchHelper = CartItemTouchHelper(context, cartEntries, presenter) { showData(false) }
            ItemTouchHelper(touchHelper).attachToRecyclerView(binding.cartRecycler)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * These are the same keys registered in beforeLoad, passed before the base class's teardown
     * runs.
     */
    override fun onDestroy() {
        parentFragmentManager.w(ScreenAction.Action.SHOWCASE_CLOSE.name)
        parentFragmentManager.w(ScreenAction.Action.ON_PAYMENT_ONLINE.name)
        super.onDestroy()
    }

    /**
     * For an empty cart, the footer is shown only when a point is selected, and then with the
     * go-to-promo label. Otherwise the footer gets the continue label, and its visibility comes
     * from the spread of the two positions.
     */
    private fun updateFooter() {
        if (!isAttached) return
        // Posting defers updateTotals until the footer text view runs its queued work, which can
        // happen after the cart has changed.
        binding.sumFooterText.post { updateTotals() }
        if (cartEntries.isEmpty()) {
            val show = presenter.selectedPoint != null
            binding.gDynamicFooter.setVisible(show)
            if (show) binding.continueButton.text = getString(R.string.button_go_to_promo)
            return
        }

        binding.continueButton.text = getString(R.string.button_continue)
        val manager = binding.cartRecycler.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = manager.n2()
        // A negative position ends the method here and leaves the footer's visibility as it was.
        if (firstVisibleItemPosition < 0) return
        val lastVisibleItemPosition = manager.k0()
        // For example, positions 2 and 5 give 3, which is greater than 1, so the footer shows.
        // Positions 4 and 5 give 1, so it is hidden.
        binding.gDynamicFooter.setVisible(lastVisibleItemPosition - firstVisibleItemPosition > 1)
    }

    private fun updateTotals() {
        if (!isAttached) return
        // Without a cart there is nothing to write. The posted call can run after the cart has changed.
        with (presenter.cart ?: return) {
            // The sum and points labels are format strings filled with the corrected price and the
            // formatted points of the current cart.
            binding.sumFooterText.text = getString(R.string.label_sum_cart).format(totalPrice?.correctedValue)
            binding.pointsFooterText.text = getString(R.string.label_balls).format(totalPoints?.formattedValue)
        }
    }

    /**
     * Single-row adapter for the promo-code card. Its click listener is set once at creation, and
     * showData toggles its visibility from Prefs.isShowPromocode. onCreateView wires addPromoCode
     * to presenter.onContinueShopping.
     */
    private inner class PromoCodeAdapter(private val addPromoCode: () -> Unit) :
        SingleViewAdapter<ItemPromosCartBinding>({ parent ->
            ItemPromosCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }) {
        override fun invokeOnCreate() {
            binding.cvPromoCode.setOnClickListener { addPromoCode() }
        }
    }

    /**
     * As an inner class, its bind step reads the fragment's rejectedGifts. The count is taken at
     * bind time, so with three rejected gifts the title is formatted with 3, and a new count shows
     * only after the row is bound again.
     */
    private inner class TitleRejectedAdapter : SingleViewAdapter<ItemTitleRejectedBinding>({ parent ->
        ItemTitleRejectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {
        override fun invokeOnBind() {
            binding.rejectedTitleText.text = getString(R.string.label_rejected_now).format(rejectedGifts.size)
        }
    }
}
