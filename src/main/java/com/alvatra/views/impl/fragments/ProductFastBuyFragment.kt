/*
 * A bottom sheet that shows a product's title, prices and buttons, with the buttons kept in step
 * with the local cart. onCreate starts collecting DataStore.localCartFlow: each cart goes to the
 * presenter and, once the view is attached, to the buttons header. bindProduct and showCart fill
 * the headers. onSlideUpClick reads one-shot flags on the presenter to choose what happens after
 * the sheet slides up. titleHeader and pricesHeader are lateinit, so they must be assigned before
 * bindProduct runs.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.products.databinding.FragmentProductFastBuyBinding
import com.alvatra.presenters.contract.ProductFastBuyPresenter
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl
import com.alvatra.views.contract.ProductFastBuyView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsPricesHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsTitleHeader
import com.zaldelin.R
import kotlinx.coroutines.launch

class ProductFastBuyFragment : BottomSheetFragment<ProductFastBuyPresenter>(), ProductFastBuyView {

    /**
     * onCreateView assigns this before calling super, and createContentView reads its root.
     */
    var binding: FragmentProductFastBuyBinding by AutoClearedValue<FragmentProductFastBuyBinding>(this)

    lateinit var titleHeader: ProductDetailsTitleHeader

    lateinit var pricesHeader: ProductDetailsPricesHeader

    /**
     * Because this is nullable, the cart collector and showCart skip their updates while it is
     * null, but bindProduct throws.
     */
    var buttonsHeader: ProductDetailsButtonsHeader? = null

    val sheetType: Byte = 10

    override fun createContentView(): ViewGroup = binding.root

    fun bindProduct(product: Product) {
        // The product must already have a selected variant, or this throws.
        val selectedVariant = product.selectedVariant!!
        titleHeader.bindTitle(selectedVariant.nameSafe, selectedVariant.art)
        pricesHeader.bindPrices(
            selectedVariant.points,
            FormattedPrice.createFromProductVariant(selectedVariant, (baseActivity as MainActivity).isAuthorized),
            false,
            false
        )
        buttonsHeader!!.updateButtons(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The collector runs in the fragment's lifecycleScope, not the view's, so the
            // presenter's localCart keeps updating while no view exists. The isViewAttached check
            // keeps the header from being touched then.
            DataStore.localCartFlow.collect { cart ->
                (requirePresenter() as ProductFastBuyPresenterImpl).localCart = cart

                if (isViewAttached()) {
                    buttonsHeader?.run {
                        this.cart = cart
                        updateButtons(false)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_product_fast_buy,
            container,
            false
        )

        // Apply initial binding
        binding = FragmentProductFastBuyBinding.bind(root)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The value is sheetType as an Int, so 10.
     */
    override val peekHeight: Int get() {
        return sheetType.toInt()
    }

    override fun showCart(cart: Cart) {
        buttonsHeader?.cart = cart.localCart
        // This is the only updateButtons call that passes something other than false; here it is
        // the cart's success flag.
        buttonsHeader?.updateButtons(cart.success)
    }

    override fun onSlideUpClick() {
        super.onSlideUpClick()
        // The flags are checked in order, and only the first one that is set is handled and
        // cleared. Any later flag stays set for the next slide-up.
        with(requirePresenter() as ProductFastBuyPresenterImpl) {
            if (variantLocked) {
                // No follow-up action is known for a locked variant; the flag is only cleared.
                variantLocked = false
            } else if (hasVariantSelection) {
                // The title was tapped (ActionClickListener kind 15): the full product screen
                // opens on the chosen variant.
                hasVariantSelection = false
                with(product!!) {
                    // The selected variant's code may be null when no variant is selected.
                    navigationPresenter.showScreenProductDetails(axaptaCode, selectedVariant?.axaptaCode)
                }
            } else if (loginRequested) {
                loginRequested = false
                (navigationPresenter as BaseActivity).navigator.showNotificationSubscribe()
            }
        }
    }
}
