/*
 * Binds promo product rows from a diffing list: title, article, price, points, favourite heart,
 * first image and cart controls. Click listeners are installed once per holder in
 * onCreateViewHolder; at click time they look up the current item by bindingAdapterPosition and
 * forward it to the constructor callbacks. Each cart action calls increaseCartItem or
 * reduceCartItem, then onSelectionChanged, then redraws that row's controls from the same item.
 * Subclasses may override hideContainerSetItems, bindImage and bindFavourite. CurrentDiffCallback
 * judges content equality by the fields a row displays.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductPromoBinding
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.utils.setTint

abstract class BaseProductsPromoAdapter(
    open val onSelectionChanged: () -> Unit,
    open val setPromoInFavorites: (UpsalePromotionListProduct, Boolean) -> Unit = { _, _ -> },
    open val increaseCartItem: (UpsalePromotionListProduct) -> Unit,
    open val reduceCartItem: (UpsalePromotionListProduct) -> Unit,
    open val showCase: (UpsalePromotionListProduct) -> Unit,
    open val checkIncreaseCartItem: (UpsalePromotionListProduct) -> Boolean,
    open val showPromoProductScreen: (UpsalePromotionListProduct) -> Unit
) : BaseAdapterDiff<UpsalePromotionListProduct, BaseProductsPromoAdapter.ViewHolder>(BaseProductsPromoAdapter.CurrentDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        // Bound with isEnable true, so the heart is always clickable and uses the black icons.
        bindFavourite(holder, product.inFavourites, true)
        bindImage(holder, product)
        with(holder.binding) {
            tvTitleProductMini.text = product.name
            tvArtMini.text = root.context.getString(R.string.label_art)
                .format(product.art)
            // The prorogue button and its count group are always hidden in these rows.
            bProrogueMini.visibility = View.GONE
            gChangeCountMiniProrogue.visibility = View.GONE
            tvYourPriceMini.text = root.context.getString(R.string.label_your_price_col)
                .format(product.formattedPrice.redPrice)
            // With no points the text is set to null, which leaves the field empty.
            tvPointsMini.text = product.points?.formattedValue
        }
        holder.updateCartControls(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProductPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listeners capture the holder rather than a position, so a recycled holder always
        // acts on whatever item it shows when clicked.
        return ViewHolder(binding).apply {
            with(binding) {
                bAddToCartMini.setOnClickListener { view ->
                    onAddToCartClick(this@apply, view)
                }
                ivReduceMini.setOnClickListener { view ->
                    onReduceClick(this@apply, view)
                }
                ivIncreaseMini.setOnClickListener { view ->
                    onIncreaseClick(this@apply, view)
                }
                ibInFavoritesMini.setOnClickListener { view ->
                    onFavouriteClick(this@apply, view)
                }
                vGoToProductHelperMini.setOnClickListener { view ->
                    onProductClick(this@apply, view)
                }
                // Runs once per holder at creation, not on each bind.
                hideContainerSetItems(this@apply)
            }
        }
    }

    open fun hideContainerSetItems(holder: ViewHolder) {
        with(holder.binding) {
            containerSetItems.visibility = View.GONE
        }
    }

    open fun bindImage(holder: ViewHolder, product: UpsalePromotionListProduct) {
        with(holder.binding) {
            ivProductMini.visibility = View.VISIBLE
            // Only the first image is used; with none, the row shows the default drawable centred.
            val imageObject = product.images.firstOrNull()
            if (imageObject == null) {
                ivProductMini.scaleType = ImageView.ScaleType.CENTER
                ivProductMini.setImageResource(R.drawable.image_default_product_list)
            } else {
                // Restores the layout's scale type, since a recycled holder may still have CENTER
                // from an earlier image-less row.
                ivProductMini.scaleType = holder.defaultScaleType
                ImageLoader.load(imageObject.urlSafe, ivProductMini)
            }
        }
    }

    open fun bindFavourite(holder: ViewHolder, inFavourites: Boolean, isEnable: Boolean) {
        with(holder.binding) {
            ibInFavoritesMini.visibility = View.VISIBLE
            // A disabled heart also gets the gray icon through setFavouriteIcon.
            ibInFavoritesMini.isEnabled = isEnable
        }
        holder.setFavouriteIcon(inFavourites, isEnable)
    }

    private fun onReduceClick(holder: ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
        if (position != RecyclerView.NO_POSITION) {
            val item = getItem(position)
            reduceCartItem.invoke(item)
            onSelectionChanged.invoke()
            // The controls are redrawn from this same item instance, so they show whatever
            // quantity it holds once the callbacks return.
            holder.updateCartControls(item)
        }
    }

    private fun onIncreaseClick(holder: ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = getItem(position)
            increaseCartItem.invoke(item)
            onSelectionChanged.invoke()
            holder.updateCartControls(item)
        }
    }

    private fun onFavouriteClick(holder: ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = getItem(position)
            // Requests the opposite of the item's current favourite state.
            setPromoInFavorites.invoke(item, !item.inFavourites)
            // The icon is drawn from item.inFavourites as read after the callback returns.
            holder.setFavouriteIcon(item.inFavourites)
        }
    }

    private fun onProductClick(holder: ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = getItem(position)
            // Opening the product screen changes no cart state, so no redraw or onSelectionChanged
            // follows.
            showPromoProductScreen.invoke(item)
        }
    }

    // Shows the quantity controls once the product is in the cart, otherwise the add button.
    private fun ViewHolder.updateCartControls(item: UpsalePromotionListProduct) {
        // For example, quantity 0 shows only the add button; quantity 3 shows the count group with
        // the in-cart label formatted with 3.
        val isIncrementalPartyMode = item.quantity > 0
        with(binding) {
            gChangeCountMini.visibility = if (isIncrementalPartyMode) View.VISIBLE else View.GONE
            bAddToCartMini.visibility = if (!isIncrementalPartyMode) View.VISIBLE else View.GONE
            // When the item is not in the cart, the quantity label and plus tint are skipped.
            if (!isIncrementalPartyMode) return@with
            tvQuantityMini.text = tvQuantityMini.context.getString(R.string.label_in_cart_col)
                .format(item.quantity)
            // The plus icon is accent only when checkIncreaseCartItem allows it and isLessMaxCount
            // holds; otherwise, for example at the maximum count, it is pink.
            ivIncreaseMini.setTint(
                if (checkIncreaseCartItem.invoke(item) && item.isLessMaxCount)
                    R.color.colorAccent
                else
                    R.color.components_pink_50
            )
        }
    }

    private fun onAddToCartClick(holder: ViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val item = getItem(position)
            // Adding uses the same increaseCartItem callback as the plus button; once quantity
            // exceeds 0, the redraw swaps the add button for the count group.
            increaseCartItem.invoke(item)
            onSelectionChanged.invoke()
            holder.updateCartControls(item)
        }
    }

    class ViewHolder(
        binding: ItemProductPromoBinding
    ) : BaseViewHolder<ItemProductPromoBinding>(binding) {
        /**
         * Read once from the freshly inflated layout, before any bind can change it, so bindImage
         * can restore it.
         */
        val defaultScaleType: ImageView.ScaleType = binding.ivProductMini.scaleType

        /**
         * A disabled heart is gray whatever value says; otherwise value picks selected or normal
         * black.
         */
        fun setFavouriteIcon(value: Boolean, isEnable: Boolean = true) {
            binding.ibInFavoritesMini.setImageResource(
                if (!isEnable)
                    R.drawable.ic_heart_gray_normal
                else {
                    if (value)
                        R.drawable.ic_heart_black_selected
                    else
                        R.drawable.ic_heart_black_normal
                }
            )
        }
    }

    class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionListProduct>() {
        /**
         * Only the first image's urlSafe is compared, because bindImage displays only that image.
         */
        override fun compareContents(
            oldItem: UpsalePromotionListProduct,
            newItem: UpsalePromotionListProduct
        ): Boolean {
            // Two products count as equal in content when their productCode and every field the
            // row shows match.
            return oldItem.productCode == newItem.productCode &&
                oldItem.name == newItem.name &&
                oldItem.art == newItem.art &&
                oldItem.formattedPrice.redPrice == newItem.formattedPrice.redPrice &&
                oldItem.points?.formattedValue == newItem.points?.formattedValue &&
                oldItem.quantity == newItem.quantity &&
                oldItem.inFavourites == newItem.inFavourites &&
                oldItem.isLessMaxCount == newItem.isLessMaxCount &&
                oldItem.images.firstOrNull()?.urlSafe == newItem.images.firstOrNull()?.urlSafe
        }
    }
}
