package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SimpleProduct
import com.alvatra.modules.cart.databinding.ItemProductInnerCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

/**
 * Cart adapter for the inner cart of a set. It always passes isInnerCart = true and forwards every
 * other argument to BaseCartAdapter unchanged; configMaxQuantity becomes maxQuantity and
 * showPromoArticle becomes showPromoArticles.
 */
class CartSetAdapter(
    isNotEdit: Boolean,
    isCanGoToProduct: Boolean,
    configMaxQuantity: Int,
    setInFavorites: (Product, Boolean) -> Unit,
    showProductScreen: (String) -> Unit,
    setCartItemQuantity: (String, Int, Product?, List<String>?, Boolean?) -> Unit,
    hasNoPriceLimit: () -> Boolean,
    showPromoArticle: (List<SimpleProduct>) -> Unit
) : BaseCartAdapter(
    isInnerCart = true,
    isNotEdit = isNotEdit,
    isCanGoToProduct = isCanGoToProduct,
    maxQuantity = configMaxQuantity,
    setInFavorites = setInFavorites,
    showProductScreen = showProductScreen,
    setCartItemQuantity = setCartItemQuantity,
    hasNoPriceLimit = hasNoPriceLimit,
    showPromoArticles = showPromoArticle
) {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself. A view
     * that already has a parent would throw when it does.
     */
    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder =
        ViewHolder(ItemProductInnerCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Maps the inner-cart item layout onto the views BaseCartAdapter.ViewHolder declares, so the
     * base class can fill this layout like any other cart row. Every override must point to a view
     * in this binding.
     */
    class ViewHolder(binding: ItemProductInnerCartBinding) : BaseCartAdapter.ViewHolder(binding) {
        override val productTitle: TextView = binding.tvTitleProductCart
        override val artView: TextView = binding.tvArtCart
        override val productImage: AppCompatImageView = binding.ivProductCart
        override val favoritesButton: AppCompatImageButton = binding.ibInFavoritesCart
        override val goToProductHelper: View = binding.vGoToProductHelper
        override val applyPromosItemContainer: ConstraintLayout = binding.gApplyPromosItem
        override val promoArticleContainer: ConstraintLayout = binding.containerPromoArticle
        override val promoArticleText: TextView = binding.tvPromoArticle
        override val promoArticleButton: TextView = binding.tvPromoArticleButton
        override val separator: View = binding.separatorCart
        override val applyPromoMore: TextView = binding.tvApplyPromoMore
        override val applyPromoItem: TextView = binding.tvApplyPromoItem
        override val deliveryLimitContainer: ConstraintLayout = binding.containerDeliveryLimit
        override val deliveryLimitText: TextView = binding.tvDeliveryLimit
        override val futureDeliveryContainer: ConstraintLayout = binding.containerFutureDeliveryDate
        override val futureDeliveryMessage: TextView = binding.tvFutureDeliveryDateMessage
        private val futureDeliveryButton: TextView = binding.tvFutureDeliveryDateButton
        override val yourPrice: TextView = binding.tvYourPrice
        override val labelPrice: TextView = binding.tvLabelPrice
        override val price: TextView = binding.tvPrice
        override val points: TextView = binding.tvPoints
        // A Group shows or hides all of its referenced views at once.
        override val replaceGroup: Group = binding.groupReplace
        override val replaceButton: View = binding.bReplace
        override val reduceButton: AppCompatImageView = binding.ivReduce
        override val increaseButton: AppCompatImageView = binding.ivIncrease
        override val quantityWithDateGroup: Group = binding.gQuantityWithDate
        override val quantityText: TextView = binding.tvQuantity
        private val quantityWithDateText: TextView = binding.tvQuantityWithDate
        private val dateText: TextView = binding.tvDate
    }

}
