/*
 * Shows one favourite button for a product in a sheet and colours it by whether the item is in
 * favourites. For a super product that means its selected variant; otherwise it is the product
 * itself. bindView attaches the click listener. unbindView calls refreshButton after the base
 * class, so the text, colours and heart icon are worked out again from product each time it runs.
 */
package com.alvatra.views.impl.adapters.singles

import android.content.res.ColorStateList
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.ViewProductSheetButtonFavoriteBinding
import com.zaldelin.R
import unnamed.FavoriteClickCallback
import unnamed.SheetBindingFactory
import unnamed.ViewClickHandler

internal class ProductFavoritesFooter(
    val product: Product,
    val listener: FavoriteClickCallback?,
) : SingleViewAdapter<ViewProductSheetButtonFavoriteBinding>(
    SheetBindingFactory(13),
) {

    // --
    //  сетапы
    // --

    override fun unbindView() {
        super.unbindView()
        // Nothing about the button's look is cached between calls, so a changed favourite flag on
        // product or its variant shows once this runs.
        refreshButton()
    }

    override fun bindView() {
        super.bindView()
        // Clicks are not handled in this class but go through ViewClickHandler built with 12 and
        // this adapter.
        binding.btnFavorite.setOnClickListener(ViewClickHandler(12, this))
    }

    // --
    //  обновление
    // --

    fun refreshButton() {
        // The flag comes from selectedVariant for a super product and from the product itself in
        // every other case.
        val inFavourites: Boolean = if (product.isSuper) {
            // With no selected variant the button shows the non-favourite state.
            val selected = product.selectedVariant ?: run {
                // This branch writes the plain favourites title at once and yields null, which the
                // elvis operator below turns into false.
                binding.btnFavorite.text = binding.btnFavorite.context.getString(R.string.title_favorites)
                null
            }
            selected?.inFavourites ?: false
        } else {
            product.inFavourites
        }

        // The palette inverts on one flag. In favourites gives a white fill with accent text and
        // icon; otherwise the fill is accent and the text and icon are white.
        val strokeColorResId = if (inFavourites) {
            R.color.white
        } else {
            R.color.colorAccent
        }

        val iconTintColorResId = if (inFavourites) {
            R.color.colorAccent
        } else {
            R.color.white
        }

        val textColorResId = if (inFavourites) {
            R.color.colorAccent
        } else {
            R.color.white
        }

        val textResId = if (inFavourites) {
            R.string.button_added_to_favorites
        } else {
            R.string.title_favorites
        }

        val iconResId = if (inFavourites) {
            R.drawable.ic_heart_black_selected
        } else {
            R.drawable.ic_heart_black_normal
        }

        val context = binding.root.context

        binding.btnFavorite.setTextColor(context.getColor(textColorResId))
        binding.btnFavorite.text = context.getString(textResId)
        // The value named as a stroke colour is applied as the background tint of the whole
        // button.
        binding.btnFavorite.backgroundTintList = ColorStateList.valueOf(context.getColor(strokeColorResId))
        // The icon drawable is replaced on every call with either the selected or the normal
        // heart, then tinted on the next line.
        binding.btnFavorite.icon = context.getDrawable(iconResId)
        binding.btnFavorite.iconTint = ColorStateList.valueOf(context.getColor(iconTintColorResId))
    }
}
