/*
 * Adapts the shared promo product list to one screen by supplying its texts and callbacks to
 * BaseProductsPromoAdapter. Composite products (sets) get a nested list of their items and have
 * their own favourite button and image hidden. A change notice for one product code is sent with a
 * payload, so the partial bind updates only that row's cart controls.
 */
package com.alvatra.views.impl.adapters

import android.content.Context
import android.view.View
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.ItemProductPromoBinding
import com.alvatra.utils.fillLayout

class ProductsPromoAdapterV4 (
    val onSelectionChanged: () -> Unit,
    val setPromoInFavorites: (product: UpsalePromotionListProduct, isFavorites: Boolean) -> Unit,
    val increaseCartItem: (item: UpsalePromotionListProduct) -> Unit,
    val reduceCartItem: (item: UpsalePromotionListProduct) -> Unit,
    val checkIncreaseCartItem: (item: UpsalePromotionListProduct) -> Boolean,
    val showPromoProductScreen: (item: UpsalePromotionListProduct) -> Unit
): BaseProductsPromoAdapter(
        onSelectionChanged,
        setPromoInFavorites,
        increaseCartItem,
        reduceCartItem,
        checkIncreaseCartItem,
        showPromoProductScreen
) {

    override fun getAddToCartText(context: Context): String = context.getString(R.string.M4)

    override fun getQuantityFormat(context: Context): String = context.getString(R.string.Y)

    override fun getCheckIncreaseAction() = checkIncreaseCartItem
    /**
     * Adding to cart and increasing the count both use increaseCartItem.
     */
    override fun getAddToCartAction() = increaseCartItem
    override fun getSelectionChangedAction() = onSelectionChanged
    override fun getIncreaseCountAction() = increaseCartItem
    override fun getFavoriteAction() = setPromoInFavorites
    override fun getShowDetailsAction() = showPromoProductScreen

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        holder.binding.containerSetItems.visibility = if (item.composite) View.VISIBLE else View.GONE

        // For a set, a new inner adapter is built on each bind and fills containerSetItems with
        // the set's items.
        if (item.composite) {
            val setPromoAdapter = ProductsPromoSetInnerAdapter(item.composition, setPromoInFavorites)
            setPromoAdapter.fillLayout(holder.binding.containerSetItems)
        }
    }

    override fun bindFavorite(
        holder: ViewHolder,
        product: UpsalePromotionListProduct,
        isEnable: Boolean
    ) {
        // For a set, the favourite button is hidden and the base favourite binding is skipped.
        holder.binding.ibInFavoritesMini.visibility = if (!product.composite) View.VISIBLE else View.GONE
        if (!product.composite) {
            super.bindFavorite(holder, product, isEnable)
        }
    }

    override fun bindImage(
        holder: ViewHolder,
        product: UpsalePromotionListProduct
    ) {
        // For a set, the product image is hidden and not loaded.
        holder.binding.ivProductMini.visibility = if (!product.composite) View.VISIBLE else View.GONE
        if (!product.composite) {
            super.bindImage(holder, product)
        }
    }

    fun notifyProductChanged(code: String) {
        // Only the first item with a matching productCode is updated; an unknown code changes
        // nothing.
        val item = currentList.firstOrNull { it.productCode == code }
        item?.let { p ->
            val index = currentList.indexOf(p)
            // The payload false makes the payload list non-empty, which sends the rebind to the
            // cart-controls-only branch below.
            notifyItemChanged(index, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the base class; otherwise only the
        // cart controls are refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)

            updateCartControls(holder, item)
        }
    }
}
