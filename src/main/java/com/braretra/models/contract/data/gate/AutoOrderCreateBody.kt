/*
 * Groups a store, an optional postomat, item lines and a paid flag.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Decoding accepts a missing postomatId, which then becomes null.
 */
@Serializable
data class AutoOrderCreateBody(
    val storeId: Long,
    val storeIP: Long?,
    val postomatId: Long? = null,
    val items: List<AutoOrderCreateItem>,
    val paid: Boolean
) : java.io.Serializable
