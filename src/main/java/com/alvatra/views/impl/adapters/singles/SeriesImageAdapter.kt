/*
 * Fills a series card from the mutable series field. It shows the description text, a "see full"
 * control that appears only when that text is cut off, and either the series picture or a default
 * drawable. bindView only wires the click, while the content is written in unbindView. The caller
 * therefore sets series first and then has the adapter refresh.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesImageBinding
import com.zaldelin.R


/**
 * Each click runs the series action, which reads the series from its own presenter.
 */
class SeriesImageAdapter(val actionListener: () -> Unit) :
    SingleViewAdapter<ItemSeriesImageBinding>({ parent ->
        ItemSeriesImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {

    // While this is null, unbindView leaves every view as it was.
    var series: Series? = null

    override fun bindView() {
        binding.cIvSeeFull.setOnClickListener {
            actionListener()
        }
    }

    override fun unbindView() {
        series?.let {
            binding.cTvDescription.text = it.description.orEmpty()
            // Show the "see full" control only when the description is ellipsized
            binding.cTvDescription.doOnPreDraw {
                // The text layout exists only after measuring, which is why this runs in the
                // pre-draw callback. If it is still null, the control keeps its previous
                // visibility. Only the last line's ellipsis count is read, and a count above zero
                // means the text was cut there.
                binding.cTvDescription.layout?.let { layout ->
                    val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                    binding.cIvSeeFull.isVisible = (ellipsisCount > 0)
                }
            }

            val picture = it.picture
            // Remote pictures fill the view with a crop. The default drawable uses CENTER, so it
            // is drawn at its own size without scaling.
            if (picture != null) {
                binding.cIv.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadImage(picture.urlSafe, binding.cIv)
            } else {
                binding.cIv.scaleType = ImageView.ScaleType.CENTER
                binding.cIv.setImageResource(R.drawable.image_default_product_list)
            }
        }
    }
}
