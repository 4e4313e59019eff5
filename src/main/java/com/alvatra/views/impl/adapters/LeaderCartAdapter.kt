/*
 * Shows leader carts as a diffed list of cards, each with a title and an image, and passes the
 * tapped cart to cartsActionListener. onCreateViewHolder inflates a row and wires its card click
 * once per holder. onBindViewHolder fills the row through ViewHolder.bind, and CurrentCallback
 * tells the base diff whether a row's content changed.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.LeaderCartLight
import com.alvatra.modules.products.databinding.ItemLeaderCartBinding
import com.zaldelin.R
import unnamed.ObjectHelpers

class LeaderCartAdapter(val cartsActionListener: (LeaderCartLight) -> Unit) : BaseAdapterDiff<LeaderCartLight, LeaderCartAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLeaderCartBinding.bind(ObjectHelpers.inflateView(parent, R.layout.item_leader_cart, parent, false))
        val holder = ViewHolder(binding)

        binding.card.apply {
            setOnClickListener {
                // The position is read when the click happens, not when the holder is built, so a
                // recycled holder passes the cart it shows now; if getItem returns null, no call
                // is made.
                getItem(holder.layoutPosition)?.let {
                    cartsActionListener(it)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion throws if getItem returns null for a bound position.
        holder.bind(getItem(position)!!)
    }


    class ViewHolder(binding: ItemLeaderCartBinding) : BaseViewHolder<ItemLeaderCartBinding>(binding) {

        fun bind(cart: LeaderCartLight) {
            val binding = binding

            binding.tvTitle.text = cart.title

            val iv = binding.ivCart

            // With no image, the view shows the default product drawable, centred, instead of
            // loading a URL.
            if (cart.image != null) {
                ImageLoader.loadImageWithCallbacks(cart.image?.urlSafe, iv)
            } else {
                iv.scaleType = ImageView.ScaleType.CENTER
                iv.setImageResource(R.drawable.image_default_product_list)
            }

        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<LeaderCartLight>() {
        override fun isSameContent(oldItem: LeaderCartLight, newItem: LeaderCartLight): Boolean {
            // Only code is compared, so two carts with the same code count as unchanged content
            // even if their title or image differ.
            return oldItem.code == newItem.code
        }
    }
}
