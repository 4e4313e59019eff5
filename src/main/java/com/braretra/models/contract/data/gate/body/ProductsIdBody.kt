/*
 * Carries product ids to send, with org unit and nullable store ids defaulting to Prefs values
 * fetched whenever one is constructed.
 */
package com.braretra.models.contract.data.gate.body

import com.braretra.Prefs
import kotlinx.serialization.Serializable

@Serializable
class ProductsIdBody(
    val orgUnitId: String = Prefs.d.D0(),
    val storeId: String? = Prefs.d.N0(),
    val ids: List<String>
): java.io.Serializable
