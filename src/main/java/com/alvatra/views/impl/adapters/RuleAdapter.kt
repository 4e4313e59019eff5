/*
 * Shows rules as rows of image, title and description, with item diffing delegated to whatever
 * DiffUtil callback the caller passes in. CurrentCallback is offered for that purpose and treats
 * two rules as the same content only when they are fully equal; the adapter does not choose it
 * itself.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.KeyToSuccessRule
import com.alvatra.modules.mlm.databinding.ItemRuleBinding
import com.zaldelin.R

class RuleAdapter(
    callback: DiffUtil.ItemCallback<KeyToSuccessRule>,

    ) : BaseAdapterDiff<KeyToSuccessRule, RuleAdapter.ViewHolder>(callback) {

    class CurrentCallback : DiffCallback<KeyToSuccessRule>() {
        override fun isSameContent(oldItem: KeyToSuccessRule, newItem: KeyToSuccessRule): Boolean =
            oldItem == newItem
    }

    class ViewHolder(binding: ItemRuleBinding) : BaseViewHolder<ItemRuleBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding =
            ItemRuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        with(holder) {
            val item = getItem(position)
            // A null image yields a null URL, which is handed to ImageLoader as is.
            ImageLoader.loadImage(item.image?.urlSafe, binding.ivRule)
            binding.titleRule.text = item.title
            binding.messageRule.text = item.description
        }
    }
}
