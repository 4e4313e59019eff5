/*
 * Extends the shared promo product adapter so that a product marked as a set shows its inner
 * products in a nested container. For such a set, the mini image and mini favourite button are
 * hidden. The callbacks are passed straight through to the base class. selectProductByCode and the
 * payload-aware bind form a pair: the first posts a payload for one row, and the second routes it
 * to a partial update.
 */
package com.braretra.views.impl.adapters

import android.view.View
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.utils.fillWithAdapter

class ProductsPromoAdapterV4(
    override val onSelectionChanged: () -> Unit,
    override val setPromoInFavorites: (UpsalePromotionListProduct, Boolean) -> Unit,
    override val increaseCartItem: (UpsalePromotionListProduct) -> Unit,
    override val reduceCartItem: (UpsalePromotionListProduct) -> Unit,
    override val checkIncreaseCartItem: (UpsalePromotionListProduct) -> Boolean,
    override val showPromoProductScreen: (UpsalePromotionListProduct) -> Unit
) : BaseProductsPromoAdapter(
    onSelectionChanged,
    setPromoInFavorites,
    increaseCartItem,
    reduceCartItem,
    checkIncreaseCartItem,
    showPromoProductScreen
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val pos = position
        val model = getItem(pos)

        // The container is hidden for non-set products, so a recycled holder that last showed a
        // set does not keep its inner items visible.
        holder.binding.containerSetItems.visibility = if (model.isSet) View.VISIBLE else View.GONE

        if (model.isSet) {
            // A new inner adapter is built on every full bind of a set, and fillWithAdapter puts
            // its items into the container. Only the favourite callback reaches the inner items.
            val adapter = ProductsPromoSetInnerAdapter(model.innerProducts, setPromoInFavorites)
            fillWithAdapter(adapter, holder.binding.containerSetItems)
        }
    }

    /**
     * Set products get no mini favourite button, so the base binding is skipped for them after the
     * button is hidden.
     */
    override fun bindFavoriteButton(holder: ViewHolder, product: UpsalePromotionListProduct, isEnable: Boolean) {
        holder.binding.ibInFavoritesMini.visibility = if (!product.isSet) View.VISIBLE else View.GONE
        if (product.isSet) return
        super.bindFavoriteButton(holder, product, isEnable)
    }

    override fun bindProductImage(holder: ViewHolder, product: UpsalePromotionListProduct) {
        holder.binding.ivProductMini.visibility = if (!product.isSet) View.VISIBLE else View.GONE
        if (product.isSet) return
        super.bindProductImage(holder, product)
    }

    /**
     * Finds the first product with this code and refreshes only that row, sending false as a
     * payload. That payload makes the three-argument bind run bindPartialUpdate instead of a full
     * rebind. An unknown code does nothing.
     */
    fun selectProductByCode(code: String) {
        val index = currentList.find {
            it.productCode == code
        }?.let {
            currentList.indexOf(it)
        }

        if (index != null)
            notifyItemChanged(index, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which reaches the overridden two-argument
        // onBindViewHolder.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val model = getItem(position)
            bindPartialUpdate(holder, model)
        }
    }
}
