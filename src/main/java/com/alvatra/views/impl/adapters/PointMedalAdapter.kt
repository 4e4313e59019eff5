/*
 * Shows a list of medals as one visually grouped block: each row gets a label and an image, and
 * its position in the list decides the separator and the rounded background. onCreateViewHolder
 * looks up each view of item_medal by ID and builds the binding by hand, and onBindViewHolder
 * reads the item from the diffing base class by position. Diffing uses whatever callback the
 * caller passes in, and CurrentCallback is one that compares whole items.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.PointMedal
import com.alvatra.modules.delivery.databinding.ItemMedalBinding
import com.zaldelin.R
import unnamed.Errors
import unnamed.ViewInflater

class PointMedalAdapter(callback: DiffUtil.ItemCallback<PointMedal>) : BaseAdapterDiff<PointMedal, PointMedalAdapter.ViewHolder>(callback) {

    class ViewHolder(binding: ItemMedalBinding) : BaseViewHolder<ItemMedalBinding>(binding)

    /**
     * Content matches only when the two medals are equal by equals, so any changed field counts as
     * changed content.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<PointMedal>() {
        override fun isSameContent(oldItem: PointMedal, newItem: PointMedal): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvMedal.text = item.label
            val urlSafe = item.medalImage.urlSafe
            // A blank URL, including an empty one, shows the error placeholder instead of calling
            // the image loader.
            if (urlSafe.isBlank()) {
                ivMedal.setImageResource(R.drawable.ic_image_place_holder_error_raster)
            } else {
                ImageLoader.loadImage(urlSafe, ivMedal, scaleType = null)
            }

            // Read once so that the separator and the background below judge the position against
            // the same count.
            val itemCount = itemCount

            // Every row but the last shows a separator: with three items, positions 0 and 1 show
            // it and position 2 hides it.
            sepMedal.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE

            // The single-item check must come first, or position 0 would take the top-only shape.
            // With three items, row 0 gets top corners, row 1 is square and row 2 gets bottom
            // corners, while a lone item gets all four corners.
            layout.setBackgroundResource(
                if (itemCount == 1) {
                    R.drawable.shape_rounded_rect_8_f5
                } else if (position == 0) {
                    R.drawable.shape_rounded_rect_top_f5
                } else if (position == itemCount - 1) {
                    R.drawable.shape_rounded_rect_bottom_f5
                } else {
                    R.drawable.shape_rect_f5
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_medal, parent, false)
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found. If iv_medal exists but sep_medal does not, the message names sep_medal.
        var missingId = R.id.iv_medal
        val ivMedal = ViewBindings.findChildViewById<View>(view, R.id.iv_medal) as AppCompatImageView?
        if (ivMedal != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.sep_medal
            val sepMedal = ViewBindings.findChildViewById<View>(view, R.id.sep_medal)
            if (sepMedal != null) {
                missingId = R.id.sp_medal
                // The spacer is only checked for presence, and the binding does not keep it.
                if (ViewBindings.findChildViewById<View>(view, R.id.sp_medal) as Space? != null) {
                    missingId = R.id.tv_medal
                    val tvMedal = ViewBindings.findChildViewById<View>(view, R.id.tv_medal) as TextView?
                    if (tvMedal != null) {
                        // The root ConstraintLayout fills two parameters of the binding.
                        val binding = ItemMedalBinding(sepMedal, tvMedal, ivMedal, layout, layout)
                        return ViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message gives the resource name held
        // in missingId.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
