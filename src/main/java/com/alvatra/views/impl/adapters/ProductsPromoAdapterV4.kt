package com.alvatra.views.impl.adapters

import android.content.Context
import android.view.View
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.ItemProductPromoBinding
import com.alvatra.utils.fillLayout

class ProductsPromoAdapterV4 (
    override val onSelectionChanged: () -> Unit,
    override val setPromoInFavorites: (product: UpsalePromotionListProduct, isFavorites: Boolean) -> Unit,
    override val increaseCartItem: (item: UpsalePromotionListProduct) -> Unit,
    override val reduceCartItem: (item: UpsalePromotionListProduct) -> Unit,
    override val checkIncreaseCartItem: (item: UpsalePromotionListProduct) -> Unit,
    override val showPromoProductScreen: (item: UpsalePromotionListProduct) -> Unit
): BaseProductsPromoAdapter(
        onSelectionChanged,
        setPromoInFavorites,
        increaseCartItem,
        reduceCartItem,
        checkIncreaseCartItem,
        showPromoProductScreen
) {

    override fun getActionText(context: Context): String = context.getString(R.string.M4)

    override fun getTitleText(context: Context): String = context.getString(R.string.Y)

    /**
     * A full bind builds a new inner set adapter each time; non-set items only hide the container.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        holder.binding.containerSetItems.visibility = if (item.isSet) View.VISIBLE else View.GONE

        if (item.isSet) {
            val setPromoAdapter = ProductsPromoSetInnerAdapter(item.innerProducts, setPromoInFavorites)
            setPromoAdapter.fillLayout(holder.binding.containerSetItems)
        }
    }

    /**
     * Sets have no favourite button; the base update runs only for single products.
     */
    override fun updateFavoriteButton(
        holder: ViewHolder,
        product: UpsalePromotionListProduct,
        isEnable: Boolean
    ) {
        holder.binding.ibInFavoritesMini.visibility = if (!product.isSet) View.VISIBLE else View.GONE
        if (!product.isSet) {
            super.updateFavoriteButton(holder, product, isEnable)
        }
    }

    /**
     * Same rule for the mini image: hidden for sets, base handling otherwise.
     */
    override fun updateMiniImage(
        holder: ViewHolder,
        product: UpsalePromotionListProduct
    ) {
        holder.binding.ivProductMini.visibility = if (!product.isSet) View.VISIBLE else View.GONE
        if (!product.isSet) {
            super.updateMiniImage(holder, product)
        }
    }

    /**
     * Refreshes the first product with this code, and does nothing for an unknown code. The false
     * payload routes to the partial bind below.
     */
    fun notifyProductChanged(code: String) {
        val item = currentList.firstOrNull { it.productCode == code }
        item?.let { p ->
            val index = currentList.indexOf(p)
            notifyItemChanged(index, false)
        }
    }

    /**
     * A partial bind only updates product state and leaves the set container as it was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)

            updateProduct(holder, item)
        }
    }
}
