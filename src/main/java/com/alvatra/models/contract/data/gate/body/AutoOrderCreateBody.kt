/*
 * Request body for creating an automatic order from a list of items at one store.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

/**
 * Only postomatId has a default (null), so callers may leave it out when constructing.
 */
@Serializable
data class AutoOrderCreateBody(
    val storeId: Long,
    val storeIP: Long?,
    val postomatId: Long? = null,
    val items: List<AutoOrderCreateItem>,
    val paid: Boolean
) : java.io.Serializable
