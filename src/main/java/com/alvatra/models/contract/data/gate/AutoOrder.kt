/*
 * Auto order record, encodable with kotlinx.serialization and Java serialization; every field may
 * be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrder(
    val kind: String?,
    val number: String?,
    val order: String?,
    val date: String?,
    val count: Int?
) : java.io.Serializable
