/*
 * Renders a favorites button under product content and styles it by favorite state. The state
 * comes from the product itself, or for a super product from its selected variant. A click only
 * forwards to onAddToFavorite; the footer never changes favorite state itself. The button's look
 * therefore changes only when updateButton runs again, which happens on every bind.
 */
package com.braretra.views.impl.adapters.singles

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewProductSheetButtonFavoriteBinding
import com.braretra.models.contract.data.gate.Product

class ProductFavoritesFooter(
    private val product: Product,
    private val onAddToFavorite: () -> Unit
) :
    SingleViewAdapter<ViewProductSheetButtonFavoriteBinding>(
        { parent ->
            ViewProductSheetButtonFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }) {

    override fun invokeOnBind() {
        super.invokeOnBind()
        updateButton()
    }

    override fun invokeOnCreate() {
        super.invokeOnCreate()
        // The listener is attached once at creation, not on each bind.
        binding.favoritesButton.setOnClickListener { onAddToFavorite() }
    }

    fun updateButton() {
        @ColorRes val backgroundColorId: Int
        @ColorRes val iconColorId: Int
        @ColorRes val textColorId: Int
        @StringRes val titleId: Int
        @DrawableRes val iconId: Int
        // For super products, favorite state belongs to the selected variant rather than the
        // product.
        val isFavorite = if (product.isSuper) {
            val variant = product.selectedVariant
            if (variant != null) {
                variant.inFavourites
            } else {
                // With no variant chosen, the button shows the non-favorite state.
                binding.favoritesButton.text =
                    binding.favoritesButton.context.getString(R.string.title_favorites)
                false
            }
        } else {
            product.inFavourites
        }
        // The two states swap the accent colour and white between background and foreground, and
        // also change the label and heart icon.
        if (isFavorite) {
            backgroundColorId = R.color.white
            iconColorId = R.color.colorAccent
            textColorId = R.color.colorAccent
            titleId = R.string.button_added_to_favorites
            iconId = R.drawable.ic_heart_black_selected
        } else {
            backgroundColorId = R.color.colorAccent
            iconColorId = R.color.white
            textColorId = R.color.white
            titleId = R.string.title_favorites
            iconId = R.drawable.ic_heart_black_normal
        }
        val context = binding.root.context
        binding.favoritesButton.run {
            setTextColor(ContextCompat.getColor(context, textColorId))
            text = context.getString(titleId)
            // ColorStateList.valueOf gives one colour for every view state, so pressed or disabled
            // states get no separate tint.
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColorId))
            icon = ContextCompat.getDrawable(context, iconId)
            iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, iconColorId))
        }
    }
}
