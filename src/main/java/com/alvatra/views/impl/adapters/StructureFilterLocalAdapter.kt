/*
 * Shows structure filters as a row of toggle-like buttons. A selected filter is drawn in accent
 * colours with a remove icon and its value; an unselected one is drawn in grey with a search icon
 * and its hint. A tap on a button hands that filter to itemListener, and the item is fetched from
 * the holder's position at tap time. Every bind sets all the button's attributes, so a recycled
 * holder carries nothing over from the item it showed before.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.modules.mlm.databinding.ItemStructureLocalFilterBinding
import com.zaldelin.R
import unnamed.StructureActionLambda

class StructureFilterLocalAdapter(val itemListener: StructureActionLambda) :
    BaseAdapterDiff<StructureFilterLocal, StructureFilterLocalAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStructureLocalFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            binding.secondButton.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder no longer maps to an item, for example while its
                // row is being removed, so the tap is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    itemListener(
                        getItem(position)
                    )
                }
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        with(getItem(position)) {
            val context = binding.root.context
            // Copied to a local so every choice below uses the same reading of the flag.
            val isSelected = isSelected
            val textColor: Int = if (isSelected) R.color.white else R.color.components_dark_gray
            val iconRes: Int = if (isSelected) R.drawable.ic_circle_remove else R.drawable.ic_search
            val iconColor: Int =
                if (isSelected) R.color.components_pink_50 else R.color.components_dark_gray

            val buttonBackground: Int =
                if (isSelected) R.color.colorAccent else R.color.components_light_gray
            val rippleColor: Int = if (isSelected) R.color.red_55 else R.color.gray_77

            // Long values are cut to six characters with an ellipsis
            val filterName: String = if (isSelected) {
                // For example, the value "Northside" (9 characters) becomes "Norths...", "Alpha"
                // stays whole, and a null value shows as an empty label.
                if (value.orEmpty().length > 6) value.orEmpty().take(6) + "..." else value.orEmpty()
            } else {
                // Unselected filters show their hint, whatever value they hold.
                hint
            }
            with(binding.secondButton) {
                setTextColor(context.getColor(textColor))
                setIconResource(iconRes)
                setIconTintResource(iconColor)
                setBackgroundTintList(ColorStateList.valueOf(context.getColor(buttonBackground)))
                setRippleColor(ColorStateList.valueOf(context.getColor(rippleColor)))
                setText(filterName)
            }
        }
    }


    class CurrentCallback : DiffCallback<StructureFilterLocal>() {

        override fun isSameContent(
            old: StructureFilterLocal,
            new: StructureFilterLocal
        ): Boolean {
            // Content equality compares type, value and selection, so any of them changing
            // is reported as a content change.
            return old.type == new.type && old.value == new.value && old.isSelected == new.isSelected
        }
    }


    class ViewHolder(binding: ItemStructureLocalFilterBinding) : BaseViewHolder<ItemStructureLocalFilterBinding>(binding)
}
