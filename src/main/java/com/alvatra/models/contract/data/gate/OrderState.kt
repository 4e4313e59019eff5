/*
 * Enumerates the states an order can be in, from DELETED to RETURNED.
 */
package com.alvatra.models.contract.data.gate

enum class OrderState {
    DELETED,
    CREATE,
    APPROVED,
    READY_TO_PACK,
    PACK_STARTED,
    PACKED,
    SHIPPED,
    DELIVERED,
    HANDED,
    RETURNED
}
