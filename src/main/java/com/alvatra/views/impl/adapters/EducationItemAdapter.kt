/*
 * Lists education materials as cards with a preview picture and a name, and handles videos
 * differently from other materials. onCreateViewHolder assembles the holder's binding by hand and
 * attaches the card's click listener once per holder, so onBindViewHolder only fills content. Two
 * items count as the same content only when they are equal as values.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.EducationItem
import com.alvatra.modules.products.databinding.ItemEducationBinding
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import unnamed.AdapterClickListener

class EducationItemAdapter(
    @JvmField val onItemClick: (EducationItem) -> Unit
) : BaseAdapterDiff<EducationItem, EducationItemAdapter.ViewHolder>(CurrentCallback())  {
    class CurrentCallback: DiffCallback<EducationItem>() {
        override fun isSameContent(oldItem: EducationItem, newItem: EducationItem): Boolean =
            oldItem == newItem
    }

    class ViewHolder(ViewBinding: ItemEducationBinding) : BaseViewHolder<ItemEducationBinding>(ViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_education, parent, false)
        /**
         * The inflated root must itself be a MaterialCardView. Any other root type makes this cast
         * throw ClassCastException before any child lookup runs.
         */
        val cardView = view as MaterialCardView
        /**
         * missingId is moved forward before each lookup. When a lookup returns null, it already
         * holds that view's id, so the exception below names the view that was not found.
         */
        var missingId = R.id.iv_preview
        val previewImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_preview)
        if (previewImage != null) {
            missingId = R.id.tv_name
            val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (nameView != null) {
                missingId = R.id.v_back_preview
                val backPreview = ViewBindings.findChildViewById<View>(view, R.id.v_back_preview)
                if (backPreview != null) {
                    // The card is passed twice because it is both the binding's root and its
                    // cardView field.
                    val binding = ItemEducationBinding(cardView, cardView, previewImage, nameView, backPreview)
                    val holder = ViewHolder(binding)
                    holder.binding.cardView.setOnClickListener(AdapterClickListener(holder, this, 22.toByte()))
                    return holder
                }
            }
        }
        /**
         * This is reached only when one of the three lookups returned null.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            val context = root.context
            val isVideo = item.isVideo
            // Videos get a black backdrop behind the preview, and all other materials get a white
            // one.
            backPreview.setBackgroundResource(
                if (isVideo) R.color.black else R.color.white
            )
            if (!item.preview.isNullOrBlank()) {
                ImageLoader.loadImage(item.preview, previewImage)
            } else {
                // Without a preview URL, the fallback icon is centred at its own size instead of
                // being scaled to fit the image view.
                previewImage.scaleType = ImageView.ScaleType.CENTER
                previewImage.setImageResource(
                    if (isVideo)
                        R.drawable.ic_video
                    else R.drawable.ic_placeholder_mountains
                )
            }

            // A null, empty or whitespace-only name counts as unknown. For example, a video named
            // "  " shows the untitled-video label.
            val isUnknownName = item.name.isNullOrBlank()
            val name = 
                if (!isUnknownName) {
                    item.name
                } else {
                    if (isVideo)
                        context.getString(R.string.label_untitled_video)
                    else context.getString(R.string.label_untitled_material)
                }

            nameView.apply {
                // Fallback labels are drawn in mid gray and real names in dark gray, so
                // placeholder text stands apart from real titles.
                setTextColor(
                  context.getColor(
                          if (isUnknownName) R.color.components_mid_gray
                          else R.color.components_dark_gray
                  )
                )
                setText(name)
            }
        }
    }
}
