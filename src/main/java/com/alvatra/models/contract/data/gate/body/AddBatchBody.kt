/*
 * Holds a list of AddBatchBodyItem entries, serializable by both kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AddBatchBody(
    val data: List<AddBatchBodyItem>
) : java.io.Serializable
