/*
 * Renders AddProductError entries as one grouped card. Each row shows the name, the message and
 * the formatted art. Its background and bottom separator depend on where the row sits, measured
 * against itemCount at bind time. The diff callback is passed in, and CurrentCallback compares by
 * equals.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.AddProductError
import com.alvatra.modules.cart.databinding.ItemAddKitErrorBinding
import com.zaldelin.R

class AddProductErrorAdapter(diff: DiffUtil.ItemCallback<AddProductError>) :
    BaseAdapterDiff<AddProductError, AddProductErrorAdapter.ViewHolder>(diff) {
    inner class ViewHolder(binding: ItemAddKitErrorBinding) :
        BaseViewHolder<ItemAddKitErrorBinding>(binding) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAddKitErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val currentCount = itemCount
        holder.binding.apply {
            val context = root.context
            // Every row except the last gets a separator, and a single item has none.
            val isShowSep = currentCount > 1 && position < currentCount - 1
            if (isShowSep) {
                sepBottom.visibility = View.VISIBLE
            } else {
                sepBottom.visibility = View.GONE
            }
            tvMessage.text = item.message
            tvTitle.text = item.name
            val art = context.getString(R.string.label_art)
            // label_art is used as a format pattern with item.art as its argument.
            tvArt.text = String.format(art, item.art)
            // Corners follow position: with 3 items, row 0 gets the rounded top, row 1 the plain
            // rect and row 2 the rounded bottom, while a lone item gets shape_rounded_rect_8_f5.
            val background = when {
                currentCount == 1 -> R.drawable.shape_rounded_rect_8_f5
                position == 0 -> R.drawable.shape_rounded_rect_top_f5
                position == currentCount - 1 -> R.drawable.shape_rounded_rect_bottom_f5
                else -> R.drawable.shape_rect_f5
            }
            root.background = context.getDrawable(background)
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<AddProductError>() {

        override fun isSameContent(o: AddProductError, n: AddProductError): Boolean =
            o == n
    }
}
