/*
 * Lists attachments as one grouped card, where each row shows a title, an icon and a description.
 * A row's place in the list decides whether it has a separator and which of its corners are
 * rounded. Uploaded files describe their size in megabytes and their extension, while other
 * attachments show a link label. A click on a row looks up the item by the holder's current
 * position and passes it to onItemClick.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.education.Attachment
import com.alvatra.modules.education.databinding.ItemAttachmentBinding
import com.zaldelin.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

class AttachmentAdapter(
    val onItemClick: (Attachment) -> Unit
) : BaseAdapterDiff<Attachment, AttachmentAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as Attachment
        val count = itemCount
        with(holder.binding) {
            val context = root.context
            // The bottom separator appears on every row except the last, so a single row has none.
            val shouldShowSeparator = count > 1 && position < (count - 1)
            sepBottom.visibility = if (shouldShowSeparator) View.VISIBLE else View.GONE
            tvTitle.text = item.title
            ivSign.setImageResource(
                if (item.isUpload) R.drawable.ic_document_outline else R.drawable.ic_staple_24
            )
            tvDescription.text = if (item.isUpload) {
                // A null size leaves the number empty, and the megabytes label is then formatted
                // with an empty string.
                val size = if (item.sizeBytes != null) {
                    // bytes to megabytes
                    val megabytes = item.sizeBytes!! / 1048576.0
                    // The pattern keeps at most two decimals and drops trailing zeros, so 2.0
                    // prints as "2"; the decimal separator follows the default locale.
                    val format = DecimalFormat("#.##")
                    format.roundingMode = RoundingMode.HALF_UP
                    format.format(megabytes)
                } else {
                    ""
                }
                // An extension "pdf" becomes " • PDF" after the size, and a blank extension adds
                // nothing.
                val extension = if (item.fileExtension.isBlank()) "" else {
                    " • ${item.fileExtension.uppercase(Locale.getDefault())}"
                }
                context.getString(R.string.label_megabytes).format(size) + extension
            } else {
                context.getString(R.string.label_link)
            }

            // Corner shapes follow the row's place: a lone row is fully rounded, the first row
            // rounds its top, the last row rounds its bottom, and middle rows use the plain
            // selector.
            val backgroundResId = when {
                count == 1 -> R.drawable.selector_ripple_round_gray_light_8_light
                position == 0 -> R.drawable.selector_ripple_top_round_light_8
                position == count - 1 -> R.drawable.selector_ripple_bottom_round_light_8
                else -> R.drawable.selector_ripple_light_gray
            }
            container.background = context.getDrawable(backgroundResId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            val holder = this
            with (this.binding) {
                container.setOnClickListener {
                    val position = holder.adapterPosition
                    // -1 means the holder is not bound to a position, so the click is ignored.
                    if (position == -1) {
                        return@setOnClickListener
                    }
                    onItemClick.invoke(getItem(position) as Attachment)
                }
            }
        }
    }

    inner class ViewHolder(binding: ItemAttachmentBinding) : BaseViewHolder<ItemAttachmentBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Attachment>() {
        override fun isSameContent(oldItem: Attachment, newItem: Attachment): Boolean {
            // Only uuid is compared, so a changed title or size under the same uuid still counts
            // as the same content.
            return oldItem.uuid == newItem.uuid
        }
    }
}
