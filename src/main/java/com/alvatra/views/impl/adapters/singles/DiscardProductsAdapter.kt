/*
 * Shows up to five product thumbnails with a count badge for the rest, and routes row taps to a
 * ClickDispatcher tagged 10. productCount decides which thumbnails and whether the badge are
 * visible, while products supplies the images. Both must be set before unbindView, and nothing
 * forces them to agree.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View.GONE
import android.view.View.VISIBLE
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.cart.databinding.ItemDiscardedBinding
import com.zaldelin.R
import com.google.android.material.imageview.ShapeableImageView
import unnamed.CartActionDispatcher
import unnamed.ClickDispatcher
import unnamed.StringUtils
import unnamed.ViewBindingFactory5

class DiscardProductsAdapter(

    val clickHandler: CartActionDispatcher

): SingleViewAdapter<ItemDiscardedBinding>(ViewBindingFactory5(20))
{
    override fun unbindView()
    {
        val number = productCount

        val images = listOf<ShapeableImageView>(binding.productImage1, binding.productImage2, binding.productImage3, binding.productImage4, binding.productImage5)

        val exceedLimit = number > 5

        // The first thumbnail is never hidden here; for number 3, images 2 and 3 show while images
        // 4 and 5 are gone.
        fun showThumbs(number: Int)
        {
            with(binding)
            {
                productImage2.visibility = if(number > 1) VISIBLE else GONE
                productImage3.visibility = if(number > 2) VISIBLE else GONE
                productImage4.visibility = if(number > 3) VISIBLE else GONE
                productImage5.visibility = if(number > 4) VISIBLE else GONE
            }
        }

        showThumbs(number)

        with(binding)
        {
            moreOverlay.visibility = if(exceedLimit) VISIBLE else GONE
            moreCountText.visibility = if(exceedLimit) VISIBLE else GONE

            if(exceedLimit)
            {
                moreOverlay.setImageResource(R.color.white)

                // The count passed on is the number of products beyond five, capped at 99: 8 gives
                // 3, and 150 gives 99.
                val place = number - 5

                val text = StringUtils.concatIntAndString(if(place > 99) 99 else place, "+")

                moreCountText.text = text
            }
        }

        // Loops over products, not productCount, and only the first five get images.
        products.forEachIndexed{ index, product ->
            if(index >= 5) return@forEachIndexed else
            {
                product.imagePrime?.let()
                {
                    ImageLoader.loadImage(it.urlSafe, images[index])
                }

                // A product without a prime image shows the default product picture.
                if(product.imagePrime == null) images[index].setImageResource(R.drawable.image_default_product_list)
            }
        }

    }

    // ListenerBinder
    override fun bindView()
    {
        binding.discardedContainer.setOnClickListener(ClickDispatcher(10, this))
    }

    var products: List<Product> = emptyList()
    var productCount = 0

}
