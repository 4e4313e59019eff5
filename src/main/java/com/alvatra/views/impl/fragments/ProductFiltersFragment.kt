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
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.modules.products.databinding.FragmentProductFiltersBinding
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductFiltersView
import com.alvatra.views.impl.adapters.ProductFilterAdapter
import com.alvatra.views.impl.adapters.ProductFilterSwitchAdapter
import com.alvatra.views.impl.adapters.singles.ProductFilterPricesAdapter
import com.zaldelin.R

class ProductFiltersFragment : BaseExpertFragment<ProductFiltersPresenter>(), ProductFiltersView,
    HeaderView.ActionClearListener {

    private lateinit var productFilterPricesAdapter: ProductFilterPricesAdapter

    private lateinit var productFilterAdapter: ProductFilterAdapter

    private lateinit var productFilterSwitchAdapter: ProductFilterSwitchAdapter

    private var binding: FragmentProductFiltersBinding by AutoClearedValue(this)

    override val container: ViewGroup get() = binding.root

    /**
     * The presenter drops all selections first, so the rebinds below show the cleared state.
     */
    override fun onClear() {
        requirePresenter().clearSelections()

        // The whole filter list is refreshed, because any of its items may have had a selection.
        productFilterAdapter.notifyItemRangeChanged(
            0,
            requirePresenter().filters.size,
            true
        )

        productFilterSwitchAdapter.notifyItemRangeChanged(
            0,
            requirePresenter().switches.size,
            true
        )

        // The price adapter shows a single row at position 0.
        productFilterPricesAdapter.notifyItemChanged(0)

        updateApplyButton()
    }

    override fun onBeforePrepare() {
        // The values screen is not refreshed here; only the apply title is recalculated when it
        // returns.
        registerResultListener(
            ScreenAction.Action.PRODUCT_FILTERS_VALUES
        ) {
            updateApplyButton()
        }

        registerResultListener(
            ScreenAction.Action.PRODUCT_FILTER_PRICES
        ) { (_, fromAmount, toAmount) ->
            requirePresenter().priceWrapper.also { filterPrices ->
                if (fromAmount == 0 && toAmount == filterPrices.limit) {
                    filterPrices.selected = null
                } else filterPrices.selected = Pair(fromAmount!!, toAmount!!)
            }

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

        binding.tvApply.also {
            it.setOnClickListener {
                presenter.approve()
            }
        }

        productFilterAdapter = ProductFilterAdapter(
            ClickWithObjectHandler {
                presenter.openFilterValues(it)
            },
            ProductFilterRemoveClickListener {
                updateApplyButton()
            }
        )

        productFilterPricesAdapter = ProductFilterPricesAdapter(
            ProductPriceFromStepClickListener {
                presenter.openPrices(
                    ProductFilterStepViewArg.FROM
                )
            },
            ProductPriceToStepClickListener {
                presenter.openPrices(ProductFilterStepViewArg.TO)
            }
        ).also {
            // The price row is hidden when the presenter has no price limit.
            it.setVisible(
                requirePresenter().priceWrapper.limit != null
            )
        }

        productFilterSwitchAdapter = ProductFilterSwitchAdapter {
            updateApplyButton()
        }

        binding.rvFilter.also {
            it.layoutManager = LinearLayoutManager(requireContext())

            // Rows appear in this order: switches, then prices, then filters, then bottom padding.
            it.adapter = ConcatAdapter(
                productFilterSwitchAdapter,
                productFilterPricesAdapter,
                productFilterAdapter,
                PaddingAdapter(
                    24,
                    24
                )
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pushes the presenter's current lists and price wrapper into the adapters, then refreshes the
     * apply title.
     */
    override fun resetFilters() {
        productFilterAdapter.submitListWithCallback(
            requirePresenter().filters
        )

        productFilterSwitchAdapter.submitListWithCallback(
            requirePresenter().switches
        )

        productFilterPricesAdapter.filterPrices =
            requirePresenter().priceWrapper

        updateApplyButton()
    }

    /**
     * Update apply button title.
     * Use apply or apply without filters title.
     */
    private fun updateApplyButton() {
        // The title is "apply filters" if any filter has a selection, any switch is selected, or a
        // price range is set. Otherwise it is "apply without filters".
        val hasFilters = requirePresenter().filters
            .find(
                ProductFilter::hasSelected
            ) != null || requirePresenter().switches
            .find(
                ProductFilterSwitch::selected
            ) != null

        if (!hasFilters) {
            val hasPrices = requirePresenter().priceWrapper.let {
                when {
                    it.selected == null -> false
                    // A selection equal to the limit is treated like no price selection.
                    it.selected == it.limit -> false
                    else -> true
                }
            }

            if (!hasPrices) {
                binding.tvApply.setText(R.string.button_apply_without_filters)

                return
            }
        }

        binding.tvApply.setText(R.string.button_apply_filters)
    }
}
