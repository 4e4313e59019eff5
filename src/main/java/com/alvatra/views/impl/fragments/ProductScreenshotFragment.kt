/*
 * Fills a product card with the name, article label, first image, price with an optional
 * struck-through old price, discount, and the consultant's name and number. onCreateView inflates
 * the binding before calling the base fragment, so the container property can hand the base the
 * root view. bindContent then reads the presenter's loaded product and fills the views. When the
 * product has a selected variant, the variant's name, article, images and price replace the
 * product's own, but the discount still comes from the product.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.strikethrough
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.modules.products.databinding.FragmentProductScreenshotBinding
import com.alvatra.presenters.contract.ProductScreenshotPresenter
import com.alvatra.presenters.impl.ProductScreenshotPresenterImpl
import com.alvatra.views.contract.ProductScreenshotView
import com.zaldelin.R

class ProductScreenshotFragment :
    BaseExpertFragment<ProductScreenshotPresenter>(),
    ProductScreenshotView {
    /**
     * Holds the inflated layout. onCreateView assigns it, and both container and bindContent read
     * it.
     */
    private var binding by AutoClearedValue<FragmentProductScreenshotBinding>(this)

    /**
     * Gives the base fragment the inflated root, so it can only be read after onCreateView has set
     * binding.
     */
    override val container: ViewGroup get() {
        return binding.root
    }

    fun bindContent() {
        // If the fragment has no base activity when the close view is clicked, the !! throws.
        binding.vClose.setOnClickListener { baseActivity!!.back() }
        // The cast throws unless the presenter is ProductScreenshotPresenterImpl, which supplies
        // loadedProduct, userFullName and userNumber below.
        val presenter = requirePresenter() as ProductScreenshotPresenterImpl

        // Runs once the presenter has loaded the product; before that there is nothing to draw.
        val product = presenter.loadedProduct ?: return
        val selectedVariant = product.selectedVariant
        if (selectedVariant == null) {
            binding.tvProductName.text = product.name
            // label_art is a format string that gets the article value filled in.
            binding.tvProductArt.text = String.format(
                getString(R.string.label_art),
                product.art
            )
            // An empty gallery list gives a null URL.
            ImageLoader.loadImage(product.imagesForGallery.firstOrNull()?.urlSafe, binding.image)

            val price = product.formattedPrice(false)
            binding.tvPrice.text = price.redPrice
            // A null strikePrice hides the old-price view; otherwise the view shows that price
            // struck through.
            price.strikePrice?.let {
                binding.tvPriceStrike.visibility = View.VISIBLE
                binding.tvPriceStrike.text = it.strikethrough()
            } ?: run {
                binding.tvPriceStrike.visibility = View.GONE
            }
            binding.tvDiscount.isVisible = product.isShowDiscount
            if (product.isShowDiscount) {
                binding.tvDiscount.text = product.disountText
            }
        } else {
            binding.tvProductName.text = selectedVariant.nameSafe
            binding.tvProductArt.text = String.format(
                getString(R.string.label_art),
                selectedVariant.art
            )
            // Null or empty images give a null URL.
            ImageLoader.loadImage(
                selectedVariant.images?.firstOrNull()?.urlSafe,
                binding.image
            )

            // The price is built from the variant itself, with the same false flag the product
            // branch passes.
            val price = FormattedPrice.createFromProductVariant(selectedVariant, false)
            binding.tvPrice.text = price.redPrice
            price.strikePrice?.let {
                binding.tvPriceStrike.visibility = View.VISIBLE
                binding.tvPriceStrike.text = it.strikethrough()
            } ?: run {
                binding.tvPriceStrike.visibility = View.GONE
            }
            // Visibility and text here are both taken from the product, not from the variant.
            binding.tvDiscount.isVisible = product.isShowDiscount
            if (product.isShowDiscount) {
                binding.tvDiscount.text = product.disountText
            }
        }
        // A consultant row shows only when its presenter value is non-null, so an empty string
        // still shows an empty row.
        val userName = presenter.userFullName
        if (userName != null) {
            binding.tvConsName.visibility = View.VISIBLE
            binding.tvConsName.text = userName
        } else {
            binding.tvConsName.visibility = View.GONE
        }

        val userNumber = presenter.userNumber
        if (userNumber != null) {
            binding.tvConsNumber.visibility = View.VISIBLE
            // For userNumber 123, the text is the label_consultant string, then a space, then 123.
            binding.tvConsNumber.text = "${getString(R.string.label_consultant)} $userNumber"
        } else {
            binding.tvConsNumber.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView so container can return binding.root from then
        // on.
        binding = FragmentProductScreenshotBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
