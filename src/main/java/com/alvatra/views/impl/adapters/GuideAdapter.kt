/*
 * Lists product guides as cards with a cover image, a title and a description. onCreateViewHolder
 * builds the binding by looking up each child view in turn and attaches the card's click listener
 * once per holder. onBindViewHolder therefore only loads the cover, sets the texts and toggles the
 * top spacer.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.modules.education.databinding.ItemGuideBinding
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import unnamed.AdapterClickListener

class GuideAdapter(
    @JvmField val onItemClick: (ProductGuide) -> Unit
) : BaseAdapterDiff<ProductGuide, GuideAdapter.ViewHolder>(CurrentCallback())  {
    /**
     * Items count as the same content when their uuid, title, description and cover match.
     */
    class CurrentCallback: DiffCallback<ProductGuide>() {
        override fun isSameContent(oldItem: ProductGuide, newItem: ProductGuide): Boolean =
            oldItem.uuid == newItem.uuid &&
                oldItem.title == newItem.title &&
                oldItem.description == newItem.description &&
                oldItem.coverUrl == newItem.coverUrl
    }

    class ViewHolder(ViewBinding: ItemGuideBinding) : BaseViewHolder<ItemGuideBinding>(ViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        /**
         * missingId is moved forward before each of the five lookups. When one returns null, it
         * already holds that view's id, and the exception below reports it by resource name.
         */
        var missingId = R.id.cv_guide
        val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_guide)
        if (cardView != null) {
            missingId = R.id.iv_guide
            val guideImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_guide)
            if (guideImage != null) {
                missingId = R.id.sp_top_root
                val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.sp_top_root)
                if (topSpace != null) {
                    missingId = R.id.tv_about
                    val aboutText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_about)
                    if (aboutText != null) {
                        missingId = R.id.tv_title
                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (titleText != null) {
                            // The cast runs only after every child was found, and it requires the
                            // layout root to be a LinearLayout. Any other root type throws
                            // ClassCastException.
                            val layout = view as LinearLayout
                            val binding = ItemGuideBinding(layout, cardView, guideImage, topSpace, aboutText, titleText)
                            val holder = ViewHolder(binding)
                            holder.binding.cardView.setOnClickListener(AdapterClickListener(holder, this, 24.toByte()))
                            return holder
                        }
                    }
                }
            }
        }
        /**
         * This is reached only when a lookup failed. getResourceName turns the stored id into the
         * view's resource name for the message.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The cover is requested from coverUrl before the holder's texts are set. This happens on
        // every bind, including for a holder reused from another position.
        ImageLoader.loadImage(item.coverUrl, holder.binding.guideImage)
        with(holder.binding) {
            // The top spacer is hidden only for the first row, so the list starts without the gap
            // while later rows keep it. Position 0 gives isGone = true, and position 1 gives
            // false. It is set on every bind because holders move between positions.
            topSpace.isGone = position <= 0
            titleText.text = item.title
            aboutText.text = item.description
        }
    }
}
