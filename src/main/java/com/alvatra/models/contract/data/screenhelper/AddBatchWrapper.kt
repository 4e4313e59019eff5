/*
 * Wraps AddBatchErrorItem entries and is serializable by kotlinx.serialization and as
 * java.io.Serializable.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.AddBatchErrorItem
import kotlinx.serialization.Serializable

@Serializable
data class AddBatchWrapper(
    val data: List<AddBatchErrorItem>
) : java.io.Serializable
