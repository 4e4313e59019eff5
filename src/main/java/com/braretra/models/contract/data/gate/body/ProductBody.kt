/*
 * Describes a product list request that both kotlinx.serialization and Java serialization can
 * handle; lang, orgUnitId and storeId default to values read from Prefs.d each time an instance is
 * built without them.
 */
package com.braretra.models.contract.data.gate.body

import com.braretra.Prefs
import kotlinx.serialization.Serializable

@Serializable
class ProductBody(
    val lang: String = Prefs.d.l0().code,
    val orgUnitId: String = Prefs.d.D0(),
    val storeId: String? = Prefs.d.N0(),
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
     * Values meant for type, which has no default and must always be passed.
     */
    companion object {
        const val searchType = "SEARCH"
        const val newType = "NEW"
        const val hitType = "HIT"
        const val promoType = "PROMO"
        const val favoritesType = "FAVORITES"
        const val categoriesType = "CATEGORIES"
    }
}
