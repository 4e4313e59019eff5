/*
 * Holds a key-to-success payload of the current level, level and rule lists, and a state string
 * that drives an active flag.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KeyToSuccessResponse(
    val levelImage: Image?,
    val level: Int,
    val restoration: String = "",
    val state: String = "",
    val levels: List<KeyToSuccessLevel>,
    val rules: List<KeyToSuccessRule>
) : java.io.Serializable {
    /**
     * Computed once at construction, so the default empty state gives false.
     */
    val isActiveState = state == "LOYALTY_STATE_STEP"
}
