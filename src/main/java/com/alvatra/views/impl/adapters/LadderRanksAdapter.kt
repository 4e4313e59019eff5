/*
 * Draws a vertical ladder of ranks in which each row has a top and a bottom connector line. A rank
 * counts as achieved when its period is non-null, and that choice sets the icons, the colours, the
 * date text and whether the row can be clicked. Clicks go to a MultiActionClickListener built from
 * the holder and this adapter. Rows are diffed by CurrentCallback.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.LadderRank
import com.alvatra.modules.mlm.databinding.ItemLadderRankBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener

class LadderRanksAdapter(
    val listener: (ladderRank: LadderRank) -> Unit
) : BaseAdapterDiff<LadderRank, LadderRanksAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemLadderRankBinding) : BaseViewHolder<ItemLadderRankBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemLadderRankBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // The position is read at click time, within this adapter, because the holder is rebound to other ranks
        holder.binding.clRank.setOnClickListener(MultiActionClickListener(holder, this, 2))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = getItem(position)

        with(holder.binding) {
            // The first row has no line above it.
            vLineTop.visibility = if (position != 0) View.VISIBLE else View.GONE
            val isAchieved = item.period != null

            ivAchievedIcon.visibility = if (isAchieved) View.VISIBLE else View.GONE
            ivArrow.visibility = if (isAchieved) View.VISIBLE else View.GONE
            ivUnachievedIcon.visibility = if (!isAchieved) View.VISIBLE else View.GONE

            // Only achieved rows start enabled. The image check at the end can still disable them,
            // so it must stay after this line.
            clRank.isEnabled = isAchieved

            // The local called yellow holds components_pink_50 and marks achieved segments; gray
            // marks the rest.
            val yellow = R.color.components_pink_50
            val gray = R.color.components_light_gray

            // The top line follows this rank's state and the bottom line follows the next rank's,
            // so both halves of a joint share one colour. For achieved then unachieved, row 0's
            // bottom line and row 1's top line are both gray.
            vLineTop.setBackgroundColor(context.getColor(if (isAchieved) yellow else gray))

            val darkGray = R.color.components_dark_gray
            val midGray = R.color.components_mid_gray

            tvRank.setTextColor(context.getColor(if (isAchieved) darkGray else midGray))

            // The bottom line takes the colour of the next rank's state
            if (position != itemCount - 1) {
                // getItem(position + 1) below stays in range because this branch skips the last
                // row, which draws no line beneath it.
                vLineBottom.visibility = View.VISIBLE
                vLineBottom.setBackgroundColor(
                    context.getColor(
                        if (getItem(position + 1).period != null) {
                            yellow
                        } else {
                            gray
                        }
                    )
                )
            } else {
                vLineBottom.visibility = View.GONE
            }

            tvRank.text = item.name
            // An unachieved rank shows the not-achieved string in place of a date.
            tvAchieveDate.text = item.period ?: context.getString(R.string.label_not_achieved)

            // Without an image there is nothing to open, so the rank is not clickable
            if (item.imageUrl.isNullOrBlank()) {
                ivArrow.visibility = View.GONE
                clRank.isEnabled = false
            }
        }
    }

    /**
     * Only names are compared, so ranks with equal names count as the same content even if their
     * period or image differs.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<LadderRank>() {
        override fun isSameContent(oldItem: LadderRank, newItem: LadderRank): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
