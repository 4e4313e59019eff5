/*
 * Lists catalog chapters as rows that show the page number, the title and a point icon tinted with
 * the chapter's color. Diffing compares chapters with equals. Clicks go through an
 * AdapterClickListener created once per holder with this adapter and a byte code. The chapter
 * callback is exposed as a public @JvmField.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.gate.CatalogChapter
import com.alvatra.modules.products.databinding.ItemCatalogChapterBinding
import com.zaldelin.R
import timber.log.Timber
import unnamed.AdapterClickListener

class CatalogChapterAdapter(
    @JvmField val listener: (CatalogChapter) -> Unit
) : BaseAdapterDiff<CatalogChapter, CatalogChapterAdapter.ViewHolder>(CurrentCallback()) {


    class ViewHolder(binding: ItemCatalogChapterBinding)
        : BaseViewHolder<ItemCatalogChapterBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<CatalogChapter>() {
        override fun isSameContent(
            oldItem: CatalogChapter,
            newItem: CatalogChapter
        ): Boolean = oldItem == newItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCatalogChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.click.setOnClickListener(AdapterClickListener(holder, this, 7.toByte()))
        return holder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.run {
            tvPage.text = item.pageNo.toString()
            tvTitle.text = item.title

            // Missing, blank or unparsable colors fall back to white
            ivPoint.imageTintList = ColorStateList.valueOf(
                item.color?.ifBlank { null }?.let {
                    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some color
                    // names. So "#FF0000" tints the point red, while "ff0000" without the hash
                    // throws and is logged at debug level before the white fallback.
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        Timber.d(e)
                        getColorCompat(R.color.white)
                    }
                } ?: getColorCompat(R.color.white)
            )
        }
    }

}
