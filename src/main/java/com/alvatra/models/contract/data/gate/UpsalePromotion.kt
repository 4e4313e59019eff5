package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotion(
    val promotionCode: String? = null,
    val name: String?,
    val description: String?,
    val lists: List<UpsalePromotionList> = emptyList(),
    val mainListCode: String? = null,
    val applied: List<UpsalePromotionListProduct> = emptyList()
) : java.io.Serializable {
    /**
     * Runs correctListV4 on each list, then adds a copy of every item in localApplied to its
     * list's applied products.
     */
    fun correctListsV4(position: Int = 0, localApplied: List<UpsalePromotionListProduct> = this.applied) {
        lists.forEach { list ->
            list.correctListV4()
            // Items are matched to a list when groupId equals listCode, so items matching no list
            // are dropped.
            val itemsApplied = localApplied.filter { it.groupId == list.listCode }
            itemsApplied.forEach { item ->
                list.products.applied.add(item.copy())
                // A corrected result is matched on both productCode and poolId; when none matches,
                // only the copy in applied carries the quantity.
                val correctedItem = list.products.correctedResults.find { it.productCode == item.productCode && it.poolId == item.poolId }
                if (correctedItem != null)
                    correctedItem.quantity = item.quantity
            }
        }
        // An out-of-range position, or an empty lists, selects nothing.
        lists.getOrNull(position)?.isSelected = true
    }
}
