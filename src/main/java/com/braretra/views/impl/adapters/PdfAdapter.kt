/*
 * Shows the pages of a document as bitmaps in a vertical list. The list is owned and filled by the
 * caller: a null entry means the page is not ready yet. Binding a null entry calls getPage with
 * its index and shows a placeholder. The caller then stores the bitmap and notifies the adapter.
 */
package com.braretra.views.impl.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemPdfPageBinding
import com.braretra.modules.base.R

class PdfAdapter(
    private val items: MutableList<Bitmap?>,
    private var height: Int = 0,
    private val getPage: (Int) -> Unit
) : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {

    class ViewHolder(
        binding: ItemPdfPageBinding,
    ) : BaseViewHolder<ItemPdfPageBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = position
        val model = items[pos]
        if (model == null) holder.binding.image.scaleType = ImageView.ScaleType.CENTER
        else holder.binding.image.scaleType = ImageView.ScaleType.FIT_CENTER

        /**
         * getPage runs on every bind of a null slot, so scrolling back to a page still pending
         * asks for it again.
         */
        if (model == null) {
            // Page not rendered yet: request it and show a placeholder meanwhile
            getPage.invoke(pos)
            holder.binding.image.setImageResource(R.drawable.ic_placeholder)
        } else {
            holder.binding.image.setImageBitmap(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPdfPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            // Height is applied only when a holder is created, so setHeight affects holders made
            // after the call, not those already on screen.
            val params = binding.image.layoutParams
            params.height = height
            binding.image.layoutParams = params
        }

    fun setHeight(value: Int) {
        this.height = value
    }

    override fun getItemCount() = items.size
}
