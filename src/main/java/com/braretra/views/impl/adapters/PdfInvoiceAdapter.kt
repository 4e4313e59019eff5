/*
 * Shows invoice pages as bitmaps, with the same lazy loading used for plain documents. The caller
 * owns a list in which null marks a page not yet rendered. Binding such a slot calls getPage with
 * the index and shows a placeholder until the caller supplies the bitmap and notifies the adapter.
 * The first page also gets a top spacer.
 */
package com.braretra.views.impl.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.modules.base.R
import com.braretra.modules.payment.databinding.ItemPdfInvoicePageBinding

class PdfInvoiceAdapter(
    private val items: MutableList<Bitmap?>,
    private var height: Int = 0,
    private val getPage: (Int) -> Unit
) : RecyclerView.Adapter<PdfInvoiceAdapter.ViewHolder>() {

    class ViewHolder(
        binding: ItemPdfInvoicePageBinding,
    ) : BaseViewHolder<ItemPdfInvoicePageBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = position
        val model = items[pos]

        /**
         * Only position 0 gets the top spacer, and every other row hides it explicitly, since a
         * recycled first-row holder can be reused further down.
         */
        holder.binding.spTop.visibility = if (position == 0) View.VISIBLE else View.GONE

        /**
         * A placeholder keeps its own size (CENTER), while a real page is scaled to fit the
         * fixed-height view (FIT_CENTER).
         */
        if (model == null) holder.binding.pageImage.scaleType = ImageView.ScaleType.CENTER
        else holder.binding.pageImage.scaleType = ImageView.ScaleType.FIT_CENTER

        if (model == null) {
            // Page not rendered yet: request it and show a placeholder meanwhile
            getPage.invoke(pos)
            holder.binding.pageImage.setImageResource(R.drawable.ic_placeholder)
        } else {
            holder.binding.pageImage.setImageBitmap(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPdfInvoicePageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            // The height is fixed at holder creation from the current field value. A later
            // setHeight only reaches holders created afterwards.
            val params = binding.pageImage.layoutParams
            params.height = height
            binding.pageImage.layoutParams = params
        }

    fun setHeight(value: Int) {
        this.height = value
    }

    override fun getItemCount() = items.size
}
