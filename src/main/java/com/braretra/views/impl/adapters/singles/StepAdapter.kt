/*
 * Renders one step row from constructor flags alone. The title goes either in the main title view
 * or in a separate single-title view. The hint colour depends on the error flag. The separator
 * inset depends on whether the step is last. A locked step shows a lock icon and is both disabled
 * and left without a click handler, so onClick only runs for unlocked steps.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.dpToPxInt
import com.braretra.databinding.ItemStepBinding

class StepAdapter(
    private val title: String,
    private val hint: String = "",
    private val isLast: Boolean = false,
    private val isLock: Boolean = false,
    private val isError: Boolean = false,
    private val isVisibleSingleTitle: Boolean = false,
    private val onClick: () -> Unit
) : SingleViewAdapter<ItemStepBinding>({
    ItemStepBinding.inflate(
        LayoutInflater.from(it.context), it, false
    )
}) {

    override fun invokeOnCreate() {
        binding.ivErrorStep.isVisible = isError
        binding.tvSingleTitleStep.isVisible = isVisibleSingleTitle

        // In single-title mode the main title is blanked so the title text appears only once, in
        // tvSingleTitleStep.
        if (isVisibleSingleTitle)
        {
            binding.titleText.text = ""
            binding.tvSingleTitleStep.text = title
        }
        else
            binding.titleText.text = title

        (binding.separator.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The last step's separator starts flush at 0; every other step insets it by 16dp. The
            // params are assigned back so the view picks up the change.
            marginStart = if (isLast) 0 else 16.dpToPxInt()
        }.also { binding.separator.layoutParams = it }

        // The hint colour is pink only for an error step and mid gray otherwise; the error icon
        // above follows the same flag.
        val textColorId = if (isError) R.color.components_pink_75 else R.color.components_mid_gray
        binding.stepText.setTextColor(
            ContextCompat.getColor(binding.root.context, textColorId)
        )

        binding.stepText.text = hint

        val arrowIconId = if (isLock) R.drawable.ic_lock_square else R.drawable.ic_arrow_right_24
        binding.arrowIcon.setImageResource(arrowIconId)

        binding.stepView.isEnabled = !isLock
        // No listener is set when locked, so taps on a locked step reach nothing even apart from
        // the disabled state.
        if (!isLock)
            binding.stepView.setOnClickListener(::handleClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleClick(view: View) {
        onClick()
    }
}
