/*
 * Shows a product's name, its art label and its shields. bindView fills the shields container
 * through ProductShieldsAdapter and sets the texts through bindTitle. When isExpanded is true,
 * taps on the name or art call onShowAllClick and the arrow icon is shown; otherwise those taps
 * call onInfoClick and the arrow is hidden.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.ViewProductDetailsTitleBinding
import com.alvatra.utils.populateViews
import com.alvatra.views.impl.adapters.ProductShieldsAdapter
import com.zaldelin.R

class ProductDetailsTitleHeader(
    val product: Product,
    val onShowAllClick: () -> Unit,
    private val isExpanded: Boolean,
    val onInfoClick: () -> Unit,
) : SingleViewAdapter<ViewProductDetailsTitleBinding>(ViewProductDetailsTitleBinding::inflate) {

    override fun bindView() {
        super.bindView()
        populateViews(ProductShieldsAdapter(product.allShields), binding.shieldsContainer)
        // A null art becomes an empty string before it is formatted into label_art.
        bindTitle(product.displayName, product.art ?: "")
        if (isExpanded) {
            binding.tvName.setOnClickListener { onShowAllClick() }
            binding.tvArt.setOnClickListener { onShowAllClick() }
        } else {
            binding.tvName.setOnClickListener { onInfoClick() }
            binding.tvArt.setOnClickListener { onInfoClick() }
        }
        binding.arrowIcon.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun bindTitle(name: String, art: String) {
        binding.tvName.text = name
        binding.tvArt.text = binding.root.context.getString(R.string.label_art).format(art)
    }
}
