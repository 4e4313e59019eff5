/*
 * Enumerates four promo increase states as plain constants without data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class PromoIncreaseState {
	FOR_SUM,
	FOR_QUANTITY,
	FOR_CONFIG_QUANTITY,
	NO_LIMITS
}
