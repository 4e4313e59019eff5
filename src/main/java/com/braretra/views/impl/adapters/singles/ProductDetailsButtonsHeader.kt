/*
 * Renders and handles the add-to-cart button on a product screen. When the view is created, the
 * click listener is wired. On each bind, updateCartButton reads the product or its selected
 * variant and chooses the loading state, icon, background, text colour and label. The click
 * handler depends on the `available` flag that updateCartButton stores, so the flag reflects the
 * last refresh and not the live product. A click asks the presenter to add the selection. If the
 * presenter throws VariantNotSelectedException, control goes to the scrollToVariants callback.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.databinding.ViewProductDetailsButtonsBinding
import com.braretra.models.contract.data.gate.Product
import com.braretra.presenters.contract.ProductDetailsBasePresenter
import com.braretra.utils.visible
import com.braretra.views.impl.adapters.Screen

class ProductDetailsButtonsHeader(
   private val source: GAEvents.Source,
   private val product: Product,
   private val presenter: ProductDetailsBasePresenter,
   private val screen: Screen,
   private val isUpdateAfterClick: Boolean = true,
   private val scrollToVariants: () -> Unit
): SingleViewAdapter<ViewProductDetailsButtonsBinding>({ parent ->
   ViewProductDetailsButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
})  {

   // Holds false until updateCartButton assigns it. Until then, a click does nothing unless the
   // product is super and has no selected variant.
   private var available = false

   private val onAddToCartClick: (View) -> Unit = { _ ->
      if (available || (product.isSuper && product.selectedVariant == null)) {
         try {
            // The second argument is true only on the PRODUCT_DETAILS screen.
            presenter.addSelectedToCart(source, screen == Screen.PRODUCT_DETAILS)
            if (isUpdateAfterClick) {
               // The button is refreshed only when the caller asked for it, so any loading state
               // set by the add is shown.
               updateCartButton()
            }
         } catch (ignored: ProductDetailsBasePresenter.VariantNotSelectedException) {
            // The exception is consumed here and turned into a scroll, so it never reaches the
            // click dispatcher.
            scrollToVariants()
         }
      }
   }

   override fun invokeOnBind() {
      super.invokeOnBind()
      updateCartButton()
   }

   override fun invokeOnCreate() {
      super.invokeOnCreate()
      binding.addToCart.setOnClickListener(onAddToCartClick)
   }

   fun updateCartButton() {
      this.available = when {
         // For a super product with no variant chosen, the label is reset and the method returns
         // before assigning. `available` keeps its old value and the other views stay as they
         // were.
         product.isSuper -> (product.selectedVariant ?: run { binding.tvToCart.text = binding.tvToCart.context.getString(R.string.button_add_to_cart); return }).isAvailable
         else -> product.isAvailable
      }

      // Корзина существует, да, а еще она содержит товар или вариант
      val inCart =  available && (
         if (!product.isSuper) Prefs.localCart?.inCart(product)
         else Prefs.localCart?.variantInCart(product.selectedVariant!!)) ?: false
      // The `!!` here and in inCart can't fail, because a super product with a null variant
      // returned earlier.
      val addToCartLoading = if (!product.isSuper) product.inCartLoading else product.selectedVariant!!.inCartLoading

      val binding = binding
      binding.ivAddToCart visible !addToCartLoading
      binding.addToCart.apply { isEnabled = !addToCartLoading }
      binding.tvToCart visible !addToCartLoading
      binding.progressAddToCart visible addToCartLoading

      // While loading, the progress view replaces the icon and label and the button is disabled.
      // The styling below is skipped until the next refresh.
      if (addToCartLoading) {
         return
      }

      // The four lookups share one rule. Unavailable gives the grey inactive look with the
      // out-of-stock label. Available and in the cart gives the full cart icon, accent text,
      // in-cart label and red stroke. Otherwise the button is filled red with white text. inCart
      // is false whenever available is false.
      val iconMap = { available: Boolean, inCart: Boolean ->
         if (!available) R.drawable.ic_cart_inactive
         else if(inCart) R.drawable.ic_in_cart_full
         else R.drawable.ic_cart_white
      }

      val colorsMap = { available: Boolean, inCart: Boolean ->
         if (!available) R.color.components_mid_gray
         else when {
            inCart -> R.color.colorAccent
            else -> R.color.white
         }
      }

      val stringsMap = { available: Boolean, inCart: Boolean ->
         if (!available) R.string.label_out_of_stock
         else when {
            inCart -> R.string.button_in_cart
            else -> R.string.button_add_to_cart
         }
      }

      val backgroundsMap = { available: Boolean, inCart: Boolean ->
         if (!available) R.drawable.shape_gray_stroke
         else when {
            inCart -> R.drawable.selector_ripple_stroke_red
            else -> R.drawable.selector_ripple_round_red_8
         }
      }

      binding.ivAddToCart.setImageResource(iconMap(available, inCart))
      binding.addToCart.setBackgroundResource(backgroundsMap(available, inCart))
      binding.tvToCart.setTextColor(ContextCompat.getColor(binding.root.context, colorsMap(available, inCart)))
      binding.tvToCart.text = binding.root.context.getString(stringsMap(available, inCart))

      // The spinner is tinted white with SRC_ATOP on the refresh path that is not loading.
      val color = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(binding.root.context, R.color.white), BlendModeCompat.SRC_ATOP)
      binding.progressAddToCart.indeterminateDrawable.setColorFilter(color)
   }

}
