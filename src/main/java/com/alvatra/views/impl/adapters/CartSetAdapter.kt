/*
 * Binds the rows of a set's inner cart. The base class holds the behaviour and the callbacks. This
 * subclass only supplies the row binding, through createViewHolder and a ViewHolder that maps that
 * binding's views onto the view properties the base class works with.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.cart.databinding.ItemProductInnerCartBinding
import com.alvatra.views.impl.adapters.base.BaseCartAdapter

/**
 * Cart adapter for the inner cart of a set, on the inner cart row layout. Every argument goes to
 * BaseCartAdapter unchanged.
 */
class CartSetAdapter(
    useV2Price: Boolean,
    useRedStyle: Boolean = false,
    isLocked: Boolean = false,
    allowSelection: Boolean = true,
    showSeparator: Boolean = false,
    showFooter: Boolean = false,
    showDeliveryPlan: Boolean = false,
    onSelect: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onQuantityChange: (entry: AbstractOrderEntry, quantity: Int) -> Unit,
    onRemove: (entry: AbstractOrderEntry) -> Unit,
    onEdit: (entry: AbstractOrderEntry, minQuantity: Int, maxQuantity: Int, multiplicityQuantity: Int, initialQuantity: Int) -> Unit,
    isOrderValid: () -> Boolean = { false },
    onPriceClick: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onDetail: () -> Unit = {},
    canShowPrice: () -> Boolean,
) : BaseCartAdapter(
    useV2Price,
    useRedStyle,
    isLocked,
    allowSelection,
    showSeparator,
    showFooter,
    showDeliveryPlan,
    onSelect,
    onQuantityChange,
    onRemove,
    onEdit,
    isOrderValid,
    onPriceClick,
    onDetail,
    canShowPrice
) {

    // Inflates with attachToParent false because the RecyclerView attaches the row itself. The
    // result is typed as the base ViewHolder, so the base adapter reaches the row only through the
    // overridden view properties.
    override fun createViewHolder(parent: ViewGroup): BaseCartAdapter.ViewHolder =
        ViewHolder(ItemProductInnerCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Each override points one base-class view slot at a view in the inner cart row binding. A
    // property's declared type must match the generated binding field it reads, or the assignment
    // does not compile.
    class ViewHolder(binding: ItemProductInnerCartBinding) : BaseCartAdapter.ViewHolder(binding) {
        override val nameText: TextView = binding.tvTitleProductCart
        override val artText: TextView = binding.tvArtCart
        override val image: AppCompatImageView = binding.ivProductCart
        override val favoriteButton: AppCompatImageButton = binding.ibInFavoritesCart
        override val selectionView: View = binding.vGoToProductHelper
        override val promoShieldLayout: ConstraintLayout = binding.gApplyPromosItem
        override val promoLayout: ConstraintLayout = binding.containerPromoArticle
        override val promoTitleText: TextView = binding.tvPromoArticle
        override val promoBodyText: TextView = binding.tvPromoArticleButton
        override val separator: View = binding.separatorCart
        // Not an override, so the base class cannot reach this view. Code that uses it must hold
        // this concrete CartSetAdapter.ViewHolder type.
        val applyPromoMore: TextView = binding.tvApplyPromoMore
        override val promoShieldText: TextView = binding.tvApplyPromoItem
        override val statusLayout: ConstraintLayout = binding.containerDeliveryLimit
        override val statusText: TextView = binding.tvDeliveryLimit
        override val deliveryLayout: ConstraintLayout = binding.containerFutureDeliveryDate
        override val arriveText: TextView = binding.tvFutureDeliveryDateMessage
        override val deliveryPlanView: TextView = binding.tvFutureDeliveryDateButton
        override val redPriceText: TextView = binding.tvYourPrice
        override val strikePriceLabel: TextView = binding.tvLabelPrice
        override val normalPriceText: TextView = binding.tvPrice
        override val pointsText: TextView = binding.tvPoints
        // The replace group and button are also outside the base slots. They can be reached only
        // by casting to this holder type.
        val replaceGroup: Group = binding.groupReplace
        val replaceButton: View = binding.bReplace
        override val minusButton: AppCompatImageView = binding.ivReduce
        override val addButton: AppCompatImageView = binding.ivIncrease
        override val badgeGroup: Group = binding.gQuantityWithDate
        override val quantityText: TextView = binding.tvQuantity
        override val wellnessIcon: AppCompatImageView = binding.wellnessIcon
        // These two views are private, so only code inside this holder can use them.
        private val quantityWithDateText: TextView = binding.tvQuantityWithDate
        private val dateText: TextView = binding.tvDate
    }

}
