/*
 * Shows the product filter screen: switches, a price row, the filter list and padding, all in one
 * RecyclerView. The selections live in the presenter. Results from the values and prices screens
 * are written back to the presenter through listeners registered in onBeforePrepare. Views are
 * refreshed only while attached; otherwise resetFilters later reloads every adapter from presenter
 * state. After each change, updateApplyButton runs so the button title always matches whether
 * anything is selected.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.modules.products.databinding.FragmentProductFiltersBinding
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductFiltersView
import com.alvatra.views.impl.adapters.ProductFilterAdapter
import com.alvatra.views.impl.adapters.ProductFilterSwitchAdapter
import com.alvatra.views.impl.adapters.singles.ProductFilterPricesAdapter
import com.zaldelin.R
import unnamed.ActionClickListener
import unnamed.BannerClickHandler
import unnamed.ProductFiltersAction
import unnamed.TaggedLambda

class ProductFiltersFragment : BaseExpertFragment<ProductFiltersPresenter>(), ProductFiltersView,
    HeaderView.ActionClearListener {

    private lateinit var productFilterPricesAdapter: ProductFilterPricesAdapter

    private lateinit var productFilterAdapter: ProductFilterAdapter

    private lateinit var productFilterSwitchAdapter: ProductFilterSwitchAdapter

    private var binding: FragmentProductFiltersBinding by AutoClearedValue(this)

    /**
     * The cast throws if the presenter is not ProductFiltersPresenterImpl.
     */
    private val impl: ProductFiltersPresenterImpl get() = requirePresenter() as ProductFiltersPresenterImpl

    override val container: ViewGroup get() = binding.root

    /**
     * The presenter state is cleared first, so that every adapter rebinds from the cleared values.
     * The whole range of both list adapters is redrawn because any row may have been selected.
     */
    override fun onClear() {
        impl.clearSelections()

        productFilterAdapter.notifyItemRangeChanged(0, productFilterAdapter.itemCount, true)
        productFilterSwitchAdapter.notifyItemRangeChanged(0, productFilterSwitchAdapter.itemCount, true)

        // The price adapter holds one item, at position 0.
        productFilterPricesAdapter.notifyItemChanged(0)

        updateApplyButton()
    }

    override fun onBeforePrepare() {
        // Listeners are registered before the view exists. If the bundle holds no ProductFilter
        // under "result", the presenter is left as it is, but an attached list is still redrawn.
        registerResultListener(ScreenAction.Action.PRODUCT_FILTERS_VALUES) { _, bundle ->
            (bundle.getSerializable("result") as? ProductFilter)?.let { impl.updateFilter(it) }
            // The values screen stands in this screen's place: its view comes back through resetFilters.
            if (!isViewAttached()) return@registerResultListener
            productFilterAdapter.notifyItemRangeChanged(0, productFilterAdapter.itemCount, true)
            updateApplyButton()
        }

        registerResultListener(ScreenAction.Action.PRODUCT_FILTER_PRICES) { _, bundle ->
            val prices = bundle.getSerializable("result") as? ProductFilterPrices
            // The selected range is compared by equality. With limit 0–1000, a result of 0–1000
            // stores null, while 100–500 is stored as is. A missing or wrong-typed result also
            // stores null.
            impl.priceWrapper.also { filterPrices ->
                // A range equal to the limit counts as no price selection.
                filterPrices.selected = if (prices == filterPrices.limit) null else prices
            }
            // The presenter is already updated at this point, so a detached view picks up the
            // change in resetFilters.
            if (!isViewAttached()) return@registerResultListener
            productFilterPricesAdapter.notifyItemChanged(0)
            updateApplyButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductFiltersBinding.inflate(inflater, container, false)

        binding.tvApply.setOnClickListener(ActionClickListener(16, this))

        productFilterAdapter = ProductFilterAdapter(BannerClickHandler(9, this), ProductFiltersAction(this, 0))

        // Both price row callbacks call the same action, so tapping either part opens the same
        // thing.
        val openPrices = ProductFiltersAction(this, 1)
        productFilterPricesAdapter = ProductFilterPricesAdapter({ openPrices() }, { openPrices() }).also {
            // The price row is hidden when the presenter has no price limit.
            it.setVisible(impl.priceWrapper.limit != null)
        }

        productFilterSwitchAdapter = ProductFilterSwitchAdapter(TaggedLambda(7, this))

        binding.rvFilter.also {
            it.layoutManager = LinearLayoutManager(requireContext())

            // The adapter order sets the screen order: switches, price row, filters, then padding.
            it.adapter = ConcatAdapter(
                productFilterSwitchAdapter,
                productFilterPricesAdapter,
                productFilterAdapter,
                PaddingAdapter(24, 24)
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pushes the presenter's current lists and price state into the adapters. The adapters must
     * already exist from onCreateView.
     */
    override fun resetFilters() {
        productFilterAdapter.submitListWithCallback(impl.filters)
        productFilterSwitchAdapter.submitListWithCallback(impl.switches)
        productFilterPricesAdapter.filterPrices = impl.priceWrapper
        updateApplyButton()
    }

    /**
     * The title is "apply filters" when anything is selected, and "apply without filters"
     * otherwise.
     */
    fun updateApplyButton() {
        // Reads binding, so it may only run while the view exists. The result listeners check
        // isViewAttached for this reason.
        binding.tvApply.setText(
            if (impl.hasSelection()) R.string.button_apply_filters else R.string.button_apply_without_filters
        )
    }
}
