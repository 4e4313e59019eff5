/*
 * Displays KeyToSuccessLevel items as level rows. onCreateViewHolder inflates each row and
 * attaches its click listener once. onBindViewHolder then works out everything else from three
 * item fields: enabled, achieved and whether a certificate URL is present. Those fields set the
 * check mark, the arrow, whether the row is clickable, the title style and text, the message, and
 * the progress bar. The diff callback treats two items as having the same content only when they
 * are fully equal.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.KeyToSuccessLevel
import com.alvatra.modules.mlm.databinding.ItemLevelBinding
import com.zaldelin.R
import unnamed.CallbackDispatcher
import unnamed.MultiActionClickListener
import unnamed.ObjectHelpers

class LevelAdapter(
    val listener: CallbackDispatcher,
) : BaseAdapterDiff<KeyToSuccessLevel, LevelAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ObjectHelpers.inflateView(parent, R.layout.item_level, parent, false)
            .let { ItemLevelBinding.bind(it) }
            .let(LevelAdapter::ViewHolder).apply {
                // The listener is attached once for each holder, not on every bind, so whether a
                // click does anything is controlled later by isClickable in onBindViewHolder.
                binding.levelContainer.setOnClickListener(
                    MultiActionClickListener(this, this@LevelAdapter, 6)
                )
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder.binding) {
        val context = root.context
        val item = getItem(position)
        // isActive is just item.enabled; the code below uses both names for the same flag.
        val isActive = item.enabled

        // When stepImage is null, the safe call yields a null URL, which is passed to ImageLoader
        // as is.
        ImageLoader.loadImage(item.stepImage?.urlSafe, ivLevel)

        ivCheck.isVisible = item.achieved

        // нажатие на уровень (кнопка) если он достигнут и сертификат не пустой
        val showButton = item.achieved && !item.certUrl?.url.isNullOrBlank()

        ivArrow.isVisible = showButton

        // This is set on every bind in both directions. setOnClickListener had made the container
        // clickable, and a recycled row would otherwise keep the clickable state of the level it
        // showed before.
        levelContainer.isClickable = showButton

        // заголовок уровня
        val titleTypeface = if (isActive) Typeface.BOLD else Typeface.NORMAL
        val titleColor = context.getColor(
            if (isActive) R.color.components_dark_gray else R.color.components_mid_gray
        )
        // For an enabled level with currentStep 3 and totalStep 5, the completed-levels string is
        // formatted with 3 and 5.
        val title =
            if (item.enabled) context.getString(R.string.label_completed_levels).format(
                item.currentStep,
                item.totalStep
            ) else
                context.getString(R.string.label_blocked)
        tvTitleLevel.setTypeface(null, titleTypeface)
        tvTitleLevel.setTextColor(titleColor)
        tvTitleLevel.text = title

        // сообщение уровня
        val message = when {
            !item.enabled -> context.getString(R.string.label_complete_previous_steps)
            !item.achieved -> context.getString(R.string.label_complete_programm_requirements_for_cert)
            showButton -> context.getString(R.string.button_open_certificate)
            else -> context.getString(R.string.label_keep_up_work)
        }
        tvMessageLevel.text = message

        // полоса прогресса выполнения шагов
        val needProgress = isActive && !item.achieved
        piLevel.isVisible = needProgress

        if (needProgress) {
            // toFloat avoids integer division. Steps 3 of 5 give 0.6 × 100 = 60, whereas plain Int
            // division would give 0. The result is truncated, so 2 of 3 gives 66.
            piLevel.progress = (item.currentStep.toFloat() / item.totalStep * 100).toInt()
        }
    }


    class ViewHolder(binding: ItemLevelBinding) : BaseViewHolder<ItemLevelBinding>(binding)

    class CurrentCallback : DiffCallback<KeyToSuccessLevel>() {

        /**
         * Full equality means any changed field makes the row count as changed content.
         */
        override fun isSameContent(oldItem: KeyToSuccessLevel, newItem: KeyToSuccessLevel): Boolean =
            oldItem == newItem
    }
}
