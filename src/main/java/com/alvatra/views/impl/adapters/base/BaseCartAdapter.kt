/*
 * Binds cart order entries into list rows: product name, art, image, favourite heart, promo shield
 * and article, status, delivery plan, prices, points and the plus and minus quantity controls.
 * Subclasses supply the row's views through createViewHolder, and can switch rows off with
 * isEntryEnabled or add their own binding in onBindExtra. Click listeners are wired once per
 * holder in onCreateViewHolder, while every full bind resets each view, so a recycled row keeps
 * nothing from its last entry. A bind with payloads only refreshes the heart, and quantity taps go
 * through scheduleQuantityUpdate, which delays the follow-up work on the main thread.
 */
package com.alvatra.views.impl.adapters.base

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.strikethrough
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.PromoArticle
import com.alvatra.models.contract.data.screenhelper.ToastType
import com.alvatra.modules.cart.databinding.ItemProductCartBinding
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.ArtSearchProductAdapter
import com.zaldelin.R
import unnamed.CartItemClickListener
import unnamed.DispatchRunnable

/**
 * useV2Price takes the price and points from the product, hides the status row and hides both
 * quantity buttons; isLocked hides the buttons too.
 */
abstract class BaseCartAdapter(
    val useV2Price: Boolean,
    val useRedStyle: Boolean = false,
    val isLocked: Boolean = false,
    val allowSelection: Boolean = true,
    val showSeparator: Boolean = false,
    val showFooter: Boolean = false,
    val showDeliveryPlan: Boolean = false,
    val onSelect: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    val onQuantityChange: (entry: AbstractOrderEntry, quantity: Int) -> Unit,
    val onRemove: (entry: AbstractOrderEntry) -> Unit,
    val onEdit: (entry: AbstractOrderEntry, minQuantity: Int, maxQuantity: Int, multiplicityQuantity: Int, initialQuantity: Int) -> Unit,
    val isOrderValid: () -> Boolean = { false },
    val onPriceClick: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    val onDetail: () -> Unit = {},
    val canShowPrice: () -> Boolean,
) : BaseAdapterDiff<AbstractOrderEntry, BaseCartAdapter.ViewHolder>(CurrentCallback()) {

    // While null, every heart is drawn unselected, since isInFavorites is then never asked.
    var favorites: FavoriteCodes? = null

    var selectedPosition = -1

    // Plus steps and their limits, and the promo row's click (CartItemClickListener kinds 2 to 4).
    @JvmField var useMultiplier = false
    @JvmField var maxQuantity = -1
    @JvmField var onToast: (ToastType) -> Unit = {}
    @JvmField var onPromoArticleClick: (PromoArticle) -> Unit = {}
    // The heart (kind 0): the screen's favourite handler, given the product and its row.
    @JvmField var onProductClick: (Product, Int) -> Any? = { _, _ -> }

    // One handler on the main looper is shared by all holders, so the delayed quantity work runs
    // on the UI thread and is cancelled by the runnable's identity.
    val mainHandler = Handler(Looper.getMainLooper())

    // When false, the row gets a placeholder image, a hidden heart, disabled selection, the
    // not-valid price and "-" for points.
    protected open fun isEntryEnabled(entry: AbstractOrderEntry) = true

    // The row is inflated with attachToParent false, because the RecyclerView adds the view
    // itself.
    protected open fun createViewHolder(parent: ViewGroup): ViewHolder =
        ArtSearchProductAdapter.ViewHolder(
            ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    // Runs before the base binding, so any view the base also sets is overwritten afterwards.
    protected open fun onBindExtra(entry: AbstractOrderEntry, holder: ViewHolder) = Unit

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = createViewHolder(parent)
        // Keeps the layout's own scale type before any bind can switch it to CENTER, so a later
        // bind with a real image can restore it.
        holder.defaultScaleType = holder.image.scaleType

        // Each listener gets the holder and the adapter, not an entry, so nothing here ties a
        // listener to one row's data.
        holder.favoriteButton.setOnClickListener(CartItemClickListener(holder, this, 0))
        holder.selectionView.setOnClickListener(CartItemClickListener(holder, this, 1))
        holder.addButton.setOnClickListener(CartItemClickListener(holder, this, 2))
        holder.minusButton.setOnClickListener(CartItemClickListener(holder, this, 3))
        holder.promoLayout.setOnClickListener(CartItemClickListener(holder, this, 4))
        // The delivery row is only clickable with showDeliveryPlan, and its click calls onDetail
        // without any entry.
        holder.deliveryLayout.isEnabled = showDeliveryPlan
        if (showDeliveryPlan) {
            holder.deliveryLayout.setOnClickListener {
                onDetail()
            }
        }

        return holder
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = getItem(position)
        val context = holder.binding.root.context

        val enabled = isEntryEnabled(entry)
        onBindExtra(entry, holder)

        holder.nameText.text = entry.product.displayName
        holder.artText.text = String.format(
            context.getString(R.string.label_art),
            entry.product.art
        )

        val imageCart = entry.product.imageCart
        // With no cart image the drawable is centred instead of scaled; a disabled entry gets the
        // rounded light shape instead of the default product image.
        if (imageCart == null) {
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.image.setImageResource(
                if (enabled) {
                    R.drawable.image_default_product_list
                } else {
                    R.drawable.shape_rounded_rect_light_4
                }
            )
        } else {
            // A recycled holder may still carry CENTER from an entry without an image, so the
            // stored scale type is put back before loading.
            holder.defaultScaleType?.let { holder.image.scaleType = it }
            ImageLoader.loadImageWithCallbacks(imageCart.urlSafe, holder.image)
        }

        // isInvisible keeps the heart's space in the layout, so disabled rows line up with enabled
        // ones.
        holder.favoriteButton.isInvisible = !enabled
        if (enabled) {
            updateFavoriteIcon(entry, holder)
        }

        holder.selectionView.isEnabled = enabled && allowSelection
        // The shield is hidden first and shown again only when the product has a promoShield, so a
        // recycled row never keeps the last row's shield.
        holder.promoShieldLayout.setVisible(false)
        holder.separator.setVisible(showSeparator)
        entry.product.promoShield?.let {
            holder.promoShieldLayout.setVisible(true)
            holder.promoShieldText.text = it.name
        }

        // A null article or title makes the chain null, and null == true is false, so both flags
        // need a present, non-blank text.
        val promoTitleValid =
            entry.product.promoArticle?.title?.isNullOrBlank()?.not() == true
        val promoBodyValid =
            entry.product.promoArticle?.body?.isNullOrBlank()?.not() == true
        // Example: title "Sale" with a blank body shows the row and the title but hides the body
        // text and leaves the row unclickable.
        holder.promoLayout.isVisible = promoTitleValid
        holder.promoLayout.isEnabled = promoTitleValid && promoBodyValid
        if (promoTitleValid) {
            holder.promoTitleText.text = entry.product.promoArticle?.title
            holder.promoBodyText.isVisible = promoBodyValid
        }

        // In V2 mode the status row stays hidden even when there is a message.
        val showStatus = !useV2Price && entry.statusMessage.isNullOrBlank().not()
        holder.statusLayout.isVisible = showStatus
        if (showStatus) {
            holder.statusText.text = entry.statusMessage
        }
        // The outer delivery row follows the plan text alone; the inner plan view also needs
        // showDeliveryPlan.
        holder.deliveryLayout.isVisible = entry.futureDeliveryPlan.isBlank().not()
        holder.deliveryPlanView.isVisible =
            entry.futureDeliveryPlan.isBlank().not() && showDeliveryPlan
        if (entry.futureDeliveryPlan.isBlank().not()) {
            holder.arriveText.text = String.format(
                context.getString(R.string.label_arrive_at_warehouse),
                entry.futureDeliveryPlan
            )
        }

        // V2 mode wins even for a disabled entry; only outside V2 does a disabled entry fall to
        // the not-valid price.
        val price = when {
            useV2Price -> FormattedPrice.createFromOrderV2(entry)
            enabled -> FormattedPrice.createFromOrder(entry, isOrderValid(), canShowPrice())
            else -> FormattedPrice.createForNotValid()
        }

        holder.redPriceText.apply {
            setTextColor(context.getColor(if (useRedStyle) R.color.red_4 else R.color.colorAccent))
            text = price.redPrice
        }

        // Both views are made visible again on every bind, because the last branch below hides
        // them for rows without a second price.
        holder.strikePriceLabel.setVisible(true)
        holder.normalPriceText.setVisible(true)

        // normalPrice is checked first, so strikePrice is shown only when normalPrice is null;
        // when both are null the two views are hidden.
        when {
            price.normalPrice != null -> holder.normalPriceText.text = price.normalPrice
            price.strikePrice != null -> {
                // A null product price counts as false here, so the label_mrp prefix and its space
                // appear only when symbolBeforePrice is true.
                val formatted = if (entry.product.price?.symbolBeforePrice == true) {
                    SpannableString(holder.binding.root.context.getString(R.string.label_mrp))
                        .concatSpannable(SpannableString(" "))
                        .concatSpannable((price.strikePrice ?: "").strikethrough())
                } else {
                    (price.strikePrice ?: "").strikethrough()
                }
                holder.normalPriceText.apply {
                    setTypeface(null, Typeface.NORMAL)
                    text = formatted
                }
            }

            else -> {
                holder.strikePriceLabel.setVisible(false)
                holder.normalPriceText.setVisible(false)
            }
        }

        // Points follow the same order as the price: the product's in V2 mode, the entry's when
        // enabled, otherwise "-".
        holder.pointsText.text = when {
            useV2Price -> entry.product.points?.formattedPrice
            enabled -> entry.points?.formattedPrice
            else -> "-"
        }

        holder.wellnessIcon.isVisible = entry.product.isWellness
        // forbidDeletion alone already covers the first term, so minus is hidden when locked, in
        // V2 mode, or when deletion is forbidden or the addition was forced.
        val forbidEditEntry = isLocked || useV2Price || (
                (entry.forbidDeletion && entry.isNotEditQuantity) ||
                        (entry.forbidDeletion) ||
                        (entry.forcedAddition)
                )
        // Example: forbidDeletion false and isNotEditQuantity true hides plus but keeps minus,
        // while forbidDeletion true alone hides only minus.
        val forbidPlusEntry = isLocked || useV2Price || (
                (entry.forbidDeletion && entry.isNotEditQuantity) ||
                        (entry.isNotEditQuantity) ||
                        (entry.forcedAddition)
                )

        holder.minusButton.isInvisible = forbidEditEntry
        holder.addButton.isInvisible = forbidPlusEntry
        // The badge group is hidden and the quantity shown on every full bind, so nothing a
        // subclass left there carries over.
        holder.badgeGroup.setVisible(false)
        holder.quantityText.setVisible(true)
        setQuantityText(entry, holder)
    }

    final override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty list asks for a full bind; any non-empty payload, whatever its content, only
        // redraws the heart.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val entry = getItem(position)

        updateFavoriteIcon(entry, holder)
    }

    // Shows the new quantity at once and restarts the 500 ms delay of the pending update.
    fun scheduleQuantityUpdate(entry: AbstractOrderEntry, holder: ViewHolder) {
        // Shows entry.quantity as it stands when this is called, before the delayed runnable runs.
        setQuantityText(entry, holder)
        // Cancelling this holder's earlier runnable means only the last tap in a burst runs: taps
        // at 0, 200 and 400 ms post one runnable, which runs at 900 ms.
        holder.pendingRunnable?.let(mainHandler::removeCallbacks)

        holder.pendingRunnable = DispatchRunnable(this, entry, 4)
        // The field was just assigned, so the non-null assertion holds here.
        mainHandler.postDelayed(holder.pendingRunnable!!, 500)
    }

    fun updateFavoriteIcon(entry: AbstractOrderEntry, holder: ViewHolder) {
        val favorite = favorites?.isInFavorites(entry.product) ?: false
        // A favourite gets the red-style heart only with useRedStyle; otherwise the black variants
        // are used.
        val favoriteIcon = when {
            favorite && useRedStyle -> R.drawable.ic_heart_selected
            favorite -> R.drawable.ic_heart_black_selected
            else -> R.drawable.ic_heart_black
        }
        holder.favoriteButton.setImageResource(favoriteIcon)
    }

    // Entries count as equal content only when they have equal pk and are equal as a whole.
    class CurrentCallback : BaseAdapterDiff.DiffCallback<AbstractOrderEntry>() {
        /**
         * pk is compared first, so entries with different pk are never equal in content even when
         * equals would say so.
         */
        override fun isSameContent(oldItem: AbstractOrderEntry, newItem: AbstractOrderEntry) =
            oldItem.pk == newItem.pk && oldItem == newItem
    }

    companion object {
        /**
         * Lives in the companion so it can be called without an adapter; it puts the quantity into
         * the label_quantity format as a string.
         */
        fun setQuantityText(
            entry: AbstractOrderEntry,
            holder: ViewHolder,
        ) = with(holder.binding.root.context) {
            holder.quantityText.text = String.format(
                getString(
                    R.string.label_quantity
                ), entry.quantity.toString()
            )
        }
    }

    // Subclasses map each of these views from their own binding; the adapter reads and writes them
    // only through these members.
    abstract class ViewHolder(binding: ViewBinding) :
        BaseViewHolder<ViewBinding>(binding) {

        open val optionalTextView: TextView? = null

        abstract val image: AppCompatImageView

        abstract val redPriceText: TextView

        abstract val strikePriceLabel: TextView

        abstract val normalPriceText: TextView

        abstract val nameText: TextView

        abstract val artText: TextView

        abstract val pointsText: TextView

        abstract val promoLayout: ConstraintLayout

        abstract val promoBodyText: TextView

        abstract val statusLayout: ConstraintLayout

        abstract val statusText: TextView

        abstract val promoTitleText: TextView

        abstract val favoriteButton: AppCompatImageButton

        abstract val badgeGroup: Group

        abstract val quantityText: TextView

        abstract val addButton: AppCompatImageView

        abstract val minusButton: AppCompatImageView

        abstract val selectionView: View

        abstract val deliveryLayout: ConstraintLayout

        abstract val arriveText: TextView

        abstract val wellnessIcon: AppCompatImageView

        abstract val separator: View

        abstract val deliveryPlanView: TextView

        abstract val promoShieldLayout: ConstraintLayout

        abstract val promoShieldText: TextView

        /**
         * The runnable this holder posted last, kept so the next tap can remove it from
         * mainHandler.
         */
        var pendingRunnable: DispatchRunnable? = null
        /**
         * Set once in onCreateViewHolder from the inflated image and read on each bind that loads
         * a real image.
         */
        var defaultScaleType: ImageView.ScaleType? = null
    }
}
