/*
 * Lists kits as cards. Each card shows the kit name, its formatted date and thumbnails of up to
 * four of its products, plus an extra marker view when there are more than four. Items come
 * through BaseAdapterDiff, compared by CurrentCallback, and a tap on a card hands the tapped Kit
 * to listener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.modules.cart.databinding.ItemKitBinding
import com.zaldelin.R

class KitsAdapter(
    val listener: (Kit) -> Unit
) : BaseAdapterDiff<Kit, KitsAdapter.ViewHolder>(CurrentCallback()) {

    inner class ViewHolder(binding: ItemKitBinding) : BaseViewHolder<ItemKitBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemKitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        /**
         * The listener is set once per holder, but the position is read at click time, so the
         * click gives the kit the holder shows at that moment.
         */
        holder.binding.cvKit.setOnClickListener {
            listener.invoke(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            // The top spacer is hidden only on the first row.
            spTop.visibility = if (position != 0) View.VISIBLE else View.GONE
            val itemLenght = item.products.size
            val ivShownProducts = listOf(iv1, iv2, iv3, iv4)
            // iv1 is not set here; it becomes visible in either branch below. For example, 3
            // products show iv1 to iv3 and hide iv4 and ivPoints, while 6 products show all four
            // images and ivPoints.
            iv2.visibility = if (itemLenght > 1) View.VISIBLE else View.GONE
            iv3.visibility = if (itemLenght > 2) View.VISIBLE else View.GONE
            iv4.visibility = if (itemLenght > 3) View.VISIBLE else View.GONE
            ivPoints.visibility = if (itemLenght > 4) View.VISIBLE else View.GONE
            if (itemLenght < 1) {
                // An empty kit shows a single placeholder image
                ivShownProducts.forEachIndexed { index, view ->
                    view.visibility = if (index == 0) View.VISIBLE else View.GONE
                    if (index == 0) {
                        view.setImageResource(R.drawable.ic_question_mark)
                    }
                }
            } else {
                item.products.forEachIndexed { index, entry ->
                    if (index < 4) {
                        ivShownProducts[index].visibility = View.VISIBLE
                        // A missing imagePrime or urlSafe becomes an empty string, which gets the
                        // error placeholder, as does a whitespace-only URL.
                        val imageUrl = entry.product.imagePrime?.urlSafe ?: ""
                        if (imageUrl.isBlank()) {
                            ivShownProducts[index]
                                .setImageResource(R.drawable.ic_image_place_holder_error_raster)
                        } else {
                            ImageLoader.loadImageWithCallbacks(imageUrl, ivShownProducts[index])
                        }
                    }
                }
            }
            tvName.text = item.kitName
            // A null date is shown as empty text.
            tvDate.text = item.formattedDate ?: ""
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Kit>() {
        override fun isSameContent(oldItem: Kit, newItem: Kit): Boolean {
            // Only ids are compared, so two kits with the same id count as the same content even
            // when their other fields differ.
            return oldItem.id == newItem.id
        }
    }
}
