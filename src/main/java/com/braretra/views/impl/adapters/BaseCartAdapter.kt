/*
 * Binds cart entries to list rows: name, article, image, favourite state, promo badges, auto-order
 * details, prices and quantity buttons, with the constructor flags choosing what is shown or
 * editable. Subclasses supply the row layout through createViewHolder and may add their own
 * binding in onBindItem. Click listeners are attached once per holder and look up the current
 * entry by binding position when tapped. Quantity taps change the entry in place, refresh the
 * label at once, and pass the new quantity to setCartItemQuantity through a per-holder runnable
 * delayed by 500 ms on the main thread. Rows are matched across list updates by the entry's pk.
 */
package com.braretra.views.impl.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.models.contract.data.FormattedPrice
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.PromoArticle
import com.braretra.utils.setVisible

/**
 * Only the constructor callbacks reach the screen outside the list; the Boolean flags are read
 * during binding to decide visibility and enabled state. isSet switches both the decrease button
 * and the quantity label into set mode.
 */
abstract class BaseCartAdapter(
        private val isOrderSheet: Boolean = false,
        private val isShowAvailablePromo: Boolean = true,
        private val isSplit: Boolean = false,
        private val isSet: Boolean,
        val isNotEdit: Boolean = false,
        val isCanGoToProduct: Boolean = true,
        private val showNotInStockToast: () -> Unit = { },
        val setInFavorites: (product: Product, isSet: Boolean) -> Unit,
        val showProductScreen: (AbstractOrderEntry) -> Unit,
        val setCartItemQuantity: (productId: String?, quantity: Int, replaceableGroup: String?, setId: String?) -> Unit,
        val hasNoPriceLimit: () -> Boolean = { false },
        private val showPromoDetail: (String) -> Unit = { },
        private val onReplace: (AbstractOrderEntry) -> Unit = { },
        val showAutoOrder: (String) -> Unit,
        val showPromoArticle: (PromoArticle) -> Unit = { }
) : BaseAdapterDiff<AbstractOrderEntry, BaseCartAdapter.ViewHolder>(CurrentCallback()) {

    // Must return a holder whose abstract views all point into the inflated layout, because
    // onCreateViewHolder reads and wires them immediately.
    abstract fun createViewHolder(parent: ViewGroup): ViewHolder

    // Runs before the base binding in onBindViewHolder, so anything it sets on views the base
    // class also touches is overwritten.
    open fun onBindItem(holder: ViewHolder, item: AbstractOrderEntry) {

    }

    // Bound to the main looper so the delayed quantity runnables run on the UI thread, and
    // removeCallbacks can cancel them there.
    private val mainHandler = Handler(Looper.getMainLooper())

    // Captures the layout's default scale type and typeface before any binding changes them, so
    // later binds can restore them after showing the placeholder image or a struck-through price.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = createViewHolder(parent)
        holder.defaultScaleType = holder.productImage.scaleType
        holder.defaultPriceTypeface = holder.priceView.typeface
        holder.favouriteButton.setOnClickListener { onFavouriteClick(holder, this, it) }
        holder.productView.setOnClickListener { onProductClick(holder, this, it) }
        holder.increaseButton.setOnClickListener { onIncreaseClick(holder, this, it) }
        holder.decreaseButton.setOnClickListener { onDecreaseClick(holder, this, it) }
        holder.autoOrderContainer.setOnClickListener { onAutoOrderClick(holder, this, it) }
        holder.replaceButton.setOnClickListener { onReplaceClick(holder, this, it) }
        holder.promoShieldContainer.setOnClickListener { onPromoShieldClick(holder, this, it) }
        holder.promoArticleContainer.setOnClickListener { onPromoArticleClick(holder, this, it) }
        return holder
    }

    // Recycled holders keep the previous row's state, so every optional view is reset or set
    // explicitly here rather than only when the entry has data for it.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItemAt(position)
        val context = holder.binding.root.context
        onBindItem(holder, item)
        holder.productName.text = item.product.displayName
        holder.artText.text = context.getString(R.string.label_art).format(item.product.art)
        val imageCart = item.product.imageCart
        if (imageCart == null) {
            holder.productImage.scaleType = ImageView.ScaleType.CENTER
            holder.productImage.setImageResource(R.drawable.image_default_product_list)
        } else {
            // Restores the scale type captured at creation, undoing CENTER left over from a
            // placeholder bind.
            holder.defaultScaleType?.let { holder.productImage.scaleType = it }
            ImageLoader.load(imageCart.getUrlSafe(), holder.productImage)
        }
        updateFavouriteIcon(item, holder)

        // The product row is clickable only when isCanGoToProduct is true and the adapter is not
        // both an order sheet and split.
        val isEnabled = (!isOrderSheet || !isSplit) && isCanGoToProduct
        holder.productView.isEnabled = isEnabled
        // Hides the promo shield and its action first; they are shown again below only when the
        // entry has a shield.
        setVisible(holder.promoShieldContainer, false)
        holder.promoShieldContainer.isEnabled = false
        setVisible(holder.discountView, false)
        setVisible(holder.promoShieldAction, false)
        if (item.product.promoShield != null) {
            setVisible(holder.promoShieldContainer, true)
            holder.promoShieldName.text = item.product.promoShield!!.name
            // The shield becomes tappable only outside order sheets and only when its normalized
            // URL is non-blank, which matches what onPromoShieldClick needs in order to open it.
            if (!isOrderSheet && !item.product.promoShield!!.getNormalizedPromoUrl().isNullOrBlank()) {
                setVisible(holder.promoShieldAction, true)
                holder.promoShieldContainer.isEnabled = true
            }
        }

        // A non-blank title shows the article block; a non-blank body also makes it clickable and
        // shows the body view. For example, a title with an empty body is shown but not clickable.
        val hasPromoArticle = !item.product.promoArticle?.title.isNullOrBlank()
        val hasMoreDetails = !item.product.promoArticle?.body.isNullOrBlank()
        holder.promoArticleContainer.isVisible = hasPromoArticle
        holder.promoArticleContainer.isEnabled = hasPromoArticle && hasMoreDetails
        if (hasPromoArticle) {
            holder.promoArticleTitle.text = item.product.promoArticle!!.title
            holder.promoArticleBodyView.isVisible = hasMoreDetails
        }

        val hasAutoOrderInfo = hasAutoOrder(item)
        setVisible(holder.autoOrderContainer, hasAutoOrderInfo)
        if (hasAutoOrderInfo) {
            val autoOrder = item.autoOrder
            if (autoOrder != null) {
                val hasOrderCount = autoOrder.count != null
                holder.autoOrderCount.isVisible = hasOrderCount
                if (hasOrderCount) {
                    holder.autoOrderCount.text = context.getString(R.string.label_auto_order_count).format(autoOrder.count)
                }

                val hasKind = !autoOrder.kind.isNullOrBlank()
                val hasNumber = !autoOrder.number.isNullOrBlank()
                val hasOrderKind = hasKind || hasNumber
                // A kind uses the "from" text with kind, number and date; with only a number the
                // "ordered" text is used; with neither, the planned stock date is shown after its
                // label.
                val autoOrderKindNumberText = when {
                    hasKind -> context.getString(R.string.label_auto_order_from).format(autoOrder.kind, autoOrder.number, autoOrder.date)
                    hasNumber -> context.getString(R.string.label_product_is_ordered).format(autoOrder.number)
                    else -> "${context.getString(R.string.label_planned_stock_date)}: ${autoOrder.date}"
                }
                holder.autoOrderInfo.text = autoOrderKindNumberText
                holder.autoOrderButton.text = context.getString(if (hasOrderKind) R.string.button_see_order else R.string.button_more_details)
            }
        }

        // The normal price takes precedence over the strike price. When neither exists, the
        // caption and price view are hidden, while the red price is always set.
        val price = FormattedPrice.createFromOrder(item, hasNoPriceLimit())
        holder.redPrice.text = price.getRedPrice()
        setVisible(holder.priceCaption, true)
        setVisible(holder.priceView, true)
        if (price.getNormalPrice() != null) {
            holder.priceView.typeface = holder.defaultPriceTypeface
            // Clears only the strike-through bit and keeps the other paint flags, undoing a strike
            // left by an earlier bind.
            holder.priceView.paintFlags = holder.priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.priceView.text = price.getNormalPrice()
        } else if (price.getStrikePrice() != null) {
            holder.priceView.setTypeface(null, Typeface.NORMAL)
            holder.priceView.paintFlags = holder.priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.priceView.text = price.getStrikePrice()
        } else {
            setVisible(holder.priceCaption, false)
            setVisible(holder.priceView, false)
        }
        holder.pointsText.text = item.points?.formattedPrice

        // The gift group shows only outside order sheets, and only for a replaceable gift that
        // also has forbidDeletion set.
        holder.giftGroup.isVisible = (!isOrderSheet && item.replaceableGift && item.forbidDeletion)

        // In effect, decrease is hidden when editing is off, on an order sheet, in set mode, or
        // when forbidDeletion is set. Increase is hidden under the first two conditions or when
        // isNotEditQuantity is set. INVISIBLE keeps the buttons' space in the layout.
        val isDecreaseHidden = isNotEdit || isOrderSheet || (isSet || (item.forbidDeletion && item.isNotEditQuantity) || item.forbidDeletion)
        val isIncreaseHidden = isNotEdit || isOrderSheet || (((item.forbidDeletion && item.isNotEditQuantity) || item.isNotEditQuantity))
        holder.decreaseButton.visibility = if (isDecreaseHidden) View.INVISIBLE else View.VISIBLE
        holder.increaseButton.visibility = if (isIncreaseHidden) View.INVISIBLE else View.VISIBLE
        setVisible(holder.optionalGroup, false)
        setVisible(holder.quantityLabel, true)

        updateQuantityLabel(holder, item)

    }

    // Only checks that an auto order exists; onBindViewHolder uses it to decide whether the
    // auto-order block is shown.
    fun hasAutoOrder(item: AbstractOrderEntry): Boolean = item.autoOrder != null

    // Passes the product's current inFavourites flag to the callback, then redraws the heart from
    // whatever that flag holds after the call.
    private fun onFavouriteClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        // NO_POSITION occurs when the row is being removed or rebound, so the tap is ignored
        // instead of reading a wrong index.
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = adapter.getItemAt(position)
        adapter.setInFavorites(item.product, item.product.inFavourites)
        adapter.updateFavouriteIcon(item, holder)
    }

    private fun onProductClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        adapter.showProductScreen(adapter.getItemAt(position))
    }

    private fun onPromoArticleClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        adapter.getItemAt(position).product.promoArticle?.let { adapter.showPromoArticle(it) }
    }

    private fun onIncreaseClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = adapter.getItemAt(position)
        // A missing stock level means no limit. Once the quantity reaches stockLevel, the toast is
        // shown and the quantity stays unchanged.
        val stockLevel = item.product.stock?.stockLevel
        if (stockLevel != null && item.quantity >= stockLevel.toInt()) {
            adapter.showNotInStockToast()
            return
        }
        // The entry in the adapter's list is changed directly, so a later rebind of this row shows
        // the new quantity even before the cart callback fires.
        item.quantity.plus(1).also { item.quantity = it }
        // isButtonClick = true means that in set mode the label is left unchanged by
        // updateQuantityLabel.
        adapter.updateQuantity(holder, item, isButtonClick = true)
    }

    private fun onDecreaseClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = adapter.getItemAt(position)
        // Entries whose quantity cannot be edited drop straight to 0 on decrease; other entries go
        // down by one and stop at 0, where a further tap does nothing.
        if (item.isNotEditQuantity) {
            item.quantity = 0
            adapter.updateQuantity(holder, item)
        } else if (item.quantity > 0) {
            item.quantity.minus(1).also { item.quantity = it }
            adapter.updateQuantity(holder, item)
        }
    }

    private fun onAutoOrderClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val autoOrder = adapter.getItemAt(position).autoOrder
        if (autoOrder != null) {
            // Only the order field of the auto order is passed on.
            adapter.showAutoOrder(autoOrder.order)
        }
    }

    private fun onReplaceClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = adapter.getItemAt(position)
        adapter.onReplace(item)
    }

    private fun onPromoShieldClick(holder: ViewHolder, adapter: BaseCartAdapter, view: View) {
        val position = holder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val promoShield = adapter.getItemAt(position).product.promoShield
        if (promoShield != null) {
            val promoUrl = promoShield.getNormalizedPromoUrl()
            // No navigation happens when the shield has no normalized URL.
            if (promoUrl != null) {
                adapter.showPromoDetail(promoUrl)
            }
        }
    }

    private fun updateFavouriteIcon(item: AbstractOrderEntry, holder: ViewHolder) {
        val resourceId = if (item.product.inFavourites) R.drawable.ic_heart_black_selected else R.drawable.ic_heart_black_normal
        holder.favouriteButton.setImageResource(resourceId)
    }

    // In set mode, productSetQuantity must be non-null or the !! throws; otherwise the entry's own
    // quantity is sent, along with its promoId and promoGroupId.
    private fun applyCartQuantity(adapter: BaseCartAdapter, item: AbstractOrderEntry, isSet: Boolean) {
        val productId = item.product.code
        val quantity = if (isSet) item.productSetQuantity!! else item.quantity
        adapter.setCartItemQuantity(productId, quantity, item.promoId, item.promoGroupId)
    }

    // Set-item mode also requires setQuantityLabel to be non-null. In set-mode adapters, changes
    // from a button click leave quantityLabel unchanged; in normal adapters it always shows
    // item.quantity.
    private fun updateQuantityLabel(holder: ViewHolder, item: AbstractOrderEntry, isSetItem: Boolean = false, isButtonClick: Boolean = false) {
        if (isSetItem) {
            holder.setQuantityLabel!!.text = String.format(holder.binding.root.context.getString(R.string.label_quantity), item.productSetQuantity.toString())
        }
        if (isSet && !isButtonClick) {
            holder.quantityLabel.text = String.format(holder.binding.root.context.getString(R.string.label_quantity), item.quantity.toString())
        }
        if (!isSet) {
            holder.quantityLabel.text = String.format(holder.binding.root.context.getString(R.string.label_quantity), item.quantity.toString())
        }
    }

    // Each call cancels the holder's pending runnable and posts a new one. Three taps within 500
    // ms therefore send a single update carrying the last quantity, for example 2 to 5. The
    // runnable keeps a reference to the entry object, not its position.
    fun updateQuantity(holder: ViewHolder, item: AbstractOrderEntry, isSetItem: Boolean = false, isButtonClick: Boolean = false) {
        updateQuantityLabel(holder, item, isSetItem, isButtonClick)
        if (holder.delayedUpdate != null) {
            mainHandler.removeCallbacks(holder.delayedUpdate!!)
        }
        // Quantity changes are debounced before being sent to the cart
        holder.delayedUpdate = Runnable {
            applyCartQuantity(this, item, isSetItem)
        }
        mainHandler.postDelayed(holder.delayedUpdate!!, 500)
    }

    // Subclasses map each abstract view onto their own binding. The three var fields are per-row
    // state filled in by the adapter, not by the layout.
    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        abstract val optionalGroup: Group
        abstract val productName: TextView
        abstract val artText: TextView
        abstract val giftGroup: Group
        abstract val priceView: TextView
        abstract val pointsText: TextView
        abstract val productImage: AppCompatImageView
        abstract val redPrice: TextView
        abstract val replaceButton: View
        abstract val discountView: View
        abstract val priceCaption: TextView
        abstract val productView: View
        abstract val increaseButton: AppCompatImageView
        abstract val quantityLabel: TextView
        /**
         * Null by default; only set-item quantity updates read it.
         */
        open val setQuantityLabel: TextView? = null
        abstract val decreaseButton: AppCompatImageView
        abstract val autoOrderContainer: ViewGroup
        abstract val autoOrderCount: TextView
        abstract val autoOrderInfo: TextView
        abstract val autoOrderButton: TextView
        abstract val promoShieldContainer: ViewGroup
        abstract val promoShieldName: TextView
        abstract val promoShieldAction: TextView
        abstract val promoArticleContainer: ViewGroup
        abstract val promoArticleTitle: TextView
        abstract val promoArticleBodyView: TextView
        abstract val favouriteButton: AppCompatImageButton
        /**
         * The quantity update still waiting to run for this row, kept so the next change can
         * cancel it.
         */
        var delayedUpdate: Runnable? = null
        var defaultScaleType: ImageView.ScaleType? = null
        var defaultPriceTypeface: Typeface? = null
    }

    // Rows count as the same item when their pk values match; only areItemsTheSame is overridden
    // here.
    class CurrentCallback : BaseAdapterDiff.DiffCallback<AbstractOrderEntry>() {
        override fun areItemsTheSame(oldItem: AbstractOrderEntry, newItem: AbstractOrderEntry): Boolean {
            return oldItem.pk == newItem.pk
        }
    }

}
