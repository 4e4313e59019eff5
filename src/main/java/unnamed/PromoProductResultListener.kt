/*
 * Reacts to fragment results for the promotion products list. Kind picks one of three actions: 0
 * refreshes the presenter, 1 reloads products with false, and any other kind applies a changed
 * quantity. For that third case it reads a PromoProductChangeState from key "result" and updates
 * the product list, the promotion's applied products and the listed products.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.views.impl.fragments.PromotionProductsListFragment

class PromoProductResultListener(
    private val fragment: PromotionProductsListFragment,
    private val kind: Byte
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind.toInt()) {
            0 -> {
                (fragment.requirePresenter() as PromotionProductsListPresenterImpl).refresh()
            }
            1 -> {
                (fragment.requirePresenter() as PromotionProductsListPresenterImpl).loadProducts(false)
            }
            else -> {
                // On API 33 and above the state is read through ResultExtractors. Older versions
                // read key "result" with a safe cast, so a missing or wrong-typed value gives null
                // and nothing changes.
                val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ResultExtractors.getPromoProductChangeState(result) as PromoProductChangeState?
                } else {
                    result.get("result") as? PromoProductChangeState
                }
                if (state != null) {
                    val presenter = fragment.requirePresenter() as PromotionProductsListPresenterImpl
                    // Products are matched by axaptaCode and poolId. If nothing matches, the
                    // method returns without changes.
                    val product = presenter.products.firstOrNull {
                        it.axaptaCode == state.axaptaCode && it.poolId == state.poolId
                    } ?: return
                    product.quantity = state.quantity
                    // The applied and listed lookups use productCode and poolId, not axaptaCode.
                    val appliedProduct = presenter.findAppliedProduct(product.productCode, product.poolId)
                    // A product not yet applied is added whatever its new quantity. For an applied
                    // one, 0 removes it, a positive count such as 3 overwrites its quantity, and a
                    // negative count leaves it unchanged.
                    if (appliedProduct == null) {
                        presenter.currentPromotion().products.applied.add(product)
                    } else if (product.quantity == 0) {
                        presenter.currentPromotion().products.applied.remove(appliedProduct)
                    } else if (product.quantity > 0) {
                        appliedProduct.quantity = product.quantity
                    }
                    val listedProduct = presenter.findListedProduct(product.productCode, product.poolId)
                    // The listed copy is updated independently of the applied set, and only if it
                    // is found.
                    if (listedProduct != null) {
                        listedProduct.quantity = product.quantity
                    }
                }
            }
        }
    }
}
