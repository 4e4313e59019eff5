/*
 * Turns asynchronous results handed back to the cart presenter into presenter updates or screen
 * changes, with one class standing in for many handlers. The byte [id] chosen at construction
 * decides how `invoke` casts the untyped result and which branch runs: a plain cart refresh,
 * showing delivery choices, sharing the cart, opening a kit screen, or replacing the cart after a
 * deletion. All branches read and write shared state on [presenter], such as its cart, user,
 * delivery point, product lists and navigation presenter.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.SharingCart
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.views.impl.fragments.DeliveryTypesFragment
import com.alvatra.views.impl.fragments.KitFragment
import com.zaldelin.R

/*
   Result callbacks of the cart presenter; [id] picks what is done with the result.
*/
class CartPresenterCallback(
   val presenter: CartPresenterImpl,
   val id: Byte
) : (Any?) -> Any {
   /**
    * Results are cast without checks, so a result of the wrong type for the id throws
    * ClassCastException; every branch returns Unit except id 6, which returns false.
    */
   override fun invoke(result: Any?): Any {
      when (id) {
         0.toByte() -> {
            presenter.updateCart(result as Cart)
         }
         1.toByte() -> {
            val cart = result as Cart
            // A cart with success false is dropped with no message and no change to the presenter.
            if (cart.success) presenter.setCart(cart)
         }
         2.toByte() -> {
            // `apply` runs correctPoints on the received object itself and keeps that same object,
            // which is then passed to the points list screen.
            val customersDeliveryPoint = (result as CustomersDeliveryPoint).apply {
               correctPoints()
            }

            // copy the selected point and link its service point and address back to the copy
            val deliveryPoint = presenter
               .deliveryPoint
               ?.copy()
               ?.apply {
                  pointOfService?.userDeliveryPoint = this
                  address?.userDeliveryPoint = this
               }

            // Comparing with `== true` makes a null deliveryPoints or a null points list act like
            // an empty list, so those cases open the delivery types screen.
            if (customersDeliveryPoint.deliveryPoints?.points?.isNotEmpty() == true) {
               presenter.navigationPresenter.showScreenDeliveryPointsList(true,
                  customersDeliveryPoint,
                  deliveryPoint,
                  presenter.view.javaClass.simpleName, presenter.view.javaClass.simpleName
               )
            } else {
               // no points to pick from: open the delivery types screen
               val deliveryTypesPresenter = DeliveryTypesPresenterImpl(
                  false,
                  presenter.view.javaClass.simpleName,
                  presenter.view.javaClass.simpleName
               )
               val deliveryTypesFragment = DeliveryTypesFragment()
               deliveryTypesFragment.setPresenter(deliveryTypesPresenter)
               presenter.navigationPresenter.showFragment(deliveryTypesFragment)
            }
         }
         3.toByte() -> {
            (result as List<*>).let {
               // An empty list re-applies the presenter's current cart, which must not be null
               // because of `!!`; otherwise only the first element is used and any later ones are
               // ignored.
               if (it.isEmpty()) presenter.setCart(presenter.cart!!)
               else presenter.updateCart(it[0] as Cart)
            }
         }
         4.toByte() -> {
            val (sharingCart, user) = (result as List<*>).run {
               // The list needs at least two elements, or `get(1)` throws; a second element that
               // is not a User gives null, and shareText then gets a null sponsor number.
               CommonHelpers.getNonNull(0, this) as SharingCart to get(1) as? User
            }
            when {
               // The checks run in order: a blank URL shows the error toast, then a URL of 2084 or
               // more characters shows EXCEED_LIMIT, and only what remains is shared.
               sharingCart.sharingUrl.isBlank() ->
                  presenter.navigationPresenter.showToast(
                     presenter.getString(R.string.toast_error)
                  )
               sharingCart.sharingUrl.length > 2083 -> presenter.run {
                  (navigationPresenter as BaseActivity).navigator!!.showSharingCartError(SharingCartErrorType.EXCEED_LIMIT)
               }
               else -> IntentUtils.shareText(sharingCart.sharingUrl, user?.sponsorNumber)
            }
         }
         5.toByte() -> {
            val kit = result as Kit
            if (kit.success) {
               // The navigation presenter must be a BaseActivity with a non-null navigator;
               // otherwise the cast or `!!` throws.
               val navigator = (presenter.navigationPresenter as BaseActivity).navigator!!
               // A kit without an id is opened with id 0.
               val kitPresenter = KitPresenterImpl(kit.id ?: 0L, kit, true)
               val kitFragment = KitFragment()
               kitFragment.setPresenter(kitPresenter)
               navigator.activity.showFragment(kitFragment)

               GAEvents.setAdding()
            } else {
               // Two known error codes map to limit dialogs; any other code, or none, shows a
               // toast with the kit's message, or the generic error text when that message is null
               // or blank.
               when (kit.errorType) {
                  "KITS_ERROR_MAX_URL_SIZE" -> presenter.run {
                     (navigationPresenter as BaseActivity).navigator!!.showKitError(KitErrorType.EXCEED_GOODS_LIMIT)
                  }
                  "KITS_ERROR_MAX_KITS_FOR_CONS" -> presenter.run {
                     (navigationPresenter as BaseActivity).navigator!!.showKitError(KitErrorType.EXCEED_KITS_LIMIT)
                  }
                  else -> presenter.navigationPresenter.showToast(
                     (if (kit.message.isNullOrBlank().not()) kit.message
                     else presenter.getString(R.string.toast_error))!!
                  )
               }

               // Only the failure path hides the progress indicator here.
               presenter.navigationPresenter.setProgressVisible(false)
            }
         }
         6.toByte() -> {
            presenter.navigationPresenter.setProgressVisible(false)
            // This is the only branch that returns false instead of Unit.
            return false
         }
         else -> {
            // Any id other than 0 to 6 lands here.
            val cart = result as Cart

            // reset recommended and promo products before the new cart is applied
            presenter.recommendedProducts = listOf()
            presenter.hasRecommendations = false
            presenter.promoProducts = listOf()
            presenter.hasPromoProducts = false

            // The entries are read before setCart replaces the cart, so the deletion event reports
            // the old cart's entries; the current cart must not be null.
            val entries = presenter.cart!!.entries
            GAEvents.deleteCart(entries, presenter.user?.number)

            // Warnings are computed from the new cart before it is applied.
            presenter.updateWarnings(cart)
            presenter.setCart(cart)
         }
      }
      return Unit
   }
}
