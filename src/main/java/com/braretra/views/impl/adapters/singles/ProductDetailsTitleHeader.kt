/*
 * Fills the title header with the product's shields, display name and article label. A click on
 * the name or on the article runs the same toggleDetailsAction callback supplied by the caller.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewProductDetailsTitleBinding
import com.braretra.models.contract.data.gate.Product
import com.braretra.utils.refillViews
import com.braretra.views.impl.adapters.ProductShieldsAdapter

class ProductDetailsTitleHeader(
   private val product: Product,
   private val toggleDetailsAction: () -> Unit
): SingleViewAdapter<ViewProductDetailsTitleBinding>({ parent ->
   ViewProductDetailsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

   override fun invokeOnCreate() {
      super.invokeOnCreate()
      // Shield views are rebuilt from product.allShields into the productTitleShields container.
      ProductShieldsAdapter(product.allShields).refillViews(binding.productTitleShields)
      // A missing article becomes an empty string, so the label template is still shown with
      // nothing filled in.
      bindTitle(product.displayName, product.art ?: "")
      binding.productName.setOnClickListener(this::onTitleClick)
      binding.productArt.setOnClickListener(this::onArtClick)
   }

   fun bindTitle(name: String, art: String) {
      binding.productName.text = name
      // label_art is a format template, and the article text is substituted into it.
      binding.productArt.text = binding.root.context.getString(R.string.label_art).format(art)
   }

   // За заголовок и артикул
   private fun onTitleClick(view: View) {
      toggleDetailsAction();
   }

   // Delegates so that both views keep the same behaviour if onTitleClick changes.
   private fun onArtClick(view: View) = onTitleClick(view)

}
