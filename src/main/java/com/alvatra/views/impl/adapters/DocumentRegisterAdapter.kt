/*
 * Lists registration documents held as pairs of a styled display text and a String value. Each row
 * shows only the Spannable first element, while the click listener is built from the bound pair.
 * registerListener takes a String. CurrentCallback judges content by the String second element
 * alone.
 */
package com.alvatra.views.impl.adapters

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.registration.databinding.ItemDocumentRegisterBinding
import unnamed.AdapterClickListener

class DocumentRegisterAdapter(
    @JvmField val registerListener: (String) -> Unit
) :
    BaseAdapterDiff<Pair<Spannable, String>, DocumentRegisterAdapter.ViewHolder>(DocumentRegisterAdapter.CurrentCallback()) {

    /**
     * ViewHolder only wraps the binding; its click listener is set later, during each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDocumentRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvDocument.text = item.first
        // Only the pair captured at this bind reaches the listener, as its second element.
        holder.binding.root.setOnClickListener(AdapterClickListener(this, item, 20.toByte()))
    }

    class ViewHolder(binding: ItemDocumentRegisterBinding) :
        BaseViewHolder<ItemDocumentRegisterBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Pair<Spannable, String>>() {
        override fun isSameContent(
            old: Pair<Spannable, String>,
            new: Pair<Spannable, String>
        ): Boolean {
            // The Spannable is not compared, so two pairs with different text but the same String
            // count as the same content.
            return old.second == new.second
        }
    }

}
