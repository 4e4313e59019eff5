/*
 * Binds promo product cards in a diffing list and routes their taps to callbacks that a subclass
 * supplies through abstract getters. Each tap handler re-reads the item at the holder's current
 * position, runs the action and notifies the selection callback. It then redraws only that
 * holder's cart controls from the item's quantity and limit, without waiting for a rebind. Binding
 * fills the name, article, limit, price and points, while the favourite, image and set-items parts
 * are open for subclasses to change.
 */
package com.alvatra.views.impl.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.Prefs
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.ItemProductPromoBinding
import com.alvatra.utils.setTint

abstract class BaseProductsPromoAdapter(
    private val onSelectionChanged: () -> Unit,
    private val setPromoInFavorites: (UpsalePromotionListProduct, Boolean) -> Unit,
    private val increaseCartItem: (UpsalePromotionListProduct) -> Unit,
    private val reduceCartItem: (UpsalePromotionListProduct) -> Unit,
    private val checkIncreaseCartItem: (UpsalePromotionListProduct) -> Boolean,
    private val showPromoProductScreen: (UpsalePromotionListProduct) -> Unit
) : BaseAdapterDiff<UpsalePromotionListProduct, BaseProductsPromoAdapter.ViewHolder>(CurrentDiffCallback()) {

    /**
     * Only product code and pool id are compared, so two entries that differ only in quantity,
     * price or favourite flag still compare equal.
     */
    class CurrentDiffCallback : DiffCallback<UpsalePromotionListProduct>() {
        override fun isSameContent(
            oldItem: UpsalePromotionListProduct,
            newItem: UpsalePromotionListProduct
        ): Boolean {
            return oldItem.productCode == newItem.productCode && oldItem.poolId == newItem.poolId
        }

    }

    class ViewHolder(binding: ItemProductPromoBinding) : BaseViewHolder<ItemProductPromoBinding>(binding) {
        /**
         * Captured from the freshly inflated layout, before any binding, so bindImage can restore
         * it after a placeholder has switched the view to CENTER.
         */
        val defaultScaleType: ImageView.ScaleType = binding.ivProductMini.scaleType

        /**
         * A disabled state wins over the favourite flag: isEnable false shows the disabled icon
         * whatever value is, otherwise true gives the filled icon and false the outline.
         */
        fun setFavoriteState(value: Boolean, isEnable: Boolean = true) {
            binding.ibInFavoritesMini.setImageResource(
                when {
                    !isEnable -> com.alvatra.modules.promo.R.drawable.ic_favorite_disabled
                    value -> R.drawable.ic_favorite_filled
                    else -> R.drawable.ic_favorite_outline
                }
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!

        bindFavorite(holder, item, true)
        bindImage(holder, item)
        holder.binding.tvName.text = item.name

        holder.binding.tvArt.text = String.format(
            holder.binding.root.context.getString(R.string.product_art_format),
            item.art
        )

        // Visibility is set on every bind, so a recycled holder never keeps a previous item's
        // limit label. The text is only written when a maxCount exists.
        val isMaxCount = item.maxCount != null

        holder.binding.tvLimit.isVisible = isMaxCount

        if (isMaxCount) {
            holder.binding.tvLimit.text = String.format(
                holder.binding.root.context.getString(R.string.product_limit_format),
                item.maxCount
            )
        }

        holder.binding.bProrogueMini.isVisible = false
        holder.binding.gChangeCountMiniProrogue.isVisible = false

        holder.binding.tvPrice.text = String.format(
            holder.binding.root.context.getString(R.string.product_price_format),
            item.formattedPrice(Prefs.priceFormat).redPrice
        )

        holder.binding.tvPoints.text = item.points?.formattedValue

        updateCartControls(holder, item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = ViewHolder(binding)

        holder.binding.bAddToCartMini.text = getAddToCartText(holder.binding.root.context)

        holder.binding.bAddToCartMini.setOnClickListener {
            // The position is read at click time because the holder is reused for other rows.
            // NO_POSITION occurs while the row is being removed or the data is being updated, and
            // the click is then ignored.
            val position = holder.adapterPosition

            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)!!

            getAddToCartAction()(item)

            getSelectionChangedAction()()

            // The redraw reads item.quantity right after the action, so the controls show a new
            // count only if the action changed that field on this same object.
            updateCartControls(holder, item)

        }

        holder.binding.ivReduceMini.setOnClickListener {

            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)!!
            reduceCartItem(item)
            getSelectionChangedAction()()

            updateCartControls(holder, item)
        }

        holder.binding.ivIncreaseMini.setOnClickListener {

            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)!!

            getAddToCartAction()(item)

            getSelectionChangedAction()()

            updateCartControls(holder, item)
        }

        holder.binding.ibInFavoritesMini.setOnClickListener {

            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)!!

            // The requested value is the negation of the current flag. The icon is then redrawn
            // from item.inFavourites, so it flips only if the action updated that field.
            getFavoriteAction()(item, !item.inFavourites)

            holder.setFavoriteState(item.inFavourites)
        }

        holder.binding.containerProduct.setOnClickListener {

            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            val item = getItem(position)!!

            getShowDetailsAction()(item)
        }

        // Hidden once at creation rather than on each bind, so the set container stays hidden on
        // every reuse of this holder unless a subclass's override shows it.
        hideSetItems(holder)

        return holder
    }

    open fun bindFavorite(holder: ViewHolder, product: UpsalePromotionListProduct, isEnable: Boolean) {

        holder.binding.ibInFavoritesMini.isVisible = true

        holder.binding.ibInFavoritesMini.isEnabled = isEnable

        holder.setFavoriteState(product.inFavourites, isEnable)
    }

    open fun bindImage(holder: ViewHolder, product: UpsalePromotionListProduct) {

        holder.binding.ivProductMini.isVisible = true

        // Only the first image is used. An empty image list shows a centred placeholder and
        // returns before any load starts.
        val firstImage = product.images.firstOrNull()

        if (firstImage == null) {
            holder.binding.ivProductMini.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivProductMini.setImageResource(R.drawable.ic_product_placeholder)
            return
        }

        // Restoring the default scale type undoes the CENTER mode left behind when this holder
        // last showed a placeholder.
        holder.binding.ivProductMini.scaleType = holder.defaultScaleType
        ImageLoader.loadImage(firstImage.urlSafe, holder.binding.ivProductMini)
    }

    protected fun updateCartControls(holder: ViewHolder, item: UpsalePromotionListProduct) {
        // Example: quantity 0 shows only the add button. Quantity 2 with maxCount 5 hides that
        // button, shows the count group and formats "2/5" into the subclass's quantity format.
        // Without a limit, the plain number 2 is passed instead.
        val isAdded = item.quantity > 0

        holder.binding.gChangeCountMini.isVisible = isAdded
        holder.binding.bAddToCartMini.isVisible = !isAdded

        if (!isAdded) return

        val quantityText = String.format(
            getQuantityFormat(holder.binding.tvCount.context),
            if (item.maxCount != null) "${item.quantity}/${item.maxCount}" else item.quantity
        )

        holder.binding.tvCount.text = quantityText
        updateIncreaseTint(holder, item)
    }

    /**
     * The active tint needs both checks to pass: the subclass's check and isLessMaxCount. If
     * either is false, the icon gets the inactive tint.
     */
    fun updateIncreaseTint(holder: ViewHolder, product: UpsalePromotionListProduct) {
        holder.binding.ivIncreaseMini.setTint(
            if (
                getCheckIncreaseAction()(product) && product.isLessMaxCount()
            ) R.color.tint_active else R.color.tint_inactive
        )
    }

    open fun hideSetItems(holder: ViewHolder) {
        holder.binding.containerSetItems.isVisible = false
    }

    /**
     * Subclasses supply the add-button label, a quantity format that is used with a single
     * argument, and the callbacks run by the tap handlers.
     */
    abstract fun getAddToCartText(context: Context): String
    abstract fun getQuantityFormat(context: Context): String
    abstract fun getCheckIncreaseAction(): (UpsalePromotionListProduct) -> Boolean
    abstract fun getAddToCartAction(): (UpsalePromotionListProduct) -> Unit
    abstract fun getSelectionChangedAction(): () -> Unit
    abstract fun getIncreaseCountAction(): (UpsalePromotionListProduct) -> Unit
    abstract fun getFavoriteAction(): (UpsalePromotionListProduct, Boolean) -> Unit
    abstract fun getShowDetailsAction(): (UpsalePromotionListProduct) -> Unit
}
