/*
 * A price-range filter screen that keeps two text fields and a range bar in step. The chosen range
 * lives on the presenter as selectedMin and selectedMax, inside minLimit..maxLimit. Dragging the
 * bar writes rounded values into the fields through callback a, and callback b copies the field
 * text to the presenter. resetPrices draws the UI from the presenter's values, onClear restores
 * the full limits, and applyRangeFromInputs parses and clamps typed values.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentProductFilterPriceBinding
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductFilterPricesView
import com.jaygoo.widget.OnRangeChangedListener
import com.zaldelin.R
import kotlin.math.roundToInt
import unnamed.ProductFilterClickListener
import unnamed.ProductFilterEditorActionListener

class ProductFilterPricesFragment :
    BaseExpertFragment<ProductFilterPricesPresenter>(),
    ProductFilterPricesView, HeaderView.ActionClearListener {

    /**
     * The container getter reads root from this, so it must be assigned before the container is
     * used; onCreateView assigns it.
     */
    var binding: FragmentProductFilterPriceBinding by AutoClearedValue<FragmentProductFilterPriceBinding>(this)

    override val container: ViewGroup get() = binding.root

    private val rangeChangedListener = object : OnRangeChangedListener {
        // Both values are rounded to whole numbers before they are shown, so 149.5 shows as 150.
        override fun a(leftValue: Float, rightValue: Float) {
            binding.etFromPriceFilter.setText(leftValue.roundToInt().toString())
            binding.etTillPriceFilter.setText(rightValue.roundToInt().toString())
        }

        // This copies whatever the fields hold at that moment into the presenter as Ints.
        override fun b() {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin =
                binding.etFromPriceFilter.text.toString().toInt()
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax =
                binding.etTillPriceFilter.text.toString().toInt()
        }
    }

    override fun onClear() {
        with(requirePresenter() as ProductFilterPricesPresenterImpl) {
            // The bar is moved only when the limits differ, because resetPrices hides it when they
            // are equal. The text fields are not changed here.
            if (minLimit != maxLimit) {
                binding.rangeBar.g(minLimit.toFloat(), maxLimit.toFloat())
            }
            selectedMin = minLimit
            selectedMax = maxLimit
        }
    }

    /**
     * The fields always show the current selection, even when the bar is hidden.
     */
    override fun resetPrices() = with(requirePresenter() as ProductFilterPricesPresenterImpl) {
        fun hideRangeBarViews() {
            binding.rangeBar.visibility = View.GONE
            with(binding) {
                tvStartPrice.visibility = View.GONE
                tvTopPrice.visibility = View.GONE
            }
        }

        binding.etFromPriceFilter.setText(selectedMin.toString())
        binding.etTillPriceFilter.setText(selectedMax.toString())

        // With a single price, such as minLimit = maxLimit = 500, there is no range to drag, so
        // the bar and both limit labels are hidden.
        if (minLimit == maxLimit) {
            hideRangeBarViews()
        } else {
            binding.rangeBar.run {
                // The bar gets the limits first and the selection second.
                h(minLimit.toFloat(), maxLimit.toFloat(), 0.0f)
                g(selectedMin.toFloat(), selectedMax.toFloat())
            }
            with(binding) {
                tvStartPrice.text = minLimit.toString()
                tvTopPrice.text = maxLimit.toString()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_product_filter_price,
            container,
            false
        )

        binding = FragmentProductFilterPriceBinding.bind(root)

        binding.rangeBar.setOnRangeChangedListener(rangeChangedListener)
        // The DecimalFormat pattern "0" makes the bar's indicator show whole numbers.
        binding.rangeBar.setIndicatorTextDecimalFormat("0")

        // Done on either field applies the typed range.
        binding.etFromPriceFilter.setOnEditorActionListener(ProductFilterEditorActionListener(this, 0))
        binding.etTillPriceFilter.setOnEditorActionListener(ProductFilterEditorActionListener(this, 1))

        binding.cancelPriceFilter.setOnClickListener(ProductFilterClickListener(this, 1))
        binding.selectPriceFilter.setOnClickListener(ProductFilterClickListener(this, 0))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Blank fields are first refilled with the matching limit, since toInt() fails on blank text.
     * Text that is no Int, such as a number past the Int range, counts as above maxLimit.
     */
    fun applyRangeFromInputs() {
        if (binding.etFromPriceFilter.text.toString().isBlank()) {
            binding.etFromPriceFilter.setText((requirePresenter() as ProductFilterPricesPresenterImpl).minLimit.toString())
        }
        if (binding.etTillPriceFilter.text.toString().isBlank()) {
            binding.etTillPriceFilter.setText((requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit.toString())
        }

        (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin =
            binding.etFromPriceFilter.text.toString().toIntOrNull() ?: Int.MAX_VALUE
        (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax =
            binding.etTillPriceFilter.text.toString().toIntOrNull() ?: Int.MAX_VALUE

        // Each value is first clamped into minLimit..maxLimit, and then the pair is ordered. With
        // limits 100..900 and typed values 950 and 50, selectedMin becomes 900 and selectedMax
        // becomes 100. Then selectedMin is pulled down to 100, giving 100..100. Text that is not a
        // number, such as "abc", becomes Int.MAX_VALUE and ends up at maxLimit.
        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin <
            (requirePresenter() as ProductFilterPricesPresenterImpl).minLimit
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin = (requirePresenter() as ProductFilterPricesPresenterImpl).minLimit
        }

        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin >
            (requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin = (requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit
        }

        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax >
            (requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax = (requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit
        }

        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax <
            (requirePresenter() as ProductFilterPricesPresenterImpl).minLimit
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax = (requirePresenter() as ProductFilterPricesPresenterImpl).minLimit
        }

        // When the two cross, selectedMin is lowered to selectedMax, so a reversed entry collapses
        // to the smaller bound.
        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin >
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin = (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax
        }

        if ((requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax <
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin
        ) {
            (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax = (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin
        }

        // When the limits are equal, the fields are rewritten to that single price and the bar is
        // not touched, which matches resetPrices hiding it in that case.
        if ((requirePresenter() as ProductFilterPricesPresenterImpl).minLimit == (requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit) {
            binding.etFromPriceFilter.setText((requirePresenter() as ProductFilterPricesPresenterImpl).minLimit.toString())
            binding.etTillPriceFilter.setText((requirePresenter() as ProductFilterPricesPresenterImpl).maxLimit.toString())
        } else {
            binding.rangeBar.g(
                (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMin.toFloat(),
                (requirePresenter() as ProductFilterPricesPresenterImpl).selectedMax.toFloat()
            )
        }
    }
}
