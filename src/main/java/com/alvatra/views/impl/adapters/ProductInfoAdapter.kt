/*
 * Shows product detail info entries as preview text in one of two layouts. getItemViewType picks
 * the layout from the list size alone. onCreateViewHolder inflates the matching binding and wraps
 * it in a SingleViewHolder or a MultipleViewHolder, and onBindViewHolder hands the item to that
 * holder's bind. Both holders set the same preview text and differ only in layout and in the
 * number given to their MultiActionClickListener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.models.contract.data.screenhelper.ViewType
import com.alvatra.modules.products.databinding.ItemProductInfoBinding
import com.alvatra.modules.products.databinding.ItemProductInfoFullBinding
import unnamed.MultiActionClickListener
import unnamed.ProductDetailsActionHandler

class ProductInfoAdapter(val listener: ProductDetailsActionHandler) :
    BaseAdapterDiff<ProductDetailsInfoItem, ProductInfoAdapter.ViewHolder>(ProductInfoAdapter.CurrentCallback()) {

    // A lone item uses the full-size layout
    override fun getItemViewType(position: Int): Int = if (currentList.size > 1) ViewType.MULTIPLE.index else ViewType.SINGLE.index

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Only SINGLE gets the full layout; MULTIPLE and any other type value fall to the else
            // branch.
            ViewType.SINGLE.index ->
                ItemProductInfoFullBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { SingleViewHolder(it) }
                    .apply {
                        v.root.setOnClickListener(MultiActionClickListener(this, this@ProductInfoAdapter, 18))
                    }
            else ->
                ItemProductInfoBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { MultipleViewHolder(it) }
                    .apply {
                        v.root.setOnClickListener(MultiActionClickListener(this, this@ProductInfoAdapter, 19))
                    }
        }

    /**
     * Typed on the plain ViewBinding so holders for both layouts fit the one adapter type; each
     * subclass keeps its own typed binding as v.
     */
    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {

        abstract fun bind(item: ProductDetailsInfoItem)
    }

    class MultipleViewHolder(val v: ItemProductInfoBinding) : ViewHolder(v) {

        override fun bind(item: ProductDetailsInfoItem) {
            v.content.messageText.text = item.preview
        }
    }

    class SingleViewHolder(val v: ItemProductInfoFullBinding) : ViewHolder(v) {

        override fun bind(item: ProductDetailsInfoItem) {
            v.content.messageText.text = item.preview
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductDetailsInfoItem>() {
        /**
         * Content matches only when the two items are equal by equals.
         */
        override fun isSameContent(oldItem: ProductDetailsInfoItem, newItem: ProductDetailsInfoItem): Boolean =
            oldItem == newItem
    }
}
