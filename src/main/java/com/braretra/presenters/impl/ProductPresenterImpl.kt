/*
 * Shared presenter logic for products: toggling favourites, adding to the cart or opening it,
 * opening product details and fast buy for super products. Favourite and cart changes go through
 * gate service requests whose callbacks store the last favourite transaction in Prefs, report
 * analytics events and call the open hooks onFavouritesChanged and onCartUpdated, which subclasses
 * may override. Local item flags such as inFavourites and inCartLoading are set right away by the
 * caller, without waiting for the request to finish.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.addToCartExt
import com.braretra.models.contract.data.FavoritesTransaction
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Product
import com.braretra.presenters.contract.ProductPresenter

abstract class ProductPresenterImpl<View : BaseView> : BasePresenterImpl<View>(),
	ProductPresenter<View> {

	override fun setFavorite(source: GAEvents.Source, item: Product, newState: Boolean) {
		if (isNotAllowed()) return
		updateFavorite(source, newState, item)
		// The flag is set as soon as the request starts, not in its result callback.
		item.inFavourites = newState
	}

	fun updateFavorite(source: GAEvents.Source, newState: Boolean, product: Product) {
		val code = product.code
		// codeBase is non-null only for super products, so the stored transaction carries a base
		// code only for them.
		val codeBase = product.takeIf { it.isSuper }?.code

		if (newState) {
			ApiBuilder.gateService.addToFavorites(code)
				.subscribe(object : DefaultObserver<Any>(true) {
					override fun onError(t: Throwable) {
						// An existing entry means the product is already a favourite, so it is
						// handled as success by calling onResult with an empty response; any other
						// error, including a null message, goes to the default handling.
						if (!t.message.equals("Favourite list entry already exists")) {
							super.onError(t)
						} else {
							onResult("")
						}
					}

					override fun onResult(response: Any) {
						Prefs.instance.lastFavoriteTransaction = FavoritesTransaction(codeBase, code, true)
						GAEvents.reportAddToFavorites(source, product)
					}
				})
		} else {
			ApiBuilder.gateService.removeFromFavorites(code)
				.subscribe(object : DefaultObserver<Any>(true) {
					override fun onError(t: Throwable) {
						// Removing an entry that is not found counts as a successful removal, in
						// the same way as the add case.
						if (!t.message.equals("Favourite list entry not found")) {
							super.onError(t)
						} else {
							onResult("")
						}
					}

					override fun onResult(response: Any) {
						Prefs.instance.lastFavoriteTransaction = FavoritesTransaction(codeBase, code, false, false)
						// Only a successful removal calls this hook; adding a favourite does not.
						onFavouritesChanged()

						GAEvents.reportDeleteFromFavorites(source)
					}
				})
		}
	}

	override fun addAllToCart(source: GAEvents.Source) {
		navigator.showSearch(source)
	}

	override fun openProductDetails(product: Product, source: GAEvents.Source?) {
		val sourceToReport = source ?: GAEvents.Source.ProductDetails
		// With a blank base product the code is the primary code and there is no second code. With
		// baseProduct "A" and code "B" the call is showScreenProductDetails("A", "B", ...).
		if (product.baseProduct.isNullOrBlank()) {
			navigator.showScreenProductDetails(product.code, null, source = sourceToReport, promoShield = product.promoShield)
		} else {
			navigator.showScreenProductDetails(product.baseProduct, product.code, source = sourceToReport, promoShield = product.promoShield)
		}
	}

	override fun setInCart(source: GAEvents.Source, item: Product, onSuccess: () -> Unit, onLoadedError: () -> Unit) {
		if (isNotAllowed()) return

		// When tryOpenCart returns true, nothing else runs.
		if (tryOpenCart()) return

		// Super products open the fast-buy product card instead of being added directly.
		if (item.isSuper) {
			goToFastBuy(item, source)
		} else {
			// An item already in the cart only opens the cart screen, so the loading flag is set
			// only for a real add, and the onSuccess wrapper clears it.
			if (!item.inCart) {
				item.inCartLoading = true
			}
			addToCartOrOpenCart(item, source, item.inCart, item.code,
				onSuccess = {
					item.inCartLoading = false
					onSuccess()
				}, onLoadedError = onLoadedError)
		}
	}

	override fun setSelected(item: Product, newState: Boolean) {
		if (isNotAllowed()) return
		// A copy with empty promotions and inCartLoading false is sent, while the flag is set on
		// the original item.
		updateFavorite(GAEvents.Source.Cart, newState, item.copy(promotions = emptyList(), inCartLoading = false))
		item.inFavourites = newState
	}

	fun addToCartOrOpenCart(product: Product, source: GAEvents.Source, isCart: Boolean, code: String,
							isProductDetails: Boolean = false, background: Boolean = true, isShowSuccessToast: Boolean = true,
							fields: String? = "BASIC", onSuccess: (Cart) -> Unit = {}, onLoadedError: () -> Unit = {}) {
		if (isCart) {
			navigator.showScreenCart()
		} else {
			addToCart(product, source, code, background, isProductDetails, isShowSuccessToast, fields, onSuccess, onLoadedError)
		}
	}

	private fun addToCart(
		item: Product,
		source: GAEvents.Source,
		code: String,
		background: Boolean,
		isProductDetails: Boolean,
		isShowSuccessToast: Boolean,
		fields: String?,
		onSuccess: (Cart) -> Unit,
		onLoadedError: () -> Unit
	) {
		addToCartExt(ApiBuilder.gateService, code, fields)
			.doOnSuccess {
				// onSuccess receives every cart response, including ones with success false.
				onSuccess(it)
				if (!it.success) {
					onLoadedError()
					GAEvents.reportAddToCartError()
				} else {
					onCartUpdated(it)
					// From product details two events are sent: one with the ProductDetails source
					// and one with the caller's source.
					if (!isProductDetails) {
						GAEvents.reportAddToCart(source, item)
					} else {
						GAEvents.reportAddToCart(GAEvents.Source.ProductDetails, item)
						GAEvents.reportAddToCartProductDetails(source, item)
					}
					GAEvents.reportAddToCartItem(source, item)
				}
			}
			.subscribe(DefaultLambdaObserver(
				isProgress = background,
				isErrorHandled = true,
				onLoaded = {
					if (!it.success) {
						// A failed response shows its message with a warning icon; the message
						// must be non-null here.
						view.navigator.showToast(it.message!!, R.drawable.ic_exclamation_sign)
					} else if (isShowSuccessToast) {
						view.navigator.showToast(getString(R.string.toast_added))
					}
				}
			))
	}

	open fun onCartUpdated(cart: Cart) {

	}

	private fun goToFastBuy(item: Product, source: GAEvents.Source) {
		// Results are handled only while the view is attached, and the onError lambda returns
		// whether the view is detached.
		loadData(
			progressExternal = true,
			onSuccess = { s ->
				if (view.isAttached) {
					// A not-found result shows a toast. Otherwise the product card opens, or an
					// error toast shows if the product is null.
					if (s.isNotFound) {
						navigator.showToast(getString(R.string.toast_product_not_available))
					} else {
						val p = s.product
						if (p != null) {
							navigator.showProductCard(source, p)
						} else {
							navigator.showToast(getString(R.string.toast_was_error))
						}
					}
				}
			},
			onError = {
				!view.isAttached
			}
		) {
			ApiBuilder.gateService.getProductByCode(item.code)
		}
	}

	open fun onFavouritesChanged() {

	}
}
