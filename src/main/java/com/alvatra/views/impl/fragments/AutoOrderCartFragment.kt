/*
 * Renders an auto-order cart as one scrolling list made of a delivery row, a header row, the
 * product rows and bottom padding, with a footer holding totals and an action button. The fragment
 * reads cart state directly from the presenter's concrete implementation and forwards taps to the
 * presenter. After each tap it notifies the affected rows and recomputes the footer itself. The
 * presenter calls refreshCart to switch between the list and the empty state. The adapters are
 * created in onCreateView, so refreshCart and updateFooter can only run once the view exists.
 */
package com.alvatra.views.impl.fragments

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
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.AutoOrderItem
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.FragmentAutoOrderCartBinding
import com.alvatra.presenters.contract.AutoOrderCartPresenter
import com.alvatra.presenters.impl.AutoOrderCartPresenterImpl
import com.alvatra.views.contract.AutoOrderCartView
import com.alvatra.views.impl.adapters.AutoOrderAdapter
import com.alvatra.views.impl.adapters.singles.DeliveryAdapter
import com.alvatra.views.impl.adapters.singles.HeaderGoodsAutoOrderAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal

class AutoOrderCartFragment : BaseExpertFragment<AutoOrderCartPresenter>(), AutoOrderCartView {

    /**
     * Holds the view binding only while the view exists, so it is read only between onCreateView
     * and view teardown.
     */
    private var binding: FragmentAutoOrderCartBinding by AutoClearedValue(this)

    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var headerAdapter: HeaderGoodsAutoOrderAdapter
    private lateinit var cartAdapter: AutoOrderAdapter

    override val container: ViewGroup
        get() = binding.root

    /**
     * Casts to the concrete presenter to reach deliveryPoint, headerState, products and
     * selectedItems. Any other presenter type throws here.
     */
    private val impl: AutoOrderCartPresenterImpl get() = requirePresenter() as AutoOrderCartPresenterImpl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAutoOrderCartBinding.inflate(inflater, container, false)

        // The point is passed as a lambda, so each bind reads the current delivery point rather
        // than a value captured at creation.
        deliveryAdapter = DeliveryAdapter(getPoint = { impl.deliveryPoint }, clickOnItem = { presenter.checkout() })

        // On a header tap, the header and every product row are rebound with a payload after
        // placeAutoOrder, and then the footer is refreshed.
        headerAdapter = HeaderGoodsAutoOrderAdapter(impl.headerState) {
            presenter.placeAutoOrder()
            headerAdapter.notifyItemChanged(0, true)
            cartAdapter.notifyItemRangeChanged(0, impl.products.size, true)
            updateFooter()
        }

        cartAdapter = AutoOrderAdapter(
            onCheck = { product ->
                val wasShowAll = impl.headerState.isShowAll
                presenter.decreaseItemQuantity(product)
                if (wasShowAll != impl.headerState.isShowAll) {
                    // Each single-row adapter uses local position 0. ConcatAdapter maps it to the
                    // real list position.
                    headerAdapter.notifyItemChanged(0, true)
                }
                cartAdapter.notifyItemChanged(impl.products.indexOf(product), true)
                updateFooter()
            },
            onCountChange = { updateFooter() },
            showOrder = { product -> presenter.increaseItemQuantity(product) }
        )

        binding.rvAuto.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter order here is the order on screen.
        binding.rvAuto.adapter = ConcatAdapter(
            deliveryAdapter,
            headerAdapter,
            cartAdapter,
            PaddingAdapter(16)
        )

        // The dialog offers three choices: the positive button refreshes the cart, the neutral
        // button clears it, and the negative button only dismisses.
        binding.button.setOnClickListener {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.h8))
                .setMessage(getString(R.string.W5))
                .setPositiveButton(getString(R.string.s)) { _, _ ->
                    presenter.refreshCart()
                }
                .setNegativeButton(getString(R.string.w), null)
                .setNeutralButton(getString(R.string.N)) { _, _ ->
                    presenter.clearCart()
                }
                .show()
        }

        // The container getter reads binding.root, so binding must be assigned before super runs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Derives the footer from the selected items. With none selected, it shows the hint, disables
     * the button with the empty palette, hides the sum and points, and stops.
     */
    private fun updateFooter() {
        val items = impl.selectedItems
        val isEmpty = items.isEmpty()

        binding.tvCheckFooterAuto.isInvisible = !isEmpty
        binding.button.isEnabled = !isEmpty

        binding.tvSumFooterAuto.isGone = isEmpty
        binding.tvPointsFooterAuto.isGone = isEmpty

        val backgroundColor = ContextCompat.getColor(
            requireContext(),
            if (isEmpty) R.color.j else R.color.c
        )
        val foregroundColor = ContextCompat.getColor(
            requireContext(),
            if (isEmpty) R.color.e else R.color.y
        )

        binding.button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.button.setTextColor(foregroundColor)

        // Returning here also keeps items.last() from running on an empty list.
        if (isEmpty) return

        // An item without a price turns the total into null
        val total = items.fold<AutoOrderItem, BigDecimal?>(BigDecimal.ZERO) { acc, item ->
            item.price?.let { acc?.plus(it * BigDecimal(item.currentCount)) }
        }
        // The currency comes from the last selected item. The other items' currencies are not
        // compared.
        val currency = items.last().currency

        // An item without points turns the sum into null
        val points = items.fold<AutoOrderItem, BigDecimal?>(BigDecimal.ZERO) { acc, item ->
            item.point?.let { acc?.plus(it * BigDecimal(item.currentCount)) }
        }

        // For items priced 10.50 with a count of 2 and 3.00 with a count of 1, the fold gives 0 +
        // 21.00 + 3.00 = 24.00. That total is formatted by the resource pattern, and the currency
        // is appended after a space.
        binding.tvSumFooterAuto.text = getString(R.string.f5).format(total) + " " + currency
        binding.tvPointsFooterAuto.text = getString(R.string.R0).format(points)
    }

    override fun onBeforePrepare() {
        // On API 33 and up, the point is read with the typed getSerializable. Older versions use
        // an untyped lookup with a safe cast. Either way, p is null if the key is missing or holds
        // another type, and the null goes to the presenter unchanged.
        registerResultListener(ScreenAction.Action.AUTO_ORDER_POINT) { _, bundle ->
            val p = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(RESULT, PointOfService::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle[RESULT] as? PointOfService
            }
            presenter.selectPointOfService(p)
        }
    }

    override fun refreshCart() {
        val isEmpty = impl.products.isEmpty()

        binding.rvAuto.isGone = isEmpty
        binding.containerFooterAuto.isGone = isEmpty
        binding.gEmptyAuto.isVisible = isEmpty

        // An empty cart hides the list and footer and leaves the adapters untouched.
        if (isEmpty) return

        with(deliveryAdapter) {
            notifyItemChanged(0, true)
        }
        with(headerAdapter) {
            notifyItemChanged(0, true)
        }
        // A copy is submitted so that later changes to impl.products do not alter the list the
        // adapter diffs against.
        cartAdapter.submitListWithCallback(ArrayList(impl.products))

        updateFooter()
    }
}

/**
 * The bundle key that the selected point is read from.
 */
private const val RESULT = "result"
