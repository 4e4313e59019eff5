/*
 * Lists the user's documents, each row showing a kind, a number and a status badge styled
 * differently for checked and pending documents. The diff callback is an anonymous object that
 * compares whole items by equality, and rows use the generic BaseViewHolder directly. On every
 * bind, onBindViewHolder sets the row's top spacing, texts, badge styling and click listener,
 * picking each style value from the item's checked flag.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.DocumentListItem
import com.alvatra.modules.profile.databinding.ItemDocumentBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R
import unnamed.AdapterClickListener

class DocumentListAdapter(
    @JvmField val documentListener: (DocumentListItem) -> Unit,
) : BaseAdapterDiff<DocumentListItem, BaseViewHolder<ItemDocumentBinding>>(
    object : BaseAdapterDiff.DiffCallback<DocumentListItem>() {
        /**
         * Content counts as unchanged only when every field matches, checked, name and number
         * among them.
         */
        override fun isSameContent(old: DocumentListItem, new: DocumentListItem): Boolean {
            return old == new
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemDocumentBinding> {
        val binding = ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemDocumentBinding>, position: Int) {
        val item = getItem(position)

        val ctx = holder.binding.root.context

        (holder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only rows after the first get an 8dp top gap, converted to pixels by screen density.
            // At density 2.75 that is 8 × 2.75 = 22.0, giving 22 px after toInt. The first row is
            // set to 0 explicitly so a recycled holder drops an earlier gap. Layout params that
            // are not MarginLayoutParams are left untouched.
            topMargin = if (position == 0) {
                0
            } else {
                (8F * ctx.resources.displayMetrics.density).toInt()
            }
        }

        // A null, empty or whitespace-only name falls back to the generic label_document string.
        val documentTypeText = item.name?.takeIf { it.isNotBlank() } ?: ctx.getString(
            R.string.label_document
        )
        holder.binding.tvDocumentKind.text = documentTypeText
        holder.binding.tvDocumentNumber.text = item.number

        val isChecked = item.checked
        // The five style values below all follow isChecked. True gives a green badge, check icon,
        // green text and the checked label. False gives an amber badge, clock icon, orange text
        // and the on-check label.
        val containerBackground = if (isChecked) {
            R.drawable.shape_badge_green
        } else {
            R.drawable.shape_badge_amber
        }
        val statusIcon = if (isChecked) {
            R.drawable.ic_check_green_circle
        } else {
            R.drawable.ic_clock_16
        }
        // Only the pending clock icon gets a tint color; checked items pass null.
        val statusIconTint = if (isChecked) null else R.color.orange_29
        val statusColor = if (isChecked) {
            R.color.components_green_100
        } else {
            R.color.orange_29
        }
        val statusText = if (isChecked) {
            R.string.label_document_checked
        } else {
            R.string.label_document_on_check
        }

        holder.binding.containerDocumentStatus.background = ctx.getDrawable(containerBackground)
        holder.binding.ivDocumentStatus.setImageResource(statusIcon)
        holder.binding.ivDocumentStatus.setImageTintColor(statusIconTint)
        holder.binding.tvDocumentStatus.setTextColor(ctx.getColor(statusColor))
        holder.binding.tvDocumentStatus.setText(statusText)

        // A new listener is built on each bind and captures this bind's item directly, not the
        // holder.
        holder.binding.root.setOnClickListener(AdapterClickListener(this, item, 18.toByte()))
    }
}
