/*
 * Displays document pages as bitmaps, where a null entry in pages marks a page not yet rendered.
 * Binding a null page shows a placeholder and calls onPageRequested with its position. The adapter
 * only reads pages, so a real bitmap appears once the caller's list holds it and that position is
 * bound again.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.expert.databinding.ItemPdfPageBinding
import com.zaldelin.R

class PdfAdapter(
    private val pages: List<Bitmap?>,
    private val onPageRequested: (Int) -> Any?,
) : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {

    /**
     * Applied to ivPage only in onCreateViewHolder, so it must be set before rows are first
     * created. With the default 0, page images get zero height.
     */
    var pageHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            with(binding) {
                ivPage.layoutParams = ivPage.layoutParams.apply {
                    height = pageHeight
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bitmap = pages[position]
        val isPlaceHolder = bitmap == null
        with(holder.binding) {
            // CENTER keeps the placeholder at its own size, while FIT_CENTER scales a rendered
            // page to fit the view.
            ivPage.scaleType = if (isPlaceHolder) ImageView.ScaleType.CENTER else ImageView.ScaleType.FIT_CENTER
            if (isPlaceHolder) {
                // Runs on every bind of a null page, so a page scrolled back to before it is ready
                // is requested again.
                onPageRequested.invoke(position)
                ivPage.setImageResource(R.drawable.ic_image_place_holder_raster)
            } else ivPage.setImageBitmap(bitmap)
        }
    }

    override fun getItemCount() = pages.size

    class ViewHolder(binding: ItemPdfPageBinding) : BaseViewHolder<ItemPdfPageBinding>(binding)
}
