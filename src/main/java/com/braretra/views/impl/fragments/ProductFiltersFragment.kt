/*
 * Builds the product filter screen. One RecyclerView chains a filter list, a single price-range
 * row, a list of switches and bottom padding through a ConcatAdapter. The presenter owns all
 * filter state: adapters read its lists, and their callbacks write selections back into it and
 * then refresh the apply button text. Results from other screens arrive as a Serializable under
 * "result" and go to the presenter as a removed filter or as new prices. The adapters are created
 * in onCreateView, so showProductFilters and onClearClick depend on it having run first.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentProductFiltersBinding
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.presenters.contract.ProductFiltersPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.ProductFiltersView
import com.braretra.views.impl.adapters.ProductFilterAdapter
import com.braretra.views.impl.adapters.ProductFilterSwitchAdapter
import com.braretra.views.impl.adapters.singles.ProductFilterPricesAdapter

class ProductFiltersFragment : BaseZaldelinFragment<ProductFiltersPresenter>(), ProductFiltersView,
        HeaderView.ActionClearListener {

    var binding by autoCleared<FragmentProductFiltersBinding>()

    /**
     * lateinit means any use before onCreateView assigns these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productFilterAdapter: ProductFilterAdapter
    private lateinit var productFilterSwitchAdapter: ProductFilterSwitchAdapter
    private lateinit var productFilterPricesAdapter: ProductFilterPricesAdapter

    private fun onApplyClick(v: View) {
        getPresenter().onApply()
    }

    // Filters count as applied when any filter or switch is selected or the price range differs from its limit
    private fun updateApplyButton() {
        // The price check uses != on the presenter's objects, so prices count as applied whenever
        // selected is not equal to limit.
        val applyFilters = getPresenter().filters.any { it.hasSelected } ||
                getPresenter().filtersSwitch.any { it.selected } ||
                getPresenter().getFilterPrices().selected != getPresenter().getFilterPrices().limit
        // Only the label changes; the button stays clickable either way.
        binding.tvApply.setText(if (applyFilters) R.string.button_apply_filters else R.string.button_apply_without_filters)
    }

    private fun onFilterResult(key: String, bundle: Bundle) {
        // From Android 13 the typed getSerializable is used; older versions use the untyped get
        // with a safe cast, so a missing or wrongly typed value becomes null and is dropped.
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("result", ProductFilter::class.java)
        } else {
            bundle.get("result") as? ProductFilter
        }
        if (filter != null) getPresenter().onFilterRemoved(filter)
    }

    private fun onPricesResult(key: String, bundle: Bundle) {
        // Same version split as onFilterResult, here for the price result.
        val prices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("result", ProductFilterPrices::class.java)
        } else {
            bundle.get("result") as? ProductFilterPrices
        }
        if (prices != null) getPresenter().onPricesChanged(prices)
    }

    override fun registerResultListeners() {
        // Each action has its own handler, so a result under one action is never parsed as the
        // other type.
        setResultListener(Action.PRODUCT_FILTERS_VALUES, ::onFilterResult)
        setResultListener(Action.PRODUCT_FILTER_PRICES, ::onPricesResult)
    }

    override fun showProductFilters() {
        productFilterAdapter.setData(getPresenter().filters)
        productFilterSwitchAdapter.setData(getPresenter().filtersSwitch)
        productFilterPricesAdapter.updateFilterPrices(getPresenter().getFilterPrices())
        updateApplyButton()
    }

    override fun onClearClick() {
        getPresenter().onResetFilters()
        val count = getPresenter().filters.size
        // The true payload makes RecyclerView rebind these rows with a payload rather than as
        // plain changes, after the presenter has reset its state.
        productFilterAdapter.notifyItemRangeChanged(0, count, true)
        productFilterSwitchAdapter.notifyItemRangeChanged(0, getPresenter().filtersSwitch.size, true)
        // Only position 0 is refreshed for the price adapter.
        productFilterPricesAdapter.notifyItemChanged(0)
        updateApplyButton()
    }

    override fun getContentView(): ViewGroup = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductFiltersBinding.inflate(inflater, container, false)
        binding.tvApply.setOnClickListener(::onApplyClick)
        productFilterAdapter = ProductFilterAdapter(
                { filter -> getPresenter().onFilterSelected(filter); },
                ::updateApplyButton)
        productFilterPricesAdapter = ProductFilterPricesAdapter(
                { getPresenter().applyPrices(getPresenter().getFilterPrices()); },
                {
                    // Resetting copies limit into selected, which makes updateApplyButton treat
                    // prices as unfiltered.
                    getPresenter().getFilterPrices().selected = getPresenter().getFilterPrices().limit
                    updateApplyButton()
                })
        // The limit option is enabled only when the presenter has a non-null price limit.
        productFilterPricesAdapter.setLimitEnabled(getPresenter().getFilterPrices().limit != null)
        productFilterSwitchAdapter = ProductFilterSwitchAdapter { filterType, checked ->
            getPresenter().filtersSwitch.firstOrNull { it.type == filterType }?.apply {
                selected = checked
            }
            updateApplyButton()
        }
        binding.rvFilter.layoutManager = LinearLayoutManager(requireContext())
        // The adapter order sets the screen order: filters, prices, switches, then padding.
        binding.rvFilter.adapter = ConcatAdapter(
                productFilterAdapter,
                productFilterPricesAdapter,
                productFilterSwitchAdapter,
                PaddingAdapter(24)
        )
        // Called last, so that binding, which getContentView returns, already exists.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
