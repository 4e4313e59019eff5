/*
 * Shows one row for each article that a search could not resolve. Each row has a title line with
 * the error and a message built from the optional product name and the formatted article.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem
import com.alvatra.modules.cart.databinding.ItemArtSearchErrorBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R

class ArtSearchErrorItemAdapter(callback: DiffUtil.ItemCallback<ArtSearchErrorItem>) :
    BaseAdapterDiff<ArtSearchErrorItem, ArtSearchErrorItemAdapter.ViewHolder>(callback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as ArtSearchErrorItem
        val binding = holder.binding
        with(binding) {
            val context = root.context
            // A null or blank error falls back to the generic not-found string.
            tvLabel.text = if (item.error.isNullOrBlank()) {
                context.getString(R.string.label_good_not_found)
            } else {
                item.error
            }

            val messageBuilder = StringBuilder()
            // The name line is optional: with name "Lamp" the message is "Lamp", a newline, then
            // the formatted art label, and without a name it is only the art label.
            if (item.name.isNullOrBlank().not()) {
                messageBuilder.append(item.name)
                messageBuilder.append("\n")
            }
            messageBuilder.append(context.getString(R.string.label_art).format(item.art))
            tvMessage.text = messageBuilder.toString()
            // The separator is hidden on the first row only.
            vSeparator.setVisible(position != 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemArtSearchErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ArtSearchErrorItem>() {
        override fun isSameContent(oldItem: ArtSearchErrorItem, newItem: ArtSearchErrorItem): Boolean {
            // Items count as the same content whenever art matches, so a changed error or name is
            // not compared here.
            if (oldItem.art != newItem.art) return false
            return true
        }
    }

    class ViewHolder(binding: ItemArtSearchErrorBinding) : BaseViewHolder<ItemArtSearchErrorBinding>(binding)
}
