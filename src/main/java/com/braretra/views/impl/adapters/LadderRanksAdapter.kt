/*
 * Draws LadderRank items as a vertical timeline in a diffing RecyclerView adapter and passes taps
 * on enabled rows to onClick. A rank is treated as achieved when its period is non-null. That
 * choice swaps the icons, picks the colours and enables the row. The connector lines above and
 * below each row are coloured by whether this row and the next are achieved. The first row has no
 * top line and the last has no bottom line. Rows without an image URL lose the arrow and stay
 * disabled.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.gate.LadderRank
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.ItemLadderRankBinding

class LadderRanksAdapter(
    private val onClick: (LadderRank) -> Unit
) : BaseAdapterDiff<LadderRank, LadderRanksAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        with(holder.binding) {

            val context = root.context
            val item = getItem(position)
            val hasPeriod = item.period != null

            // The first row has nothing above it, so its top connector is hidden.
            vLineTop.isGone = position == 0
            ivAchievedIcon.isVisible = hasPeriod
            ivArrow.isVisible = hasPeriod
            ivUnachievedIcon.isGone = hasPeriod
            contentLayout.isEnabled = hasPeriod

            vLineTop.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (hasPeriod) R.color.k else R.color.h
                )
            )

            subtitleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (hasPeriod) R.color.e else R.color.i
                )
            )

            // The bottom connector takes the next rank's state. The line between two rows
            // therefore matches the lower row's top connector. The last row has no bottom line.
            if (position != itemCount - 1) {

                vLineBottom.isVisible = true
                val nextItem = getItem(position + 1)

                vLineBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (nextItem.period != null) R.color.k else R.color.h
                    )
                )
            } else {

                vLineBottom.isGone = true
            }

            subtitleText.text = item.name
            // Ranks without a period show a fallback string resource as the title.
            titleText.text = item.period ?: context.getString(R.string.e2)

            // Runs after the period-based settings, so a missing image URL wins: even an achieved
            // rank loses its arrow and cannot be tapped.
            if (item.imageUrl.isNullOrBlank()) {

                ivArrow.isGone = true
                contentLayout.isEnabled = false
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemLadderRankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding).apply {

            // A disabled contentLayout does not deliver clicks. Only rows that bind left enabled,
            // with a period and an image URL, reach onClick.
            binding.contentLayout.setOnClickListener {

                onItemClick(this, this@LadderRanksAdapter, it)
            }
        }
    }

    private fun onItemClick(holder: ViewHolder, adapter: LadderRanksAdapter, view: View) {

        // Positions equal to RecyclerView.NO_POSITION are skipped so getItem is never called with
        // an invalid index.
        val position = holder.m()

        if (position == RecyclerView.NO_POSITION)
            return

        val item = adapter.getItem(position)
        adapter.onClick.invoke(item)
    }

    class ViewHolder(binding: ItemLadderRankBinding) : BaseViewHolder<ItemLadderRankBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<LadderRank>() {

        /**
         * Ranks are identified by name, so two ranks sharing a name are treated as one item by the
         * diff.
         */
        override fun areItemsTheSame(
            oldItem: LadderRank,
            newItem: LadderRank
        ): Boolean = oldItem.name == newItem.name
    }
}
