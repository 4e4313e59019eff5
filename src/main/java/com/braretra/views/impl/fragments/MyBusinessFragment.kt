/*
 * Builds one scrolling screen of business statistics by chaining small single-row adapters into a
 * ConcatAdapter inside a simple list layout. showBusiness fixes the row order: an add-to-structure
 * action row, a separator, a title, the period header, then the current and previous business
 * cards, with padding rows between them. Each inner adapter fills its own view in onCreate from
 * presenter data, so presenter.periods and getBusinessData need to be ready by the time the rows
 * are created. Rows whose data is missing keep their layout defaults. The binding lives in an
 * autoCleared delegate and is set in onCreateView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.formatTimeLeft
import com.zaldelin.arch.views.impl.utils.isPilot
import com.zaldelin.arch.views.impl.utils.toDayMonthDate
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.databinding.ItemAddToStructureBinding
import com.braretra.databinding.ItemCardBusinessBinding
import com.braretra.databinding.ItemTopBusinessBinding
import com.braretra.presenters.contract.MyBusinessPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.MyBusinessView
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.SeparatorFullAdapter
import java.math.BigDecimal

class MyBusinessFragment :
    BaseZaldelinFragment<MyBusinessPresenter>(),
    MyBusinessView {

    var binding: FragmentSimpleListBinding by autoCleared()

    override fun showBusiness() {
        // The order of adds is the vertical order on screen. The two BusinessCardAdapter entries
        // differ only in isNow: the current-period card comes first, then the previous-period
        // card.
        val adapters = mutableListOf<RecyclerView.Adapter<*>?>()
        adapters.add(PaddingAdapter(12))
        adapters.add(AddToStructureAdapter())
        adapters.add(PaddingAdapter(16))
        adapters.add(SeparatorFullAdapter())
        adapters.add(PaddingAdapter(16))
        adapters.add(TitleAdapter(getString(com.zaldelin.R.string.label_sales_volume)))
        adapters.add(PaddingAdapter(16))
        adapters.add(TopAdapter())
        adapters.add(BusinessCardAdapter())
        adapters.add(BusinessCardAdapter(false))
        adapters.add(PaddingAdapter(24))
        binding.recycleView.apply {
            // Each call installs a fresh layout manager and a new ConcatAdapter, so calling
            // showBusiness again rebuilds every row.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
        }
    }

    /**
     * The binding is stored before super.onCreateView runs, so binding and getContainer are usable
     * during the base call. The view returned is whatever the base class returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSimpleListBinding.inflate(inflater, container, false)
        .also { this.binding = it }
        .let { super.onCreateView(inflater, container, savedInstanceState) }

    override fun getContainer(): ViewGroup = binding.root

    private inner class TopAdapter : SingleViewAdapter<ItemTopBusinessBinding>(
        { ItemTopBusinessBinding.inflate(LayoutInflater.from(it.context), it, false) },
    ) {
        override fun onCreate() {
            // With no current period this returns before setting any text or the click listener,
            // so the header stays at its layout defaults and is not clickable.
            val currentPeriod = presenter.periods?.currentPeriod ?: return
            binding.titleText.text = currentPeriod.name
            // Joins the two formatted dates with a hyphen and no spaces, producing "start-end".
            binding.periodText.text = "${currentPeriod.start.toDayMonthDate()}-${currentPeriod.end.toDayMonthDate()}"
            val timeLeft = if (presenter.periods?.currentPeriod != null) {
                formatTimeLeft(requireActivity(), presenter.periods?.currentPeriod!!)
            } else {
                ""
            }
            binding.finishText.text = timeLeft
            binding.container.setOnClickListener { presenter.onEditClick() }
        }
    }

    private inner class AddToStructureAdapter : SingleViewAdapter<ItemAddToStructureBinding>(
        { ItemAddToStructureBinding.inflate(LayoutInflater.from(it.context), it, false) },
    ) {
        override fun onCreate() {
            // In pilot mode the disabled overlay is shown and a tap only raises a toast. Otherwise
            // a tap goes to onAddToStructureClick, which calls presenter.onDeleteClick.
            if (isPilot()) {
                binding.vNotEnable.setVisible(true)
                binding.addToStructureContainer.setOnClickListener { showRegisterToast(it) }
            } else {
                binding.vNotEnable.setVisible(false)
                binding.addToStructureContainer.setOnClickListener { onAddToStructureClick(it) }
            }
            // doOnPreDraw waits until layout has run, so lineCount is real; the nested wait does
            // the same for tvReports. For example, if tvAddTo has 2 lines and tvReports has 1,
            // tvReports is set to 2 lines; equal counts change nothing.
            binding.tvAddTo.doOnPreDraw {
                val addToLinesCount = binding.tvAddTo.lineCount
                // Give both labels the same number of lines
                binding.tvReports.doOnPreDraw {
                    val resultLinesCount = binding.tvReports.lineCount
                    when {
                        addToLinesCount > resultLinesCount -> binding.tvReports.setLines(addToLinesCount)
                        resultLinesCount > addToLinesCount -> binding.tvAddTo.setLines(resultLinesCount)
                    }
                }
                // This listener is attached inside the pre-draw callback, so the reports container
                // does not respond to taps until tvAddTo has been drawn once.
                binding.reportsContainer.setOnClickListener {
                    presenter.onSaveClick()
                }
            }
        }

        private fun showRegisterToast(it: View) = navigationPresenter.showToast(getString(com.zaldelin.R.string.toast_not_available_register_to))
        private fun onAddToStructureClick(it: View) = presenter.onDeleteClick()
    }

    /**
     * isNow chooses between the current fields and the fields ending in Old; it defaults to the
     * current ones.
     */
    private inner class BusinessCardAdapter(
        private val isNow: Boolean = true,
    ) : SingleViewAdapter<ItemCardBusinessBinding>(
        { ItemCardBusinessBinding.inflate(LayoutInflater.from(it.context), it, false) },
    ) {
        override fun onCreate() {
            // Without business data the card keeps its layout defaults.
            val business = presenter.getBusinessData() ?: return
            val personalVolume = if (isNow) business.personalVolume else business.personalVolumeOld
            val personalGroupVolume = if (isNow) business.personalGroupVolume else business.personalGroupVolumeOld
            val groupVolume = if (isNow) business.groupVolume else business.groupVolumeOld
            val rate = if (isNow) business.rate else business.rateOld
            val rank = if (isNow) business.rank else business.rankOld
            val period = if (isNow) getString(com.zaldelin.R.string.label_current_period) else getString(com.zaldelin.R.string.label_old_period)
            // A blank value gives empty text. Any other value is parsed as a BigDecimal, formatted
            // with decimalFormat and placed into the points string; non-numeric text makes
            // BigDecimal throw NumberFormatException.
            val personalVolumeText = if (personalVolume.isBlank()) {
                ""
            } else {
                String.format(getString(com.zaldelin.R.string.label_points_abbrev), ZaldelinUtils.decimalFormat.format(BigDecimal(personalVolume)))
            }
            val personalGroupVolumeText = if (personalGroupVolume.isBlank()) {
                ""
            } else {
                String.format(getString(com.zaldelin.R.string.label_points_abbrev), ZaldelinUtils.decimalFormat.format(BigDecimal(personalGroupVolume)))
            }
            val groupVolumeText = if (groupVolume.isBlank()) {
                ""
            } else {
                String.format(getString(com.zaldelin.R.string.label_points_abbrev), ZaldelinUtils.decimalFormat.format(BigDecimal(groupVolume)))
            }
            // Appends a middle dot and the rate with a percent sign only when the rate is not
            // blank. For example, rank "A" with rate "10" gives "A · 10%", and with a blank rate
            // just "A".
            val rankText = rank + if (rate.isNotBlank()) " \u00b7 $rate%" else ""
            binding.tvTitleCardBusiness.text = period
            binding.tvRankBusiness.text = rankText
            binding.tvPersonalVolume.text = personalVolumeText
            binding.tvPersonalGroupVolume.text = personalGroupVolumeText
            binding.tvGroupVolume.text = groupVolumeText
        }
    }
}
