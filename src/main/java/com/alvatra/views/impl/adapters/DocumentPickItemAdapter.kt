/*
 * Shows pickable document options, each row a title with a check icon visible only while the
 * item's isSelected is true. The anonymous diff callback treats content as unchanged when title
 * and isSelected both match. onBindViewHolder sets the text, the icon visibility and a fresh click
 * listener on every bind.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.profile.databinding.ItemDocumentPickBinding
import com.alvatra.presenters.contract.DocumentPickItem
import unnamed.AdapterClickListener

/**
 * pickListener receives an Int rather than a DocumentPickItem.
 */
class DocumentPickItemAdapter(
    @JvmField val pickListener: (Int) -> Unit,
) : BaseAdapterDiff<DocumentPickItem, BaseViewHolder<ItemDocumentPickBinding>>(
    object : BaseAdapterDiff.DiffCallback<DocumentPickItem>() {
        /**
         * Content counts as unchanged only when title and isSelected both match.
         */
        override fun isSameContent(old: DocumentPickItem, new: DocumentPickItem): Boolean {
            return old.title == new.title && old.isSelected == new.isSelected
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemDocumentPickBinding> {
        val binding = ItemDocumentPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemDocumentPickBinding>, position: Int) {
        val item = getItem(position)

        holder.binding.tvPickName.text = item.title
        // GONE rather than INVISIBLE, so an unselected row leaves no space for the icon.
        holder.binding.ivPickCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        // The listener is built from the holder, not from the bound item, unlike the document list
        // adapter.
        holder.binding.root.setOnClickListener(AdapterClickListener(holder, this, 19.toByte()))
    }
}
