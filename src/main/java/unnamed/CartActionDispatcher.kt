/*
 * Maps a numeric action code to one cart-screen operation and returns the result as Any: Boolean
 * for authorization and cart checks, String for formatted totals, and Unit for navigation, dialogs
 * and reloads. Most branches reach the screen's CartPresenterImpl through
 * fragment.requirePresenter(). Navigation branches cast its navigationPresenter to MainActivity or
 * BaseActivity. The cart getter is read again on every call, so each totals branch sees the
 * presenter's current cart. Any code outside 0 to 28 falls through to initViewSafely().
 */
package unnamed

import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.AlertPromoCodePresenterImpl
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.DiscardedProductsPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl
import com.alvatra.presenters.impl.SuperPromoProductsPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertPromoCodeFragment
import com.alvatra.views.impl.fragments.CartFragment
import com.alvatra.views.impl.fragments.DiscardedProductsFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.SuperPromoProductsFragment
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Runs one of the cart screen actions, chosen by [action].
 */
class CartActionDispatcher(
    val fragment: CartFragment,
    val action: Byte
) : () -> Any {

    /**
     * Read on each access rather than cached, so it may be null before a cart is loaded; every
     * branch using it falls back to an empty string or skips its work.
     */
    private val cart
        get() = (fragment.requirePresenter() as CartPresenterImpl).cart

    /**
     * The when expression has type Any, so each side-effect branch ends with an explicit Unit to
     * give it a value.
     */
    override fun invoke(): Any = when (action.toInt()) {
        // Shows a fixed informational alert through the presenter, built from two string
        // resources.
        0 -> (fragment.requirePresenter() as CartPresenterImpl)
            .let { presenter ->
                val title = fragment.getString(R.string.title_goods_will_come_soon)
                val message = fragment.getString(R.string.text_about_goods_will_come_soon)
                presenter.showAlert(title, message)
                Unit
            }
        // Codes 1, 13, 15 and 19 all return the same authorization flag from the hosting
        // MainActivity.
        1 -> (fragment.baseActivity as MainActivity).isAuthorized
        2 -> {
            ((fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as MainActivity)
                .showScreenAbout()
            Unit
        }
        3 -> {
            (fragment.requirePresenter() as CartPresenterImpl).goToDeliveryPoints()
            Unit
        }
        4 -> {
            // The cancel button has a null listener, so it only dismisses the dialog; the clear
            // button hands action code 3 and this fragment to DialogActionListener.
            MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(R.string.title_clear_cart)
                .setMessage(R.string.message_sure_clear_cart)
                .setPositiveButton(R.string.button_clear, DialogActionListener(3.toByte(), fragment))
                .setNegativeButton(R.string.button_cancel, null)
                .show()
            Unit
        }
        // Codes 5, 16 and 24 follow one pattern: a new presenter is set on a new fragment before
        // the navigator's activity shows it, so each call opens a fresh screen instance.
        5 -> {
            val navigator = ((fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as BaseActivity)
                .navigator
            val presenter = DiscardedProductsPresenterImpl()
            val activity = navigator.activity
            val target = DiscardedProductsFragment()
            target.setPresenter(presenter)
            activity.showFragment(target)
            Unit
        }
        // A null cart or a null total yields an empty string, so this and the other totals codes
        // always return a String.
        6 -> cart?.totalPoints?.formattedValue ?: ""
        7 -> {
            (fragment.requirePresenter() as CartPresenterImpl).loadCart(false)
            Unit
        }
        8 -> cart?.totalPrice?.correctedValue ?: ""
        9 -> cart?.totalCatalogPrice?.correctedValue ?: ""
        // A null or blank weight gives an empty string rather than a unit label with no number;
        // otherwise the weight fills the label_kg format string.
        10 -> cart?.totalWeight.orEmpty()
            .let { totalWeight ->
                if (totalWeight.isNotBlank()) fragment.getString(R.string.label_kg).format(totalWeight) else ""
            }
        11 -> cart?.totalWellnessPoints?.formattedValue ?: ""
        12 -> {
            val presenter = fragment.requirePresenter() as CartPresenterImpl
            // Promotions open only when checkAuthorized returns true; code 14 opens them with no
            // check.
            if (presenter.checkAuthorized(null, false)) {
                presenter.openPromotions()
            }
            Unit
        }
        13 -> (fragment.baseActivity as MainActivity).isAuthorized
        14 -> {
            (fragment.requirePresenter() as CartPresenterImpl).openPromotions()
            Unit
        }
        15 -> (fragment.baseActivity as MainActivity).isAuthorized
        16 -> {
            val navigator = ((fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as BaseActivity)
                .navigator
            val presenter = SuperPromoProductsPresenterImpl()
            val activity = navigator.activity
            val target = SuperPromoProductsFragment()
            target.setPresenter(presenter)
            activity.showFragment(target)
            Unit
        }
        // A null cart also returns true, since null is not equal to the string.
        17 -> cart?.id != "-1"
        // Shown as an overlay on MainActivity, unlike codes 5, 16, 21 and 24, which show a full
        // fragment.
        18 -> {
            val activity = (fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as MainActivity
            val presenter = AlertPromoCodePresenterImpl()
            val target = AlertPromoCodeFragment()
            target.setPresenter(presenter)
            activity.showOverlay(target)
            Unit
        }
        19 -> (fragment.baseActivity as MainActivity).isAuthorized
        20 -> {
            fragment.requirePresenter()
            Unit
        }
        21 -> {
            val activity = (fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as MainActivity
            val presenter = ProductsQuickSearchPresenterImpl()
            val target = ProductsQuickSearchFragment()
            target.setPresenter(presenter)
            activity.showFragment(target)
            Unit
        }
        // True when the fragment holds at least one cart entry; this reads the fragment's list,
        // not the presenter's cart.
        22 -> fragment.cartEntries.isNotEmpty()
        23 -> {
            ((fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as BaseActivity)
                .back()
            Unit
        }
        24 -> {
            val navigator = ((fragment.requirePresenter() as CartPresenterImpl).navigationPresenter as BaseActivity)
                .navigator
            val presenter = ProductsShoppingPresenterImpl()
            val activity = navigator.activity
            val target = ProductsShoppingFragment()
            target.setPresenter(presenter)
            activity.showFragment(target)
            Unit
        }
        25 -> {
            (fragment.requirePresenter() as CartPresenterImpl).shareCart(true)
            Unit
        }
        26 -> {
            // Skipped when the view is detached. The payload sent with position 0 lets the adapter
            // rebind the first item partially: with the cart animation here and without it in code
            // 27.
            if (fragment.isViewAttached()) fragment.run {
                promoSingleProductAdapter.cart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                promoSingleProductAdapter.notifyItemChanged(0, ProductUpdateType.CART_ANIMATION)
            }
            Unit
        }
        27 -> {
            if (fragment.isViewAttached()) fragment.run {
                promoSingleProductAdapter.cart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                promoSingleProductAdapter.notifyItemChanged(0, ProductUpdateType.CART_NO_ANIMATION)
            }
            Unit
        }
        28 -> {
            // Nothing happens when the cart or its entries are null. More than 50 entries shows a
            // kit warning, and 50 or fewer opens the kit name sheet, so 51 entries warns while
            // exactly 50 proceeds.
            cart?.entries?.let { entries ->
                if (entries.size > 50) (fragment.requirePresenter() as CartPresenterImpl)
                    .let { presenter ->
                        presenter.navigationPresenter as BaseActivity
                    }.navigator
                    .showKitError(KitErrorType.WARNING_FIFTY)
                else (fragment.requirePresenter() as CartPresenterImpl)
                    .let { it.navigationPresenter as BaseActivity }.navigator
                    .showKitNameSheet("")
            }
            Unit
        }
        else -> {
            // Default for every other code, including negative values from the signed Byte.
            fragment.initViewSafely()
            Unit
        }
    }
}
