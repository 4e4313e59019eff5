/*
 * Request body naming a store, optional postomat, item list and paid flag; storeIP has no default.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateBody(
    val storeId: Long,
    val storeIP: Long?,
    val postomatId: Long? = null,
    val items: List<AutoOrderCreateItem>,
    val paid: Boolean
) : java.io.Serializable
