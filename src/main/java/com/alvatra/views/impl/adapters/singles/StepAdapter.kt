/*
 * Draws one step row from fixed constructor values: title, subtitle, indentation, an active marker
 * and colour, and a lock or arrow icon. Everything is written in bindView, since none of these
 * values change after construction. A locked step gets no click listener.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.region.databinding.ItemStepBinding
import com.zaldelin.R

class StepAdapter(
    private val title: String,
    private val subtitle: String,
    private val isTopLevel: Boolean = false,
    private val isLocked: Boolean = false,
    private val isActive: Boolean = false,
    private val showTrailingText: Boolean = false,
    val onClick: () -> Unit
) : SingleViewAdapter<ItemStepBinding>(
    { parent ->
        ItemStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    override fun bindView() {
        binding.activeIndicator.isVisible = isActive
        binding.trailingTextView.isVisible = showTrailingText
        // With trailing text on, the title moves to the trailing view and the main title view is
        // blanked.
        if (showTrailingText) {
            binding.titleTextView.text = ""
            binding.trailingTextView.text = title
        } else {
            binding.titleTextView.text = title
        }
        val params = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams
        // Steps that are not top level are indented by 16 dp converted to pixels. The params are
        // assigned back so the view lays out again with the new margin.
        params.marginStart = if (isTopLevel) 0 else dpToPx(16F).toInt()
        binding.contentLayout.layoutParams = params
        binding.subtitleTextView.setTextColor(
            binding.root.context.getColor(
                if (isActive) R.color.components_pink_75
                else R.color.components_mid_gray
            )
        )
        binding.subtitleTextView.text = subtitle
        binding.statusImageView.setImageResource(if (isLocked) R.drawable.ic_lock_square else R.drawable.ic_arrow_right_24)
        // Locked rows are disabled and get no listener, so onClick never runs for them.
        binding.containerStep.isEnabled = !isLocked
        if (!isLocked) {
            binding.containerStep.setOnClickListener {
                onClick()
            }
        }
    }
}
