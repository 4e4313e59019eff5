/*
 * Enumerates four product update kinds as plain constants without extra data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ProductUpdateType {
	CART_NO_ANIMATION,
	CART_ANIMATION,
	FAVORITE,
	CART_FAVORITE_NO_ANIMATION,
}
