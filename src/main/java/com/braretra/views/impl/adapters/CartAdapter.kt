/*
 * Binds cart order entries onto the product cart layout on top of BaseCartAdapter, which reaches
 * the views only through the accessors of ViewHolder. Every constructor argument is forwarded
 * unchanged, in the same order, to the base class. An entry with no sub-entries uses the
 * single-product container. An entry with sub-entries is shown as a set: its header is taken from
 * the first sub-entry, and its sub-entries are laid out by a nested CartSetAdapter.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zaldelin.R
import com.braretra.databinding.ItemProductCartBinding
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.PromoArticle
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible

/**
 * Most callbacks default to no-ops and hasNoPriceLimit defaults to false, so a caller only has to
 * pass setInFavorites, showProductScreen and showAutoOrder.
 */
open class CartAdapter(
    isOrderSheet: Boolean = false,
    isShowAvailablePromo: Boolean = true,
    isSplit: Boolean = false,
    isSet: Boolean = false,
    isNotEdit: Boolean = false,
    isCanGoToProduct: Boolean = true,
    showNotInStockToast: () -> Unit = {},
    setInFavorites: (String, Boolean) -> Unit,
    showProductScreen: (String) -> Unit,
    setCartItemQuantity: (String, Int, String, String) -> Unit = { _,_,_,_ -> },
    hasNoPriceLimit: () -> Boolean = { false },
    showPromoDetail: (String) -> Unit = {},
    onReplace: (AbstractOrderEntry) -> Unit = {},
    showAutoOrder: (AbstractOrderEntry) -> Unit,
    showPromoArticle: (PromoArticle) -> Unit = {}
) : BaseCartAdapter(
    isOrderSheet,
    isShowAvailablePromo,
    isSplit,
    isSet,
    isNotEdit,
    isCanGoToProduct,
    showNotInStockToast,
    setInFavorites,
    showProductScreen,
    setCartItemQuantity,
    hasNoPriceLimit,
    showPromoDetail,
    onReplace,
    showAutoOrder,
    showPromoArticle
) {

    // Maps each accessor the base adapter calls to a concrete view in the inner product layout.
    // The exception is getSetQuantityLabel, which points at the set header instead. Views are
    // looked up once per holder and reused on every bind. Renaming or moving a view in the layout
    // means updating the matching mapping here.
    class ViewHolder(binding: ItemProductCartBinding) : BaseCartAdapter.ViewHolder(binding) {
        private val titleText = binding.productInnerCart.tvTitleProductCart
        private val artText: TextView = binding.productInnerCart.tvArtCart
        private val productImage: AppCompatImageView = binding.productInnerCart.ivProductCart
        private val favoriteButton: AppCompatImageButton =
            binding.productInnerCart.ibInFavoritesCart
        private val goToProductHelper: View = binding.productInnerCart.vGoToProductHelper
        private val applyPromosGroup: ConstraintLayout = binding.productInnerCart.gApplyPromosItem
        private val promoArticleContainer: ConstraintLayout = binding.productInnerCart.containerPromoArticle
        private val promoArticleText: TextView = binding.productInnerCart.tvPromoArticle
        private val promoArticleButtonText: TextView = binding.productInnerCart.tvPromoArticleButton
        private val separator: View = binding.productInnerCart.separatorCart
        private val applyPromoMoreText: TextView = binding.productInnerCart.tvApplyPromoMore
        private val applyPromoItemText: TextView = binding.productInnerCart.tvApplyPromoItem
        private val autoOrderContainer: ConstraintLayout = binding.productInnerCart.containerAutoOrder
        private val autoOrderCountText: TextView = binding.productInnerCart.tvAutoOrderCount
        private val autoOrderMessageText: TextView = binding.productInnerCart.tvAutoOrderMessage
        private val autoOrderButtonText: TextView = binding.productInnerCart.tvAutoOrderButton
        private val yourPriceText: TextView = binding.productInnerCart.tvYourPrice
        private val labelPriceText: TextView = binding.productInnerCart.tvLabelPrice
        private val priceText: TextView = binding.productInnerCart.tvPrice
        private val pointsText: TextView = binding.productInnerCart.tvPoints
        private val replaceGroup: Group = binding.productInnerCart.groupReplace
        private val replaceButton: View = binding.productInnerCart.bReplace
        private val reduceIcon: AppCompatImageView = binding.productInnerCart.ivReduce
        private val increaseIcon: AppCompatImageView = binding.productInnerCart.ivIncrease
        private val quantityWithDateGroup: Group = binding.productInnerCart.gQuantityWithDate
        private val quantityText: TextView = binding.productInnerCart.tvQuantity
        private val quantityWithDateText: TextView = binding.productInnerCart.tvQuantityWithDate
        private val dateText: TextView = binding.productInnerCart.tvDate
        private val quantitySetText: TextView = binding.headerSetCart.tvQuantitySet

        override fun getProductName(): TextView = titleText
        override fun getRedPrice(): TextView = yourPriceText
        override fun getProductView(): View = goToProductHelper
        override fun getAutoOrderContainer(): ConstraintLayout = autoOrderContainer
        override fun getPromoArticleContainer(): ConstraintLayout = promoArticleContainer
        override fun getPromoShieldContainer(): ConstraintLayout = applyPromosGroup
        override fun getReplaceButton(): View = replaceButton
        override fun getOptionalGroup(): Group = quantityWithDateGroup
        override fun getGiftGroup(): Group = replaceGroup
        override fun getFavouriteButton(): AppCompatImageButton = favoriteButton
        override fun getIncreaseButton(): AppCompatImageView = increaseIcon
        override fun getProductImage(): AppCompatImageView = productImage
        override fun getDecreaseButton(): AppCompatImageView = reduceIcon
        override fun getDiscountView(): View = separator
        override fun getPromoShieldName(): TextView = applyPromoItemText
        override fun getPromoShieldAction(): TextView = applyPromoMoreText
        override fun getArtText(): TextView = artText
        override fun getAutoOrderButton(): TextView = autoOrderButtonText
        override fun getAutoOrderCount(): TextView = autoOrderCountText
        override fun getAutoOrderInfo(): TextView = autoOrderMessageText
        override fun getPriceCaption(): TextView = labelPriceText
        override fun getPointsText(): TextView = pointsText
        override fun getPriceView(): TextView = priceText
        override fun getPromoArticleTitle(): TextView = promoArticleText
        override fun getPromoArticleBodyView(): TextView = promoArticleButtonText
        override fun getQuantityLabel(): TextView = quantityText
        override fun getSetQuantityLabel(): TextView = quantitySetText
    }

    // The view is inflated with attachToParent false because RecyclerView attaches item views
    // itself. This is the only binding type this adapter creates.
    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder {
        val binding =
            ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindItem(holder: BaseCartAdapter.ViewHolder, item: AbstractOrderEntry) {
        // The cast holds because createViewHolder always builds an ItemProductCartBinding.
        val binding = holder.binding as ItemProductCartBinding
        // Null or empty entries mean a plain product. The set container is hidden and the method
        // returns early, leaving the set header and the nested list untouched.
        if (item.entries.isNullOrEmpty()) {
            binding.containerItemCart.setVisible(true)
            binding.containerSet.setVisible(false)
            return
        } else {
            binding.containerItemCart.setVisible(false)
            binding.containerSet.setVisible(true)
        }
        // The header is read only from the first sub-entry. For example, a set of three entries
        // takes its name, art and quantity from entries[0].
        val entry = item.entries!![0]
        binding.headerSetCart.containerDeliveryLimitSet.setVisible(item.isCanNotDeliverSet)
        binding.headerSetCart.spLimitSet.setVisible(item.isCanNotDeliverSet)
        // The limit text resource is resolved only when the set cannot be delivered. Otherwise
        // limitDeliverSetTextId is never read.
        if (item.isCanNotDeliverSet) {
            binding.headerSetCart.tvLimitDeliverSet.text =
                binding.root.context.getString(item.limitDeliverSetTextId)
        }
        binding.headerSetCart.tvProductNameSet.setText(entry.productSet?.name)
        binding.headerSetCart.tvArtSet.text = String.format(
            binding.root.context.getString(R.string.label_art),
            entry.productSet?.art
        )

        // For a set entry, productSetQuantity must be non-null, because the !! throws a
        // NullPointerException otherwise.
        binding.headerSetCart.tvQuantitySet.text = String.format(
            binding.root.context.getString(R.string.label_quantity),
            entry.productSetQuantity!!.toString()
        )
        // Each tap lowers the quantity stored on the first sub-entry by one before calling
        // updateQuantity. For example, 3 becomes 2, and updateQuantity receives the entry already
        // holding 2. setOnClickListener replaces the previous listener on each bind, so a recycled
        // holder acts on its current entry.
        binding.headerSetCart.bDecreaseSet.setOnClickListener {
            entry.productSetQuantity = entry.productSetQuantity!! - 1
            updateQuantity(holder, entry, true)
        }

        // A new CartSetAdapter is built on every bind and given the current base flags and
        // callbacks, so it reflects the adapter's present settings.
        val adapter =
            CartSetAdapter(
                notEdit,
                canGoToProduct,
                setInFavorites,
                showProductScreen,
                setCartItemQuantity,
                hasNoPriceLimit,
                showAutoOrder,
                showPromoArticle
            )
        adapter.setData(item.entries!!)
        // refillViews receives containerSetItemCart as the target for the set rows, after setData
        // has handed over all sub-entries.
        adapter.refillViews(binding.containerSetItemCart)
    }

}
