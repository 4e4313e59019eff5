/*
 * Gets the product to draw in the screenshot and the user's name and number, and tells the
 * fragment to bind it. An authorized user gets a fresh copy of the product from the gate service,
 * with the passed product's selected variant kept. A user who is not authorized gets the passed
 * product, bound at once. Both casts need navigationPresenter to be a MainActivity.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.presenters.contract.ProductScreenshotPresenter
import com.alvatra.views.contract.ProductScreenshotView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ProductScreenshotFragment

class ProductScreenshotPresenterImpl(private val product: Product) : BasePresenterImpl<ProductScreenshotView>(),
    ProductScreenshotPresenter {

    /**
     * Holds the server copy for authorized users and the passed product otherwise; it stays null
     * until one of these is assigned.
     */
    var loadedProduct: Product? = null
    var userFullName: String? = null
    var userNumber: String? = null

    override fun setInteractive(forced: Boolean) {
        //no toast
        (navigationPresenter as BaseActivity).setToastVisible(false)

        if ((navigationPresenter as MainActivity).isAuthorized) {
            //load product details from server
            launch(onError = { (view as ProductScreenshotFragment).bindContent() }) {
                val detailsResponse = ApiBuilder.gateService.getProductDetails(
                    product.axaptaCode, com.alvatra.DataStore.getOrgUnitOrEmpty(), com.alvatra.DataStore.getBaseStore(), false, "ZERO", ""
                )
                loadedProduct = detailsResponse.product
                //keep the selected variant of the passed product
                if (product.selectedVariant != null) {
                    // The variant is matched by axaptaCode among the fresh product's
                    // variantOptions; when nothing matches, or the options are null,
                    // selectedVariant becomes null.
                    loadedProduct?.selectedVariant = loadedProduct?.variantOptions?.find {
                        it.axaptaCode == product.selectedVariant?.axaptaCode
                    }
                }

                // The name and number are read only after the product request has returned without
                // error.
                val user = com.alvatra.DataStore.getUser()
                userFullName = user?.fullName
                userNumber = user?.number
            }
        } else {
            //use the passed product
            loadedProduct = product
            (view as ProductScreenshotFragment).bindContent()
        }
    }
}
