/*
 * Handles results for the leader-carts presenter by kind. Kind 0 rebuilds the category chips and
 * stored carts, kind 1 opens search results for a cart, and any other kind only refreshes the
 * carts and their visibility. Results arrive untyped and are cast to the type each kind expects.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.LeaderCarts
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.views.impl.fragments.LeaderCartsFragment

class LeaderCartsCallback(
    val presenter: LeaderCartsPresenterImpl,
    val kind: Byte
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0.toByte() -> {
                val leaderCarts = obj as LeaderCarts
                with(presenter.carts) {
                    clear()
                    // A chip is selected when its code matches cartId. With no cartId the first
                    // chip is picked, and an empty category list leaves nothing selected.
                    leaderCarts.leaderCategories.forEach { category ->
                        add(ChipHelper(category.nameSafe, category.code, isSelected = category.code == presenter.cartId))
                    }
                    if (presenter.cartId == null) firstOrNull()?.isSelected = true
                }

                presenter.leaderCarts = leaderCarts.leaderCarts
                (presenter.view as LeaderCartsFragment).updateChips()

                // The cart is shown only when an accountId is already set.
                presenter.accountId?.let { presenter.showCart(it) }
            }
            1.toByte() -> {
                // The list holds the cart at index 0 and a sub-cart id as an Int at index 1.
                val sortedList = (obj as List<*>)
                val cartHelper = CommonHelpers.getNonNull(0, sortedList) as LeaderCart
                (presenter.navigationPresenter as BaseActivity).navigator.showArtSearchResults(
                    leaderCart = cartHelper,
                    subCartId = sortedList[1] as Int,
                    action = ScreenAction.Action.ADD_LEADER_CART_ERROR,
                    source = GAEvents.Source.HomePage
                )
            }
            else -> {
                val leaderCarts = obj as LeaderCarts
                presenter.leaderCarts = leaderCarts.leaderCarts
                (presenter.view as LeaderCartsFragment).updateCartVisibility(presenter.carts.isNotEmpty())
            }
        }
    }
}
