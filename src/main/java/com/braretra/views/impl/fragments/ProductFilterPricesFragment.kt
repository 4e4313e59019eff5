/*
 * Lets the user pick a price range with two text fields and a range seek bar, and keeps both in
 * step with the presenter's selectedMinPrice and selectedMaxPrice. Dragging the bar writes rounded
 * values into the fields. Pressing Done in either field runs normalizePriceRange, which clamps the
 * typed values and moves the bar. showPrices fills the views from the presenter and hides the bar
 * and its labels when the absolute minimum equals the maximum. Clear resets the bar and asks the
 * presenter to reset.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentProductFilterPriceBinding
import com.braretra.presenters.contract.ProductFilterPricesPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.ProductFilterPricesView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import kotlin.math.roundToInt

class ProductFilterPricesFragment : BaseZaldelinFragment<ProductFilterPricesPresenter>(), ProductFilterPricesView, HeaderView.ActionClearListener {

    private var binding: FragmentProductFilterPriceBinding by autoCleared()

    private val rangeChangedListener = object : OnRangeChangedListener {
        override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            // Values are rounded so the fields always show whole numbers, matching the Int prices;
            // for example, 149.6 becomes "150".
            binding.etFromPriceFilter.setText("${leftValue.roundToInt()}")
            binding.etTillPriceFilter.setText("${rightValue.roundToInt()}")
        }

        override fun b(view: RangeSeekBar?, isLeft: Boolean) = Unit

        // Reads the presenter's selection back from the fields rather than from the bar, so the
        // presenter gets the same rounded numbers the user sees.
        override fun c(view: RangeSeekBar?, isLeft: Boolean) {
            presenter.selectedMinPrice = binding.etFromPriceFilter.text.toString().toInt()
            presenter.selectedMaxPrice = binding.etTillPriceFilter.text.toString().toInt()
        }
    }

    // Clamps the entered prices to the available range and keeps min <= max.
    private fun normalizePriceRange() {
        // A blank field falls back to the matching absolute bound, so the toInt calls below have a
        // number to parse.
        if (binding.etFromPriceFilter.text.toString().isBlank()) {
            binding.etFromPriceFilter.setText("${presenter.absoluteMinPrice}")
        }
        if (binding.etTillPriceFilter.text.toString().isBlank()) {
            binding.etTillPriceFilter.setText("${presenter.absoluteMaxPrice}")
        }
        presenter.selectedMinPrice = binding.etFromPriceFilter.text.toString().toInt()
        presenter.selectedMaxPrice = binding.etTillPriceFilter.text.toString().toInt()

        // Each bound is first clamped into the absolute range, then min and max are made
        // consistent. With an absolute range of 100..500 and typed values 600 and 50: min becomes
        // 500, max becomes 100, and then min drops to 100, giving 100..100.
        if (presenter.selectedMinPrice < presenter.absoluteMinPrice) {
            presenter.selectedMinPrice = presenter.absoluteMinPrice
        }
        if (presenter.selectedMinPrice > presenter.absoluteMaxPrice) {
            presenter.selectedMinPrice = presenter.absoluteMaxPrice
        }
        if (presenter.selectedMaxPrice > presenter.absoluteMaxPrice) {
            presenter.selectedMaxPrice = presenter.absoluteMaxPrice
        }
        if (presenter.selectedMaxPrice < presenter.absoluteMinPrice) {
            presenter.selectedMaxPrice = presenter.absoluteMinPrice
        }
        if (presenter.selectedMinPrice > presenter.selectedMaxPrice) {
            presenter.selectedMinPrice = presenter.selectedMaxPrice
        }
        if (presenter.selectedMaxPrice < presenter.selectedMinPrice) {
            presenter.selectedMaxPrice = presenter.selectedMinPrice
        }
        // When both bounds are equal, showPrices has hidden the bar, so only the fields are
        // rewritten; otherwise the bar is moved to the clamped selection.
        if (presenter.absoluteMinPrice == presenter.absoluteMaxPrice) {
            binding.etFromPriceFilter.setText("${presenter.absoluteMinPrice}")
            binding.etTillPriceFilter.setText("${presenter.absoluteMaxPrice}")
        } else {
            binding.rangeBar.setProgress(presenter.selectedMinPrice.toFloat(), presenter.selectedMaxPrice.toFloat())
        }
    }

    /**
     * Only the Done action is handled and consumed by returning true; any other action returns
     * false and is left to the default handling.
     */
    private val onMinEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            navigationPresenter.close()
            binding.etFromPriceFilter.clearFocus()
            normalizePriceRange()
            return@OnEditorActionListener true
        }
        false
    }
    private val onMaxEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            navigationPresenter.close()
            binding.etTillPriceFilter.clearFocus()
            normalizePriceRange()
            return@OnEditorActionListener true
        }
        false
    }

    override fun showPrices() {
        binding.etFromPriceFilter.setText("${presenter.selectedMinPrice}")
        binding.etTillPriceFilter.setText("${presenter.selectedMaxPrice}")

        if (presenter.absoluteMinPrice == presenter.absoluteMaxPrice) {
            binding.rangeBar.visibility = View.GONE
            binding.tvStartPrice.visibility = View.GONE
            binding.tvTopPrice.visibility = View.GONE
        } else {
            // The bounds are set before the progress, so the selected values are placed against
            // the current absolute range.
            binding.rangeBar.setRange(presenter.absoluteMinPrice.toFloat(), presenter.absoluteMaxPrice.toFloat(), 0f)
            binding.rangeBar.setProgress(presenter.selectedMinPrice.toFloat(), presenter.selectedMaxPrice.toFloat())
            // The labels under the bar show the absolute bounds, not the current selection.
            binding.tvStartPrice.text = presenter.absoluteMinPrice.toString()
            binding.tvTopPrice.text = presenter.absoluteMaxPrice.toString()
        }
    }

    /**
     * The bar is reset only when it is visible (bounds differ); presenter.onReset then handles the
     * stored selection.
     */
    override fun onClearClick() {
        if (presenter.absoluteMinPrice != presenter.absoluteMaxPrice)
            binding.rangeBar.setProgress(presenter.absoluteMinPrice.toFloat(), presenter.absoluteMaxPrice.toFloat())
        presenter.onReset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductFilterPriceBinding.inflate(inflater, container, false)
        binding.rangeBar.setOnRangeChangedListener(rangeChangedListener)
        // The "0" pattern shows no decimals on the bar's indicator, in line with the whole-number
        // fields.
        binding.rangeBar.setIndicatorTextDecimalFormat("0")
        binding.etFromPriceFilter.setOnEditorActionListener(onMinEditorAction)
        binding.etTillPriceFilter.setOnEditorActionListener(onMaxEditorAction)
        binding.selectPriceFilter.setOnClickListener { presenter.onApply() }
        binding.cancelPriceFilter.setOnClickListener { navigationPresenter.back() }
        // binding is assigned first because getContainer returns binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContainer(): ViewGroup = binding.root
}
