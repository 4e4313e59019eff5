package unnamed

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment

// The result for one product row of the quick search: kind 0 after a subscription update, kind 1
// after a favourite change. The row takes the presenter's codes and is redrawn; true refreshes
// the other codes too.
class QuickSearchCartCallback(
    @JvmField val fragment: ProductsQuickSearchFragment,
    @JvmField val position: Int,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!fragment.isViewAttached()) return
        val adapter = fragment.productsAdapter ?: return
        val presenter = fragment.requirePresenter() as ProductPresenterImpl<*>
        val both = result == true
        if (kind.toInt() == 0 || both) adapter.setSubscriptions(presenter.subscriptionCodes)
        if (kind.toInt() != 0 || both) adapter.setFavorites(presenter.favoriteCodes)
        val type = when {
            both -> ProductUpdateType.CART_FAVORITE_NO_ANIMATION
            kind.toInt() == 0 -> ProductUpdateType.CART_NO_ANIMATION
            else -> ProductUpdateType.FAVORITE
        }
        if (position != -1) adapter.notifyItemChanged(position, type)
    }
}
