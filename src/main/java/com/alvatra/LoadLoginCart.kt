/*
 * Picks the cart to keep after login, either from the login response or from the gate service. It
 * substitutes an empty cart when the fetch fails, and returns whatever saveLocalCart gives back.
 */
package com.alvatra

import com.alvatra.models.contract.data.emptyCart
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.services.ApiGateService
import timber.log.Timber

/** Gets the cart of the logged-in user and saves it locally. */
internal suspend fun loadLoginCart(
    forceUpdate: Boolean,
    loginResponse: UserResponse,
    onboardingService: ApiGateService
): Cart {
    val cart = if (forceUpdate) {
        // Throws a NullPointerException when forceUpdate is set but the login response carries no
        // cart.
        loginResponse.cart!!
    } else {
        try {
            onboardingService.getCart(null, DataStore.instance.getBaseStore())
        } catch (e: Exception) {
            Timber.d(e)
            emptyCart(
                country = DataStore.instance.getCountry(),
                bs = DataStore.instance.getBaseStore()
            )
        }
    }

    return saveLocalCart(cart, DataStore.instance.isAuthorized())
}
