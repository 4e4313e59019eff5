/*
 * Names whether a promo increase is limited by sum, by quantity, or not at all.
 */
package com.braretra.models.contract.data.screenhelper

enum class PromoIncreaseState {
    FOR_SUM,
    FOR_QUANTITY,
    NO_LIMITS
}
