package unnamed

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment

// The result for one product row of a promo rule's products: kind 1 after an add to cart (the row
// takes the presenter's cart), 0 and 2 after a favourite change (it takes the favourites).
class PromoRuleProductCallback(
    @JvmField val fragment: PromoRuleProductsFragment,
    @JvmField val position: Int,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!fragment.isViewAttached()) return
        val adapter = fragment.productsAdapter ?: return
        val presenter = fragment.requirePresenter() as ProductPresenterImpl<*>
        if (kind.toInt() == 1) adapter.cart = presenter.localCart else adapter.setFavorites(presenter.favoriteCodes)
        val type = if (kind.toInt() == 1) ProductUpdateType.CART_NO_ANIMATION else ProductUpdateType.FAVORITE
        if (position != -1) adapter.notifyItemChanged(position, type)
    }
}
