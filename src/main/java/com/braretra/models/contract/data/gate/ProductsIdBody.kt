/*
 * Serializable request body listing product ids; org unit and store default from Prefs at
 * construction.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import kotlinx.serialization.Serializable

@Serializable
class ProductsIdBody(
    val orgUnitId: String = Prefs.instance.effectiveOrgUnit,
    val storeId: String? = Prefs.instance.storeId,
    val ids: List<String>
) : java.io.Serializable
