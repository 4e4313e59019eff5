/*
 * Shows an auto-order cart as one list built from a delivery-point row, a schedule header row, the
 * product rows and bottom padding. The presenter holds the products, the selection, the header
 * state and the pickup point, and the fragment only reads them. Each callback asks the presenter
 * to change state, rebinds the affected rows with a true payload, and then calls updateTotals to
 * refresh the footer. The pickup point comes back from another screen through a result listener
 * registered in beforeLoad.
 */
package com.braretra.views.impl.fragments

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentAutoOrderCartBinding
import com.braretra.models.contract.data.gate.AutoOrderItem
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.presenters.contract.AutoOrderCartPresenter
import com.braretra.views.contract.AutoOrderCartView
import com.braretra.views.impl.adapters.AutoOrderAdapter
import com.braretra.views.impl.adapters.DeliveryAdapter
import com.braretra.views.impl.adapters.singles.HeaderGoodsAutoOrderAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal

class AutoOrderCartFragment : BaseZaldelinFragment<AutoOrderCartPresenter>(), AutoOrderCartView {

    private var binding by autoClearedValue<FragmentAutoOrderCartBinding>()
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var headerAdapter: HeaderGoodsAutoOrderAdapter
    private lateinit var cartAdapter: AutoOrderAdapter

    /**
     * Reads binding.root, so it is valid only after onCreateView has assigned binding, which
     * happens before the super call there.
     */
    override val container get() = binding.root

    override fun showAutoOrderCart() {
        // With no products the list and footer are hidden, the empty-state group is shown, and no
        // adapter is refreshed.
        val isEmpty = presenter.getProducts().isEmpty()
        binding.rvAuto.isGone = isEmpty
        binding.containerFooterAuto.isGone = isEmpty
        binding.gEmptyAuto.isVisible = isEmpty
        if (isEmpty)
            return
        // Both single-row adapters hold their row at position 0, and the true payload asks for a
        // partial rebind.
        deliveryAdapter.notifyItemChanged(0, true)
        headerAdapter.notifyItemChanged(0, true)
        cartAdapter.setData(presenter.getProducts())
        updateTotals()
    }

    /**
     * Footer state follows the selected products only, so unselected items never affect totals or
     * the enabled state of the continue button.
     */
    private fun updateTotals() {
        val list = presenter.getSelectedProducts()
        val isEmpty = list.isEmpty()
        // isInvisible keeps the check label's layout space, while the sum and points views are
        // collapsed instead.
        binding.tvCheckFooterAuto.isInvisible = !isEmpty
        binding.tvSumFooterAuto.isVisible = !isEmpty
        binding.tvPointsFooterAuto.isVisible = !isEmpty
        binding.continueButton.isEnabled = !isEmpty

        binding.continueButton.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (isEmpty) R.color.components_one_more_gray else R.color.colorAccent
                )
            )
        binding.continueButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEmpty) R.color.components_dark_grey else R.color.white
            )
        )

        if (isEmpty)
            return
        // Totals become null as soon as an item has no price (or no points)
        var total = list.fold<AutoOrderItem, BigDecimal?>(BigDecimal.ZERO) { acc, item ->
            val sum = item.price?.times(BigDecimal(item.currentCount))
            sum?.let { acc?.plus(it) }
        }
        var points = list.fold<AutoOrderItem, BigDecimal?>(BigDecimal.ZERO) { acc, item ->
            val sum = item.point?.times(BigDecimal(item.currentCount))
            sum?.let { acc?.plus(it) }
        }

        // first() is safe here because the early return above rules out an empty list.
        val currency = list.first().currency
        binding.tvSumFooterAuto.text = getString(R.string.label_sum_cart).format(total).plus(" ${currency}")
        binding.tvPointsFooterAuto.text = getString(R.string.label_balls).format(points)
    }

    override fun beforeLoad() {
        // Stores the pickup point chosen on another screen under the key "result" in the
        // presenter.
        addResultListener(ScreenAction.Action.AUTO_ORDER_POINT) { _, result ->
            presenter.pickupPoint = if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializable("result", PointOfService::class.java)
            } else {
                // The safe cast yields null instead of throwing if the stored value is not a
                // PointOfService.
                @Suppress("DEPRECATION")
                result.get("result") as? PointOfService
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutoOrderCartBinding.inflate(inflater, container, false)
        // Receives a function reference, so the row reads the presenter's current selected point
        // on each bind.
        deliveryAdapter = DeliveryAdapter(presenter::selectedPoint) { presenter.onSaveOrder() }
        // After a schedule change the header and all product rows depend on new state, so every
        // product row is rebound.
        headerAdapter = HeaderGoodsAutoOrderAdapter(presenter.getHeaderState()) {
            presenter.onScheduleChange()
            headerAdapter.notifyItemChanged(0, true)
            cartAdapter.notifyItemRangeChanged(0, presenter.getProducts().size, true)
            updateTotals()
        }
        cartAdapter = AutoOrderAdapter({
            // Compares isShowAll before and after the edit so the header is rebound only when it
            // flips.
            val expand = presenter.getHeaderState().isShowAll
            presenter.onItemEdit(it)
            val nextExpand = presenter.getHeaderState().isShowAll
            if (expand != nextExpand) {
                headerAdapter.notifyItemChanged(0, true)
            }
            // The edited row is located by its index in the presenter's product list.
            cartAdapter.notifyItemChanged(presenter.getProducts().indexOf(it), true)
            updateTotals()
        }, { updateTotals() }) {
            presenter.onItemRemove(it)
        }

        binding.rvAuto.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter order fixes the row positions: delivery, then header, then the products,
        // then padding of 16.
        binding.rvAuto.adapter = ConcatAdapter(
            deliveryAdapter,
            headerAdapter,
            cartAdapter,
            PaddingAdapter(16)
        )

        binding.continueButton.setOnClickListener {
            // Positive checks out, neutral clears the cart through the presenter, and negative
            // only dismisses the dialog.
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.title_select_action))
                .setMessage(getString(R.string.message_alert_auto_order))
                .setPositiveButton(getString(R.string.button_combine_to_order)) { _, _ -> presenter.onCheckout() }
                .setNegativeButton(getString(R.string.button_do_cancel), null)
                .setNeutralButton(getString(R.string.button_prepay)) { _, _ ->
                    presenter.onClearCart()
                }
                .show()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
