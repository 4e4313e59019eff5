/*
 * Processes a cart response from the server. On success it builds a LocalCart from the response,
 * compares it with the cart held locally, and shows a dialog if prices or promo changed. It then
 * passes the response to the presenter and, for removals, shows a toast with an optional Cancel
 * button. Finally it logs an edit event when quantity is nonzero. On failure it still stores the
 * response and shows an error toast. The presenter's view must be a CartFragment and its
 * navigation presenter a MainActivity, or the casts throw ClassCastException.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.CartFragment
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref

class CartResponseHandler(
    private val localCart: LocalCart,
    private val presenter: CartPresenterImpl,
    private val actionType: Int,
    private val product: Product,
    private val quantity: Int,
    private val productCode: String,
    private val promoCode: String,
    private val orderEntry: AbstractOrderEntry?,
    private val sourceIndex: Int,
    private val labelRef: Ref.ObjectRef<*>
) : (Cart) -> Unit {

    override fun invoke(cart: Cart) {

        // Only the removal toasts use this warning icon; the error toast shows none.
        val iconRes = R.drawable.ic_warning_sign
        if (cart.success) {
            // The server cart is built with the activity's authorization flag so the comparison
            // with the local cart uses the same setting.
            val serverCart = LocalCart(cart, (presenter.navigationPresenter as MainActivity).isAuthorized)
            val cartComparisonResult = localCart.compareAll(serverCart)

            // Price and promo are the only mismatches that add a bullet line. Each line is
            // tab-indented and ends in a newline, so two mismatches give a two-line message.
            if (!cartComparisonResult.isValid()) {
                val activity = (presenter.view as CartFragment).requireActivity()
                val buffer = StringBuffer()

                if (!cartComparisonResult.prices) {
                    buffer.append("\t•\t${activity.getString(R.string.message_cart_changed_prices)}\n")
                }

                if (!cartComparisonResult.promo) {
                    buffer.append("\t•\t${activity.getString(R.string.message_cart_changed_promo)}\n")
                }


                val dialog = MaterialAlertDialogBuilder(activity)
                dialog.setTitle(R.string.title_cart_changed)
                // Sets the dialog message
                dialog.setMessage(buffer)
                // A null listener means Close only dismisses the dialog. show() returns at once,
                // so the cart update below runs while the dialog is still open.
                dialog.setNegativeButton(R.string.button_close, null).show()
            }

            // The presenter gets the warnings from the response before the cart itself is
            // replaced.
            presenter.updateWarnings(cart)

            presenter.setCart(cart)

            // Action 0 means the product was removed from the cart
            if (actionType == 0) {
                // A message sent by the server takes precedence over the default removal text.
                val message = cart.message ?: presenter.getString(R.string.toast_product_removed)

                GAEvents.deleteGoods(
                    product = product,
                    quantity = quantity,
                    login = presenter.user?.number
                )

                // The Cancel button is offered only when productCode or promoCode is blank. With
                // both non-blank, the toast has no button.
                if (productCode.isBlank() || promoCode.isBlank()) {
                    // This is true when a recommended product's code equals the removed entry's
                    // product code. If orderEntry or its product is null, the comparison is
                    // against null.
                    val isDelete =
                        presenter.recommendedProducts.find { mProduct -> mProduct.code == orderEntry?.product?.code } != null

                    // The last argument, 1.toByte(), is passed unchanged. The action runs only
                    // when the toast's Cancel button is tapped.
                    val action = ActionLambda(
                        orderEntry,
                        presenter,
                        isDelete,
                        1.toByte()
                    )

                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                        message = message,
                        whiteIconResId = iconRes,
                        buttons = listOf(
                            ToastButton(
                                name = presenter.getString(R.string.button_cancel),
                                onClick = { action() }
                            )
                        )
                    )
                } else {
                    (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message = message, whiteIconResId = iconRes)
                }
            }

            // Skipped when quantity is 0. countryIso is labelRef's element cast to String, or an
            // empty string when that element is null.
            if (quantity != 0) {
                GAEvents.editGoods(
                    baseCount = quantity,
                    newCount = actionType,
                    difference = sourceIndex,
                    product = product,
                    login = presenter.user?.number,
                    countryIso = (labelRef.element as String?).orEmpty()
                )
            }
        } else {
            // The failed response is still handed to the presenter before the error is shown.
            presenter.setCart(cart)

            // A null, empty or whitespace-only message falls back to the generic toast_error
            // string.
            val errorMessage: String =
                if (cart.message.isNullOrBlank()) {
                    presenter.getString(R.string.toast_error)
                } else {
                    cart.message!!
                }

            (presenter.view as BaseFragment<*>).baseActivity!!.showToast(message = errorMessage)
        }
    }
}
