/*
 * Groups order entries under an optional label, and clearLabel sets each entry's helperLabel to
 * null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AbstractOrderEntryLabel(
    val label : String? = null,
    val entries : List<AbstractOrderEntry>
) : java.io.Serializable {

    // Убираем label из набора entry
    fun clearLabel(){
        // Each entry object is changed in place, and an empty list changes nothing.
        entries.forEach {
            it.helperLabel = null
        }
    }
}
