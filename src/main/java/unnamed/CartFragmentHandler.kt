/*
 * Handles the cart screen's callbacks, with kind choosing what to do with the single argument.
 * Each branch gets the presenter through fragment.requirePresenter() and casts it to
 * CartPresenterImpl. The branches open product details, show a promo article, show the shopping
 * showcase, drop an entry, switch next prices, dismiss a warning, or show a stock toast. The
 * argument's expected type depends on the branch, so a wrong type throws ClassCastException.
 */
package unnamed

import android.graphics.Rect
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.PromoArticle
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.models.contract.data.screenhelper.ToastType
import com.alvatra.presenters.impl.AlertPromoArticlePresenterImpl
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertPromoArticleFragment
import com.alvatra.views.impl.fragments.CartFragment
import com.zaldelin.R

/**
 * Cart screen callbacks; [kind] selects which handler runs for the given argument.
 */
class CartFragmentHandler(
    @JvmField val fragment: CartFragment,
    @JvmField val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Kinds 0 to 5 have their own branch, and any other value, such as 6, takes the toast
        // branch.
        when (kind.toInt()) {
            0 -> {
                val abstractOrderEntry = o as AbstractOrderEntry
                val requirePresenter = fragment.requirePresenter() as CartPresenterImpl
                // The entry counts as recommended when a recommended product has the same code. A
                // match opens details with the CartSuperAction source, and no match passes a null
                // source.
                val recommended = requirePresenter.recommendedProducts.firstOrNull { product: Product ->
                    product.code == abstractOrderEntry.product.code
                }
                requirePresenter.openProductDetails(
                    abstractOrderEntry.product,
                    if (recommended != null) GAEvents.Source.CartSuperAction else null
                )
                return Unit
            }
            1 -> {
                val promoArticle = o as PromoArticle
                // The navigation presenter must be a MainActivity here, or the cast throws.
                val navigationPresenter = (fragment.requirePresenter() as CartPresenterImpl).navigationPresenter
                val body = promoArticle.body
                val activity = navigationPresenter as MainActivity
                val alertPromoArticlePresenterImpl = AlertPromoArticlePresenterImpl(body)
                val alertPromoArticleFragment = AlertPromoArticleFragment()
                // The promo body reaches the new fragment only through this presenter, which is
                // set before the fragment is shown.
                alertPromoArticleFragment.setPresenter(alertPromoArticlePresenterImpl)
                activity.showFragment(alertPromoArticleFragment)
                return Unit
            }
            2 -> {
                val rect = o as Rect
                val requirePresenter = fragment.requirePresenter() as CartPresenterImpl
                // This branch only reads isShoppingCaseShown and never sets it, so the showcase is
                // not shown while that value is true. immediately is false in this call.
                if (!requirePresenter.isShoppingCaseShown) {
                    val navigationPresenter = requirePresenter.navigationPresenter
                    val title = requirePresenter.getString(R.string.label_my_shopping)
                    val message = requirePresenter.getString(R.string.message_showcase_my_shopping)
                    (navigationPresenter as BaseActivity).showScreenShowcase(
                        rect, title = title, message = message, immediately = false
                    )
                }
                return Unit
            }
            3 -> {
                val abstractOrderEntry = o as AbstractOrderEntry
                // The cart is re-rendered before the ids are checked, so this redraw happens even
                // if a null id throws.
                fragment.renderCart(false)
                val requirePresenter = fragment.requirePresenter() as CartPresenterImpl
                val code = abstractOrderEntry.product.code
                val pk = abstractOrderEntry.pk
                val promoId = abstractOrderEntry.promoId
                val promoGroupId = abstractOrderEntry.promoGroupId
                // checkNotNull throws IllegalStateException on null, so the quantity call happens
                // only when code, promoId and promoGroupId are all present. The pk is passed on
                // unchecked.
                checkNotNull(code)
                checkNotNull(promoId)
                checkNotNull(promoGroupId)
                // A quantity of 0 is sent for this entry's code, promo ids and pk.
                requirePresenter.setCartItemQuantity(0, code, promoId, promoGroupId, pk)
                return Unit
            }
            4 -> {
                // The argument must be a non-null Boolean, or the cast fails.
                val nextPrices = o as Boolean
                (fragment.requirePresenter() as CartPresenterImpl).setNextPrices(nextPrices)
                return Unit
            }
            5 -> {
                val warningMessage = o as WarningMessage
                (fragment.requirePresenter() as CartPresenterImpl).warningMessages.remove(warningMessage)
                val messagesListAdapter = fragment.messagesListAdapter
                // The list stays visible while any warning remains, so removing the last one hides
                // it.
                messagesListAdapter.setVisible(
                    !(fragment.requirePresenter() as CartPresenterImpl).warningMessages.isEmpty()
                )
                return Unit
            }
            else -> {
                val toastType = o as ToastType
                val requirePresenter = fragment.requirePresenter() as CartPresenterImpl
                // NOT_IN_STOCK selects the more-than-in-stock text, and every other toast type
                // selects the maximum-exceeded text.
                val text = requirePresenter.getString(
                    if (toastType == ToastType.NOT_IN_STOCK) R.string.message_more_than_in_stock
                    else R.string.message_maximum_exceeded
                )
                // The presenter's view must be a BaseFragment with a non-null baseActivity, or the
                // non-null assertion throws.
                val activity: BaseActivity = (requirePresenter.view as BaseFragment<*>).baseActivity!!
                activity.showToast(text, imageResId = R.drawable.ic_warning_sign)
                return Unit
            }
        }
    }
}
