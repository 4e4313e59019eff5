/*
 * Shows series as image cards and keeps the HomepageFragmentAction passed in as onItemClick. The
 * holder needs only the series image, which is found once in onCreateViewHolder, where the card's
 * click listener is also attached. onBindViewHolder sets the image and its accessibility text.
 * Series that are equal as values are treated as unchanged content.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.SeriesModel
import com.alvatra.modules.expert.databinding.ItemSeriesBinding
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import unnamed.HomepageFragmentAction
import unnamed.AdapterClickListener

class HomepageSeriesAdapter(@JvmField val onItemClick: HomepageFragmentAction)
    :
    BaseAdapterDiff<SeriesModel, HomepageSeriesAdapter.ViewHolder>(CurrentCallback())  {
    class CurrentCallback: DiffCallback<SeriesModel>() {
        override fun isSameContent(oldItem: SeriesModel, newItem: SeriesModel): Boolean =
            oldItem == newItem
    }

    class ViewHolder(ViewBinding: ItemSeriesBinding) : BaseViewHolder<ItemSeriesBinding>(ViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_series, parent, false)
        val seriesImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_series)
        if (seriesImage != null) {
            // The root must be a MaterialCardView, and it fills both the root and cardView slots
            // of the binding.
            val cardView = view as MaterialCardView
            val holder =
                ViewHolder(
                    ItemSeriesBinding(cardView, seriesImage, cardView)
                )
            // The receiver works out the item from the holder at click time.
            holder.binding.cardView.setOnClickListener(AdapterClickListener(holder, this, 29.toByte()))
            return holder
        }
        /**
         * Only iv_series is looked up, so it is the only id this message can name.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_series))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            // The picture stands for the series: it is read out under the series' name.
            seriesImage.contentDescription = item.name
            // A missing picture, a null urlSafe and a blank urlSafe all count as unknown and take
            // the default-image branch.
            val isUnknownSeriesImage = item.picture?.urlSafe.isNullOrBlank()
            if (!isUnknownSeriesImage)
                ImageLoader.loadImage(item.picture?.urlSafe, seriesImage)
            else {
                // The default image is centred at its own size instead of being scaled to fill the
                // view.
                seriesImage.scaleType = ImageView.ScaleType.CENTER
                seriesImage.setImageResource(R.drawable.image_default_product_list)
            }
        }
    }
}
