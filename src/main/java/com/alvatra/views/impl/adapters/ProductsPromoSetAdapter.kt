/*
 * Binds promo set rows on top of BaseProductsPromoAdapter, which gets the constructor callbacks
 * and reads them back through the get...Action overrides. On each bind the base adapter binds the
 * row first. This class then hides the mini image and mini favorite button and keeps the set-items
 * container visible. It fills that container with a nested ProductsPromoSetInnerAdapter built from
 * the product's composition. setProductInFavorites reaches both the base, as setPromoInFavorites,
 * and the nested adapter, so favorites in the row and in its set items go through one callback.
 */
package com.alvatra.views.impl.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.ItemProductPromoBinding
import com.alvatra.utils.attachAdapter

/**
 * Rows that show a promo set. setProductInFavorites is also handed to the nested adapter built on
 * bind.
 */
class ProductsPromoSetAdapter(
    val onSelectionChanged: (() -> Unit),
    val increaseCartItem: (UpsalePromotionListProduct) -> Unit,
    val reduceCartItem: (UpsalePromotionListProduct) -> Unit,
    val checkIncreaseCartItem: (UpsalePromotionListProduct) -> Boolean,
    val showPromoProductScreen: (UpsalePromotionListProduct) -> Unit,
    private val setProductInFavorites: (UpsalePromotionListProduct, Boolean) -> Unit
) : BaseProductsPromoAdapter(
    onSelectionChanged,
    setPromoInFavorites = setProductInFavorites,
    increaseCartItem = increaseCartItem,
    reduceCartItem = reduceCartItem,
    checkIncreaseCartItem = checkIncreaseCartItem,
    showPromoProductScreen = showPromoProductScreen
) {

    override fun getAddToCartText(context: Context): String = context.getString(R.string.M4)
    override fun getQuantityFormat(context: Context): String = context.getString(R.string.Y)

    /**
     * Both getAddToCartAction and getIncreaseCountAction return increaseCartItem, so adding and
     * increasing run the same callback. reduceCartItem has no getter here and reaches only the
     * base constructor.
     */
    override fun getCheckIncreaseAction() = checkIncreaseCartItem
    override fun getAddToCartAction() = increaseCartItem
    override fun getSelectionChangedAction() = onSelectionChanged
    override fun getIncreaseCountAction() = increaseCartItem
    override fun getFavoriteAction() = setProductInFavorites
    override fun getShowDetailsAction() = showPromoProductScreen

    override fun bindImage(
        holder: ViewHolder,
        product: UpsalePromotionListProduct
    ) {
        holder.binding.ivProductMini.visibility = View.GONE
    }

    override fun bindFavorite(
        holder: ViewHolder,
        product: UpsalePromotionListProduct,
        isEnable: Boolean
    ) {
        holder.binding.ibInFavoritesMini.visibility = View.GONE
    }

    /**
     * Makes the set-items container VISIBLE rather than hiding it, so whenever this hook runs the
     * container stays shown for the nested list attached in onBindViewHolder.
     */
    override fun hideSetItems(holder: ViewHolder) {
        holder.binding.containerSetItems.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position is read again from the holder after super returns. If the holder has no
        // adapter position, the nested list is not attached.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        val product = getItem(pos)
        // A fresh inner adapter is built on every bind, so a recycled row shows the new product's
        // composition and not the old one.
        val adapter = ProductsPromoSetInnerAdapter(product.composition, setProductInFavorites)
        val container = holder.binding.containerSetItems
        attachAdapter(adapter, container)
    }

}
