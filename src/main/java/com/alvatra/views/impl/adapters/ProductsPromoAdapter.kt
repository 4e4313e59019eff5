/*
 * Feeds a RecyclerView of promotion products, drawing single products and composite sets in two
 * row layouts chosen by each item's composite flag. Click listeners are wired once when a holder
 * is created; they look up the row's item at click time and pass it to the constructor callbacks,
 * and count changes then redraw the row and call onItemClick. A bind without payloads redraws the
 * whole row, while a bind with payloads only retints the increase button. Set rows nest a
 * horizontal ProductsPromoShortAdapter over the set's composition. The adapter fields
 * favoriteCodes and heartIcon are shared by every row and are read at bind time.
 */
package com.alvatra.views.impl.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.promo.databinding.ItemProductPromoBinding
import com.alvatra.modules.promo.databinding.ItemSetPromoBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R

import unnamed.MultiCaseLambda
import unnamed.PromotionFragmentAction
import unnamed.PromotionProductsClickHandler

/**
 * Each item callback receives the row's current item; the results of highlightCheck and
 * redPriceFlag are cast to Boolean, so both must return one or the cast throws.
 */
class ProductsPromoAdapter(
    val onItemClick: PromotionFragmentAction,
    val onIncreaseClick: PromotionProductsClickHandler,
    val onReduceClick: PromotionProductsClickHandler,
    val onRemoveClick: PromotionProductsClickHandler,
    val highlightCheck: PromotionProductsClickHandler,
    val onSelectionChanged: MultiCaseLambda,
    val redPriceFlag: PromotionFragmentAction
) : BaseAdapterDiff<UpsalePromotionListProduct, ProductsPromoAdapter.ViewHolder>(
    CurrentDiffCallback()
) {
    /**
     * Read at bind time only, so a new value reaches rows that are already shown only when they
     * are rebound; when it is null, no product counts as a favourite.
     */
    var favoriteCodes: FavoriteCodes? = null

    /**
     * Assigned each time a product row holder is created and read by every product row's bind, so
     * it is set before any product row is bound.
     */
    var heartIcon: Drawable? = null

    /**
     * Only composite == true gives a set row; false and any other value fall to the product
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).composite) {
        true -> TYPE_SET
        else -> TYPE_NORMAL
    }

    class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionListProduct>() {
        /**
         * Two items count as equal only when both productCode and poolId match, so the same
         * product code in two pools gives two distinct rows.
         */
        override fun isSameContent(old: UpsalePromotionListProduct, new: UpsalePromotionListProduct):
                Boolean = old.productCode == new.productCode && old.poolId == new.poolId
    }

    /**
     * Listeners are attached here rather than in bind, and they read bindingAdapterPosition when
     * clicked, so a recycled holder always acts on the item it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            TYPE_NORMAL -> ItemProductPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ProductViewHolder(it).also { vh ->
                    vh.binding.bAddToCartMini.setOnClickListener { onIncreaseClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }
                    vh.binding.ivReduceMini.setOnClickListener { onReduceClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }
                    vh.binding.ivIncreaseMini.setOnClickListener { onIncreaseClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }

                    // notifyItemChanged with no payload leads to a full bind, which runs
                    // updateFavorites again and redraws the heart from favoriteCodes.
                    vh.binding.ibInFavoritesMini.setOnClickListener {
                        // The favourite toggle (PromotionProductsClickHandler 2) hands the adapter the new
                        // favoriteCodes, from which the row redraws its heart.
                        onRemoveClick(getItem(vh.bindingAdapterPosition)); notifyItemChanged(vh.bindingAdapterPosition)
                    }

                    // The image and the name open the product's page (MultiCaseLambda 9), a single product with no set id.
                    vh.binding.vGoToProductHelperMini.setOnClickListener { onSelectionChanged(getItem(vh.bindingAdapterPosition), true, null) }

                    // Loaded from this holder's context and stored on the adapter, so the most
                    // recently created product row supplies the icon for all product rows.
                    heartIcon = vh.binding.root.context
                        .getDrawable(R.drawable.ic_heart_green)
                }
            }
            else -> ItemSetPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                // Set rows get only the three count listeners; clicks inside the composition are
                // handled by the nested adapter built in bind.
                SetViewHolder(it).also { vh ->
                    vh.binding.bAddToCartMini.setOnClickListener { onIncreaseClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }
                    vh.binding.ivReduceMini.setOnClickListener { onReduceClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }
                    vh.binding.ivIncreaseMini.setOnClickListener { onIncreaseClick(getItem(vh.bindingAdapterPosition)); countChanged(vh) }
                }
            }
        }

    /** After a count change the row's counter and the screen's selected count (onItemClick) are redrawn. */
    private fun countChanged(holder: ViewHolder) {
        // A change without payload gives a full rebind, which reruns updateSelectedCount and shows
        // or hides the counter group.
        notifyItemChanged(holder.bindingAdapterPosition)
        onItemClick()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a plain change notification, so the full bind runs; any
        // payload only refreshes the highlight.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        holder.bindPartial(getItem(position))
    }

    /**
     * bind redraws everything from the item; bindPartial redraws only the parts that may change
     * without the item itself changing.
     */
    abstract class ViewHolder(binding: ViewBinding) :
        BaseViewHolder<ViewBinding>(binding) {
        abstract fun bind(product: UpsalePromotionListProduct)
        abstract fun bindPartial(product: UpsalePromotionListProduct)
    }

    inner class ProductViewHolder(override val binding: ItemProductPromoBinding) :
        ViewHolder(binding) {
        /**
         * Captured from the inflated layout so it can be restored after a placeholder row has
         * switched the view to CENTER, because the views are reused.
         */
        val defaultScaleType: ImageView.ScaleType = binding.ivProductMini.scaleType

        override fun bind(product: UpsalePromotionListProduct) {

            fun updateFavorites() {
                // The elvis turns a missing favoriteCodes into "not a favourite" rather than
                // skipping the update, so a reused row never keeps its previous heart.
                val isFavorite = favoriteCodes?.isInFavoritesPromo(product) ?: false
                binding.ibInFavoritesMini.setImageResource(
                    if (isFavorite) R.drawable.ic_heart_black_selected
                    else R.drawable.ic_heart_black_normal
                )
            }

            updateFavorites()

            with(binding) {
                val ivProduct = ivProductMini
                val tvPoints = tvPointsMini

            ivProduct.apply {
                val firstImage = product.images
                    .firstOrNull()

                // Only the first image is used; an empty list gets the centred default picture.
                if (firstImage == null) {
                    scaleType = ImageView.ScaleType.CENTER

                    setImageResource(R.drawable.image_default_product_list)
                } else {
                    scaleType = defaultScaleType
                    com.alvatra.arch.views.impl.utils.ImageLoader
                        .loadImageWithCallbacks(firstImage.urlSafe, ivProduct)
                }
            }

            tvTitleProductMini.text = product.name

            tvArtMini.text = root.context.getString(R.string.label_art).format(product.art)

            // The when branch sets the text as a side step and then yields VISIBLE; for example,
            // maxCount 3 puts 3 into label_limit, while null hides the view.
            tvLimit.visibility = when (product.maxCount) {
                null -> View.GONE
                else -> root.context.getString(R.string.label_limit)
                    .format(product.maxCount)
                    .let { tvLimit.text = it }
                    .let { View.VISIBLE }
            }

            // Only redPrice from formattedPrice is shown in this layout; the flag is passed
            // through to it.
            tvYourPriceMini.text = root.context.getString(R.string.label_your_price_col)
                    .format(product.formattedPrice(redPriceFlag() as Boolean).redPrice)

            tvPoints.text = product.points?.formattedValue
            tvPoints.setCompoundDrawablesWithIntrinsicBounds(
                when {
                    // Non-wellness rows pass null, which removes any icon left over from an
                    // earlier item bound to this holder.
                    product.isWellness -> this@ProductsPromoAdapter.heartIcon
                    else -> null
                },
                null,
                null,
                null
            )}

            // Called last so the counter and highlight reflect the same item that was just drawn.
            updateSelectedCount(product)
        }

        fun updateHighlight(product: UpsalePromotionListProduct) {
            val ivIncrease = binding.ivIncreaseMini

            ivIncrease.setImageTintColor(
                when {
                    // Accent only when both hold: highlightCheck returns true and the quantity is
                    // still under the limit; otherwise pink.
                    highlightCheck(product) as Boolean && product.isLessMaxCount() -> R.color.colorAccent
                    else -> R.color.components_pink_50
                }
            )
        }

        fun updateSelectedCount(product: UpsalePromotionListProduct) {
            // A quantity of 0 or less shows the add button in place of the counter group.
            val isPositive = product.quantity > 0

            with(binding) {
                gChangeCountMini.visibility = when (isPositive) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                bAddToCartMini.visibility = when (isPositive) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }

            // With nothing selected, the quantity text and the tint keep their old values because
            // they are hidden.
            if (isPositive.not()) return

            with(binding.tvQuantityMini) {
                // "quantity/max" when a limit is set, otherwise just the quantity
                val selectedLabel = product.maxCount?.let { "${product.quantity}/${product.maxCount}" }
                    ?: product.quantity
                // For example, quantity 2 with maxCount 5 formats "2/5" into label_selected_col,
                // while with no limit it formats 2.
                val selectedCountText = context.getString(R.string.label_selected_col).format(selectedLabel)
                text = selectedCountText
            }

            updateHighlight(product)
        }

        override fun bindPartial(product: UpsalePromotionListProduct) {
            updateHighlight(product)
        }
    }

    inner class SetViewHolder(override val binding: ItemSetPromoBinding) :
        ViewHolder(binding) {
        /**
         * Assigned on every bind, so it always belongs to the set that is currently bound; it is
         * uninitialised before the first bind.
         */
        lateinit var compositionAdapter: ProductsPromoShortAdapter

        override fun bind(product: UpsalePromotionListProduct) {
            binding.tvTitleSet.text = product.name

            // A new nested adapter is built for each bind; its selection callback forwards the
            // inner item and source together with the set item found at the current position.
            compositionAdapter = ProductsPromoShortAdapter(
                product.productCode,
                { _, _ -> onItemClick() },
                { item, source -> onSelectionChanged(getItem(bindingAdapterPosition), item, source) },
                { redPriceFlag() as Boolean }
            ).also {
                // Copies the reference at bind time, so the nested rows see the outer
                // favoriteCodes as it stood at this bind.
                it.favoriteCodes = favoriteCodes
                it.submitListWithCallback(product.composition) {  }
            }

            with(binding) {
                rvSet.apply {
                    // The composition list sits between two PaddingAdapter instances, which frame
                    // it at both ends of the horizontal strip.
                    val adapter = ConcatAdapter(
                        PaddingAdapter(16, 16),
                        compositionAdapter,
                        PaddingAdapter(16, 16)
                    )
                    // The layout manager and the adapter are replaced on every bind, which drops
                    // the strip's previous state.
                    layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                    setAdapter(adapter)
                }

                val price = product.formattedPrice(redPriceFlag() as Boolean)
                tvPrice.text = price.normalPrice
                tvYourPrice.text = price.redPrice
                tvPoints.text = product.points?.formattedValue
                // A null wellness value becomes "", and any blank value hides the whole wellness
                // group.
                with(product.wellnessPoints?.formattedValue ?: "") {
                    gWellnes.visibility = when {
                        this.isBlank() -> View.GONE
                        else -> View.VISIBLE
                    }
                    tvPointsWellness.text = this
                }
            }
            // SetViewHolder has its own copies of updateSelectedCount and updateHighlight, because
            // its binding type differs from the product row's.
            updateSelectedCount(product)
        }

        /**
         * Leaves the nested composition adapter untouched; only the increase tint is refreshed.
         */
        override fun bindPartial(product: UpsalePromotionListProduct) {
            updateHighlight(product)
        }

        fun updateHighlight(product: UpsalePromotionListProduct) {
            val ivIncrease = binding.ivIncreaseMini

            ivIncrease.setImageTintColor(
                when {
                    highlightCheck(product) as Boolean && product.isLessMaxCount() -> R.color.colorAccent
                    else -> R.color.components_pink_50
                }
            )
        }

        fun updateSelectedCount(product: UpsalePromotionListProduct) {
            val isPositive = product.quantity > 0

            with(binding) {
                gChangeCountMini.visibility = when (isPositive) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                bAddToCartMini.visibility = when (isPositive) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }

            if (isPositive.not()) return

            with(binding.tvQuantityMini) {
                // "quantity/max" when a limit is set, otherwise just the quantity
                val selectedLabel = product.maxCount?.let { "${product.quantity}/${product.maxCount}" }
                ?: product.quantity
                val selectedCountText = context.getString(R.string.label_selected_col).format(selectedLabel)
                text = selectedCountText
            }

            updateHighlight(product)
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder, where any value other
         * than TYPE_NORMAL inflates a set row.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_SET = 1
    }
}
