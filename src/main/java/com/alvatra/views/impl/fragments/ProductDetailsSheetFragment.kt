/*
 * Shows product details in a bottom sheet whose content view is the inflated sheet layout.
 * Slide-up clicks are driven by two presenter flags. A set subscribed flag opens the full product
 * screen; otherwise a set pendingLogin flag opens notification subscription through the activity's
 * navigator.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.modules.products.databinding.FragmentProductDetailsSheetBinding
import com.alvatra.presenters.contract.ProductDetailsSheetPresenter
import com.alvatra.presenters.impl.ProductDetailsSheetPresenterImpl
import com.alvatra.views.contract.ProductDetailsSheetView
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader

class ProductDetailsSheetFragment : BottomSheetFragment<ProductDetailsSheetPresenter>(), ProductDetailsSheetView {

    val sheetType = 10

    var binding: FragmentProductDetailsSheetBinding by AutoClearedValue<FragmentProductDetailsSheetBinding>(this)
    var buttonsHeader: ProductDetailsButtonsHeader? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Binding is set before delegating to super, so from here on createContentView, which
        // returns binding.root, has a value.
        binding = FragmentProductDetailsSheetBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup = binding.root

    /**
     * Cart updates are ignored by this view.
     */
    override fun showCart(cart: Cart) {
    }

    override fun onSlideUpClick() {
        super.onSlideUpClick()
        val pres = requirePresenter() as ProductDetailsSheetPresenterImpl
        if (pres.subscribed) {
            // Each flag is cleared before acting, so the next slide-up does not repeat the
            // navigation; subscribed takes precedence when both are set.
            pres.subscribed = false
            // The full product screen opens on the sheet's product and variant.
            pres.product?.let { product ->
                pres.navigationPresenter.showScreenProductDetails(product.axaptaCode, product.selectedVariant?.axaptaCode)
            }
        } else if (pres.pendingLogin) {
            pres.pendingLogin = false
            (pres.navigationPresenter as BaseActivity).navigator.showNotificationSubscribe()
        }
    }
}
