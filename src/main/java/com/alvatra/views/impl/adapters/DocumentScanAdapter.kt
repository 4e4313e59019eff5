/*
 * Shows documents as preview tiles, each built from a ScanItem that carries a prepared local file,
 * a remote URL or neither. The diff callback compares the URL and the underlying file, so a tile's
 * content counts as changed when either differs. onCreateViewHolder only inflates the layout.
 * onBindViewHolder then sizes the tile, picks the image source and wires the remove icon, so every
 * visual choice is made again each time a recycled holder is bound.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.modules.base.databinding.ItemAttachmentPreviewBinding
import com.alvatra.utils.DocumentFileUtils
import com.zaldelin.R
import unnamed.AdapterClickListener

class DocumentScanAdapter(@JvmField val onItemClick: (Int) -> Unit)
    :
    BaseAdapterDiff<DocumentScanAdapter.ScanItem, BaseViewHolder<ItemAttachmentPreviewBinding>>(
        object : BaseAdapterDiff.DiffCallback<ScanItem>() {
            override fun isSameContent(oldItem: ScanItem, newItem: ScanItem): Boolean {
                return oldItem.url == newItem.url &&
                        oldItem.file?.file == newItem.file?.file
            }
        }
    ) {
    // Data for one tile. Binding prefers the file's preview bitmap, then the url, and shows the
    // document icon when neither gives an image. For example, a file with no preview and a null
    // url gets the icon.
    data class ScanItem(
        val file: DocumentFileUtils.PreparedFile? = null,
        val url: String? = null,
        val canRemove: Boolean,
        val isReadOnly: Boolean = false
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ItemAttachmentPreviewBinding>, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            // Read-only previews are shown larger and with inner padding
            val sizeDp = if (item.isReadOnly) Pair(89, 122) else Pair(76, 104)
            root.apply {
                layoutParams = layoutParams.apply {
                    // Dp values are multiplied by the screen density and truncated. At density
                    // 2.75 a read-only tile is 89 × 2.75 = 244.75, so it is 244 px wide.
                    width = (sizeDp.first * resources.displayMetrics.density).toInt()
                    height = (sizeDp.second * resources.displayMetrics.density).toInt()
                }
            }
            cvAttachmentPreview.apply {
                if (item.isReadOnly) {
                    val padding = (8.0f * resources.displayMetrics.density).toInt()
                    setContentPadding(padding, padding, padding, padding)
                } else {
                    // Padding is reset to zero for editable items because a recycled holder may
                    // still carry a read-only item's padding.
                    setContentPadding(0, 0, 0, 0)
                }
            }

            val prepareFile = item.file
            val bitmap = prepareFile?.preview
            // Any load still pending from the holder's previous item is cancelled first, so a late
            // result cannot replace the image set below.
            ImageLoader.getPicasso().cancelRequest(previewImage)
            if (bitmap != null)
                previewImage.setImageBitmap(bitmap)
            else {
                val url = item.url
                if (url != null)
                    // A blank URL is passed as null because Picasso rejects an empty path string.
                    // A null path only leaves the placeholder showing.
                    ImageLoader.getPicasso().load(if (url.isBlank()) null else url)
                        .placeholder(R.drawable.ic_document_outline)
                        .error(R.drawable.ic_image_place_holder_error_raster)
                        .into(previewImage, null)
                else {
                    previewImage.setImageResource(R.drawable.ic_document_outline)
                }
            }

            // Visibility is set both ways on every bind because the holder may be reused for an
            // item with a different canRemove.
            removeIcon.isVisible = item.canRemove
            // The holder is passed rather than the item, so the current position is resolved at
            // click time.
            removeIcon.setOnClickListener(AdapterClickListener(holder, this@DocumentScanAdapter, 21.toByte()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemAttachmentPreviewBinding> =
        BaseViewHolder(
            ItemAttachmentPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
}
