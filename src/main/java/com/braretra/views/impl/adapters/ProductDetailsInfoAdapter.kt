/*
 * Renders collapsible product information sections. The body, origin line, middle HTML with
 * images, optional size table and a conditional FDA notice appear only while a section is
 * expanded. Binding fills every text and rebuilds the table, then applyExpandedState sets the
 * arrow and visibility from the item's expanded flag. A tap on the header flips that flag on the
 * item itself and reapplies the state to the same holder.
 */
package com.braretra.views.impl.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.HtmlImageGetter
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.zaldelin.arch.views.impl.utils.getImageSizeInHtml
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.databinding.ItemProductDetailsInfoBinding
import com.braretra.models.contract.data.ProductDetailsInfoItem
import com.braretra.utils.htmlToSpanned
import com.braretra.utils.setVisible

class ProductDetailsInfoAdapter(details: List<ProductDetailsInfoItem>)
    : BaseAdapter<ProductDetailsInfoItem, ProductDetailsInfoAdapter.ViewHolder>(details) {

    private fun applyExpandedState(item: ProductDetailsInfoItem, holder: ViewHolder) {
        // The FDA notice and its spacer need all three of these: the item expanded, its FDA flag
        // set and the special org unit preference on; if any is false, both stay hidden.
        val showFda = item.expanded && item.isShowUsFda && Prefs.instance.isSpecialOrgUnit
        holder.binding.arrow.setImageResource(if (item.expanded) R.drawable.ic_dropdown_arrow_up
        else R.drawable.ic_dropdown_arrow_down)

        holder.binding.content.setVisible(item.expanded)
        holder.binding.content.text = item.content.htmlToSpanned()

        holder.binding.svProductInfo.setVisible(item.expanded && item.sizeTable != null)

        holder.binding.tvOrigin.setVisible(item.expanded && !item.countryOfOrigin.isNullOrBlank())

        holder.binding.tvContentMiddle.setVisible(item.expanded && !item.middleContent.isNullOrBlank())

        holder.binding.tvUsFda.setVisible(showFda)
        holder.binding.spDetailsInfo.setVisible(showFda)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemProductDetailsInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // applyExpandedState below overwrites this visibility and shows the body only while the
        // item is expanded.
        holder.binding.content.setVisible(item.content.isNotBlank())
        holder.binding.content.text = item.content.htmlToSpanned()

        // Origin text is replaced only when present; a reused view may keep old text, but
        // applyExpandedState hides tvOrigin whenever the origin is null or blank.
        item.countryOfOrigin?.let {
            holder.binding.tvOrigin.text = it.htmlToSpanned()
        }

        holder.binding.name.text = item.name

        holder.binding.tvContentMiddle.setVisible(!item.middleContent.isNullOrBlank())

        // Images in the middle HTML are fetched through this getter, which sizes each one with
        // getImageSizeInHtml and a 32 dp argument.
        item.middleContent?.let {
            // Re-assigning the text refreshes the view once an image has loaded
            val imageGetter = HtmlImageGetter(
                ZaldelinApp.getInstance()!!.resources,
                { holder.binding.tvContentMiddle.text = holder.binding.tvContentMiddle.text }) { imageUrl ->
                getImageSizeInHtml(ZaldelinApp.getInstance()!!, it, imageUrl, dpToPx(32f).toInt())
            }

            holder.binding.tvContentMiddle.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
            // Makes links inside the middle HTML respond to taps.
            holder.binding.tvContentMiddle.movementMethod = LinkMovementMethod.getInstance()
        }

        applyExpandedState(item, holder)

        // Holders are reused, so rows left from an earlier item are cleared before building; a
        // null size table leaves the container empty.
        holder.binding.tabContainer.removeAllViews()
        item.sizeTable?.let {
            val inflater = LayoutInflater.from(holder.binding.root.context)
            val context = holder.binding.tabContainer.context

            it.tableRows.forEach { row ->
                val tableRow = TableRow(context)

                row.list.forEach { cell ->
                    tableRow.addView((inflater.inflate(R.layout.item_product_details_info_table_cell, tableRow, false) as TextView).apply {
                        text = cell.htmlToSpanned()
                    })
                }

                holder.binding.tabContainer.addView(tableRow)
            }
        }

        holder.binding.click.setOnClickListener {
            // The flag lives on the list item, so the choice survives rebinding; no adapter
            // notification is sent, and only this holder is updated.
            item.expanded = !item.expanded
            applyExpandedState(item, holder)
        }
    }

    class ViewHolder(binding: ItemProductDetailsInfoBinding)
        : BaseViewHolder<ItemProductDetailsInfoBinding>(binding)
}
