package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCodes(
    val data: List<ProductAxapta> = listOf()
) {
    /**
     * Проверяет находится ли товар в избранном
     * Если товар это супер-привязка, то смотрим вариацию для актуального кода
     */
    fun isInFavorites(product: Product): Boolean {
        // A local copy keeps the null check valid inside the lambda.
        val selectedVariant = product.selectedVariant
        // Super products match on the selected variant's code; without a variant, the product's
        // own code is used.
        return if (product.isSuper && selectedVariant != null)
            data.find { it.code == selectedVariant.axaptaCode } != null
        else
            data.find { it.code == product.axaptaCode } != null
    }

    /**
     * Проверка находится ли акционное предложение в избранном
     */
    fun isInFavoritesPromo(promo: UpsalePromotionListProduct): Boolean = data.find { it.code == promo.axaptaCode } != null
}
