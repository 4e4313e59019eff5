package com.alvatra.models.contract.data

/**
 * Результат сравнения корзин с локальной и удаленной
 */
class CartComparisonResult(
    /**
     * Локальная корзина соответсвует удаленной по цене
     */
    val prices: Boolean,
    /**
     * Промо акции на локальной корзине соответсвют промо акциям на удаленной
     */
    val promo: Boolean,
) {
    /**
     * Valid only when both prices and promotions match the remote cart.
     */
    fun isValid(): Boolean {
        return prices && promo
    }
}
