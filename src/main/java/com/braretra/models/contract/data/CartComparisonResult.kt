/*
 * Combines two comparison flags; isValid is true only when both hold.
 */
package com.braretra.models.contract.data

class CartComparisonResult(val prices: Boolean, val promo: Boolean) {
    val isValid: Boolean
        get() = prices && promo
}
