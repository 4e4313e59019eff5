/*
 * Carrier record for kotlinx.serialization, where missing image or code decode as empty strings
 * and the required name fulfils BasePointType.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Carrier(
    val id: Long,
    val image: String = "",
    val code: String = "",
    override val name: String
) : java.io.Serializable, BasePointType {
    // Selection state; not part of equals/hashCode/toString/copy
    var isChecked: Boolean = false
}
