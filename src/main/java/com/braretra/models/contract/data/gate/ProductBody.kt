/*
 * Describes a product listing request: type picks the listing kind, offset pages it, and optional
 * filters narrow it; language, org unit and store default from Prefs.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import kotlinx.serialization.Serializable

/**
 * The default arguments read Prefs.instance each time an instance is constructed, not once.
 */
@Serializable
class ProductBody(
    val lang: String = Prefs.instance.languageId.code,
    val orgUnitId: String = Prefs.instance.effectiveOrgUnit,
    val storeId: String? = Prefs.instance.storeId,
    val categoryId: String? = null,
    val promoId: String? = null,
    val type: String,
    val query: String? = null,
    val offset: Int = 0,
    val filters: List<Long>? = null,
    val filtersSwitch: List<ProductFilterSwitch>? = null,
    val filterPrices: ProductFilterPrices? = null

) : java.io.Serializable {
    /**
     * Expected type values; the constructor does not check type against them.
     */
    companion object {
        const val categoriesType = "CATEGORIES"
        const val promoType = "PROMO"
        const val hitType = "HIT"
        const val newType = "NEW"
        const val searchType = "SEARCH"
        const val favoritesType = "FAVORITES"
    }
}
