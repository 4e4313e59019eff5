package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.screenhelper.SortType
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** Список товаров апсейла */
@Serializable
data class UpsalePromotionList(
    /** Код списка */
    val listCode: String,
    /** Страница продуктов, которые присутствуют в списке */
    val products: PromotionSearchPage,
    /** Максимальное количество товаров к выбору */
    val maxQuantity: Int = 0,
    /** Минимальное количество товаров к выбору */
    val minQuantity: Int = 0,
    /** Название списка */
    val name: String? = null,
    /** Максимальная сумма */
    @Contextual
    val maxTotalPrice: BigDecimal? = null,
    /** Минимальная сумма */
    @Contextual
    val minTotalPrice: BigDecimal? = BigDecimal.valueOf(0.0),
    val groupRadio: Int? = null
) : java.io.Serializable {
    /** Поисковый запрос; не участвует в equals, hashCode, toString и copy */
    var query: String? = null

    /** Тип сортировки */
    var sort: SortType = SortType.DEFAULT

    /** Выбран ли список */
    var isSelected: Boolean = false

    /** Нужно ли обновить поиск */
    var isRefreshSearch: Boolean = false

    fun addProductsV4(loaded: List<UpsalePromotionListProduct>) {
        products.correctedResults.addAll(loaded)
    }

    /**
     * Replaces correctedResults with a copy of results, so products added through addProductsV4
     * are dropped. Clearing must come before addAll, or the list would hold duplicates.
     */
    fun correctListV4() {
        with(products) {
            correctedResults.clear()
            correctedResults.addAll(results)
        }
    }

    /**
     * Counts only items with quantity above zero, and skips items whose price is null. For
     * example, a price of 10.50 with quantity 3 adds 31.50.
     */
    fun selectedSum(isAuthorized: Boolean): BigDecimal {
        var sum = BigDecimal.valueOf(0.0)
        products.correctedResults.filter { it.quantity > 0 }.forEach { product ->
            product.priceValue(isAuthorized)?.let { sum += it * BigDecimal(product.quantity) }
        }
        return sum
    }

    fun selectedSumExcept(
        productCode: String,
        poolId: String?,
        isAuthorized: Boolean
    ): BigDecimal {
        var sum = BigDecimal.valueOf(0.0)
        // A null poolId matches only a null poolId. If nothing matches, product is null and the
        // sum equals selectedSum.
        val product =
            products.correctedResults.firstOrNull { it.productCode == productCode && it.poolId == poolId }
        products.correctedResults.filter { it.quantity > 0 && it != product }
            .forEach { p ->
                p.priceValue(isAuthorized)?.let { sum += it * BigDecimal(p.quantity) }
            }
        return sum
    }
}
