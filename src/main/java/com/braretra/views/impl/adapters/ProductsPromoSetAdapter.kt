/*
 * Adapts the promo list for product sets. For each card it hides the mini image and the favourite
 * button, shows the set container, and fills that container with one row per entry in the item's
 * innerProducts. Favourite taps on those rows go to setProductInFavorites, which is not passed to
 * the base class. setPromoInFavorites is left out of the named base arguments, so the base default
 * applies.
 */
package com.braretra.views.impl.adapters

import android.view.View
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.utils.refillViews

class ProductsPromoSetAdapter(
    override val onSelectionChanged: () -> Unit,
    override val increaseCartItem: (product: UpsalePromotionListProduct) -> Unit,
    override val reduceCartItem: (product: UpsalePromotionListProduct) -> Unit,
    private val showCase: (product: UpsalePromotionListProduct) -> Unit,
    override val checkIncreaseCartItem: (product: UpsalePromotionListProduct) -> Unit,
    override val showPromoProductScreen: (product: UpsalePromotionListProduct) -> Unit,
    private val setProductInFavorites: (product: UpsalePromotionListProduct, inFavourites: Boolean) -> Unit
) : BaseProductsPromoAdapter(
    onSelectionChanged = onSelectionChanged,
    increaseCartItem = increaseCartItem,
    reduceCartItem = reduceCartItem,
    showCase = showCase,
    checkIncreaseCartItem = checkIncreaseCartItem,
    showPromoProductScreen = showPromoProductScreen
) {

    /**
     * Set cards show no mini image, so the base image binding is replaced by hiding the view.
     */
    override fun bindImage(holder: ViewHolder, product: UpsalePromotionListProduct) {
        holder.binding.ivProductMini.visibility = View.GONE
    }

    /**
     * The card-level favourite button is hidden because favourites are toggled per inner row
     * instead.
     */
    override fun bindFavourite(holder: ViewHolder, inFavourites: Boolean, isEnable: Boolean) {
        holder.binding.ibInFavoritesMini.visibility = View.GONE
    }

    /**
     * Despite its name, this override makes the container visible, because the set's rows are
     * drawn into it.
     */
    override fun hideContainerSetItems(holder: ViewHolder) {
        holder.binding.containerSetItems.visibility = View.VISIBLE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base binding runs first; the container is filled only afterwards.
        super.onBindViewHolder(holder, position)

        // The inner list is built from the item at the position being bound. It is skipped
        // if that position is -1.
        val adapterPosition = position
        if (adapterPosition == -1) return
        val product = getItem(adapterPosition)

        // A new inner adapter is built on every bind, so the container's rows always follow the
        // innerProducts of the item now at this position.
        val adapter = ProductsPromoSetInnerAdapter(product.innerProducts, setProductInFavorites)
        adapter.refillViews(holder.binding.containerSetItems)
    }
}
