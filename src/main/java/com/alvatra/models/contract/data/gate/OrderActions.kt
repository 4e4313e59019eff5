/*
 * Groups an order's edit, delete and pay actions so they can be serialized.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderActions(
    val edit: OrderAction,
    val delete: OrderAction,
    val pay: OrderAction
): java.io.Serializable {
    /**
     * Both shortcuts are getters with no backing field, so they are read from edit and delete each
     * time and are not serialized.
     */
    val isCanEdit: Boolean get() = edit.enable
    val isCanDelete: Boolean get() = delete.enable
}
