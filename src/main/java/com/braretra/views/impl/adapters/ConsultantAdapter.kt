/*
 * Binds ConsInStructure items into rows of a diffing RecyclerView adapter and hands row taps to
 * the onItem callback. Row 0 is treated as the root and hides the spCons separator. Each score
 * group appears only when its value is present. The separator of the last shown group is hidden
 * when no point value follows it. A rank block shows the remaining score and a progress bar
 * derived from groupScoreRest and selfGroupScore. Items are matched by consId when lists are
 * diffed.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.gate.ConsInStructure
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.ItemConsultantBinding
import java.math.BigDecimal
import java.math.RoundingMode

class ConsultantAdapter(
    private val onItem: (ConsInStructure) -> Unit
) : BaseAdapterDiff<ConsInStructure, ConsultantAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val rootView = holder.binding.root
        val context = rootView.context

        // Only position 0 counts as root, so reordering the list changes which row hides spCons.
        val isRoot = position == 0
        val item = getItem(position)

        holder.binding.apply {

            spCons.isVisible = !isRoot
            tvName.isVisible = item.fullName.isNotBlank()
            item.fullName.apply {
                if (isNotBlank()) {
                    tvName.text = this
                }
            }
            // Shown only when phoneChecked is exactly false; both null and true hide the icon.
            ivPhone.isVisible = item.phoneChecked == false
            tvNumber.text = "#${item.number}"
            tvRegisterDate.isVisible = !item.regDate.isNullOrBlank()
            item.regDate?.apply {
                if (isNotBlank()) {
                    tvRegisterDate.text = context.getString(R.string.y3).format(this)
                }
            }

            // Holds the separator of the last visible score group, updated in display order, so a
            // trailing separator can be hidden below.
            var prevView: View? = null

            gSelfScore.isVisible = !item.selfScore.isNullOrBlank()
            gSelfScoreSep.isVisible = !item.selfScore.isNullOrBlank()
            if (!item.selfScore.isNullOrBlank()) {
                tvSelfScore.text = item.selfScore
                prevView = gSelfScoreSep
            }

            gSelfGroupScore.isVisible = item.selfGroupScore != null
            gSelfGroupScoreSep.isVisible = item.selfGroupScore != null
            if (item.selfGroupScore != null) {
                tvSelfGroupScore.text = item.selfGroupScore.toString()
                prevView = gSelfGroupScoreSep
            }

            gGroupScore.isVisible = !item.groupScore.isNullOrBlank()
            gGroupScoreSep.isVisible = !item.groupScore.isNullOrBlank()
            if (!item.groupScore.isNullOrBlank()) {
                tvGroupScore.text = item.groupScore
                prevView = gGroupScoreSep
            }

            gUnpaid.isVisible = !item.scoreUnpaid.isNullOrBlank()
            gUnpaidSep.isVisible = !item.scoreUnpaid.isNullOrBlank()
            if (!item.scoreUnpaid.isNullOrBlank()) {
                tvUnpaid.text = item.scoreUnpaid
                prevView = gUnpaidSep
            }

            gAutoOrder.isVisible = !item.point.isNullOrBlank()
            if (!item.point.isNullOrBlank()) {
                tvPoint.text = item.point
            } else {
                // Without a point value the last shown separator would dangle, so it is hidden. If
                // no group was shown, prevView is null and nothing happens.
                prevView?.isVisible = false
            }

            // All three values are required. The same condition guards the !! dereferences inside
            // the block.
            gRank.isVisible = !item.nextStatus.isNullOrBlank() && item.groupScoreRest != null && item.selfGroupScore != null
            if (!item.nextStatus.isNullOrBlank() && item.groupScoreRest != null && item.selfGroupScore != null) {
                tvNextStatus.text = context.getString(R.string.g4).format(item.nextStatus)

                item.groupScoreRest!!.apply {

                    // A positive rest means the next rank is not reached yet. Zero or negative
                    // shows "0" and full progress.
                    val isRankNotAchieved = signum() > 0

                    tvRest.text = when (isRankNotAchieved) {
                        true -> toString()
                        else -> "0"
                    }

                    // Share of the score needed for the next rank that is already reached
                    val total = this + item.selfGroupScore!!
                    val progressValue = when (isRankNotAchieved) {
                        // Progress is the reached share of rest plus selfGroupScore. Example: rest
                        // 30 and selfGroupScore 70 give a total of 100, 30/100 = 0.30, times 100 =
                        // 30, so progress is 70. Dividing at scale 2 with HALF_UP keeps the result
                        // in whole percent.
                        true -> 100 - divide(total, 2, RoundingMode.HALF_UP).multiply(BigDecimal(100)).toInt()
                        else -> 100
                    }

                    progressValue.apply {
                        // The value is applied without animation, so recycled rows jump straight
                        // to their own progress.
                        progress.setProgress(this, false)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemConsultantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding).apply {

            // The listener is attached once per holder. The item is looked up when tapped, so a
            // recycled holder reports the item it currently shows.
            binding.clickArea.setOnClickListener { onItemClick(this, this@ConsultantAdapter, it) }
        }
    }

    private fun onItemClick(holder: ViewHolder, adapter: ConsultantAdapter, view: View) {

        val position = holder.m()

        // A NO_POSITION result means the holder no longer maps to an item, so the tap is ignored
        // instead of indexing currentList.
        if (position == RecyclerView.NO_POSITION)
            return

        val item = adapter.currentList[position]
        adapter.onItem.invoke(item)
    }

    class ViewHolder(binding: ItemConsultantBinding) : BaseViewHolder<ItemConsultantBinding>(binding)

    /**
     * Two consultants are the same item when their consId matches, whatever their other fields.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<ConsInStructure>() {

        override fun areItemsTheSame(
            oldItem: ConsInStructure,
            newItem: ConsInStructure
        ): Boolean = oldItem.consId == newItem.consId
    }
}
