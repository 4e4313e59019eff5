/*
 * Displays invoice pages as bitmaps, treating a null entry in pages as a page still to be
 * rendered. Each page image takes its height from pageHeight when a holder is created. A null page
 * shows a placeholder and passes its position to onPageRequested. A top spacer appears only above
 * the first page. pages is read only at bind time, so a rendered page shows once the caller's list
 * holds it and that position is rebound.
 */
package com.alvatra.views.impl.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.modules.payment.databinding.ItemPdfInvoicePageBinding
import com.zaldelin.R
import unnamed.CallbackDispatcher

class PdfInvoiceAdapter(
    private val pages: List<Bitmap?>,
    private val onPageRequested: CallbackDispatcher,
) : RecyclerView.Adapter<PdfInvoiceAdapter.ViewHolder>() {

    /**
     * Applied to ivPage only in onCreateViewHolder, so it must be set before rows are first
     * created. With the default 0, page images get zero height.
     */
    var pageHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPdfInvoicePageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        val isFirst = position == 0
        val isPlaceHolder = bitmap == null
        with(holder.binding) {
            // Every bind sets the spacer's visibility, because a holder recycled from position 0
            // would otherwise keep showing it.
            spTop.isVisible = isFirst
            ivPage.scaleType = if (isPlaceHolder) ImageView.ScaleType.CENTER else ImageView.ScaleType.FIT_CENTER
            if (isPlaceHolder) {
                // Runs on every bind of a null page, so scrolling back to an unrendered page
                // requests it again.
                onPageRequested.invoke(position)
                ivPage.setImageResource(R.drawable.ic_image_place_holder_raster)
            } else ivPage.setImageBitmap(bitmap)
        }
    }

    override fun getItemCount() = pages.size

    class ViewHolder(binding: ItemPdfInvoicePageBinding) : BaseViewHolder<ItemPdfInvoicePageBinding>(binding)
}
