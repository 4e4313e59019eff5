package unnamed

import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment

// Kind 1: after a product of the combined list went to the cart, its row, found again in the list,
// is redrawn.
class ProductFilterValueClick(
    @JvmField val fragment: BaseProductDetailsFragment,
    @JvmField val products: List<*>,
    @JvmField val product: Product,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val position = products.indexOf(product)
        if (fragment.isViewAttached() && position != -1) {
            fragment.combineAdapter?.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION)
        }
    }
}
