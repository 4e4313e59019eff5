package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotion(
    val promotionCode: String? = null,
    val name: String?,
    val description: String?,
    val lists: List<UpsalePromotionList> = emptyList(),
    val wishlistUntil: String? = null,
    val mainListCode: String? = null
) : java.io.Serializable {
    // When a list has composite products, they are nested under its first non-composite product;
    // otherwise all results are kept as they are. Applied products are then flagged.
    fun correctLists() {
        lists.forEach { list ->
            val filterBy = list.products.results.firstOrNull { it.composite }
            // Cleared first so calling correctLists again rebuilds the list instead of duplicating
            // entries.
            list.products.correctedResults.clear()
            if (filterBy != null) {
                // If every product is composite, there is no host and correctedResults stays
                // empty.
                list.products.results.firstOrNull { !it.composite }?.let {
                    it.innerProducts.clear()
                    it.innerProducts.addAll(list.products.results.filter { it.composite })
                   list. products.correctedResults.add(it)
                }
            } else {
                list.products.correctedResults.addAll(list.products.results) }

            // Matching is by productCode against top-level entries only, so applied composite
            // products nested as inner products are not flagged here.
            list.products.applied.forEach { product ->
                list.products.correctedResults.firstOrNull { it.productCode == product.productCode }?.isApplied = true
            }
        }
    }
}
