/*
 * Enumerates three product screen kinds, with ordinals fixed by declaration order.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ProductScreen {
	PRODUCT_DETAILS,
	PRODUCT_DETAILS_SHEET,
	FAST_BUY,
}
