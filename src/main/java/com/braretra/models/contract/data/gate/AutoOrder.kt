/*
 * Carries order details for both kotlinx and Java serialization; every field is nullable and none
 * has a default value.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrder(
    val kind: String?,
    val number: String?,
    val order: String?,
    val date: String?,
    val count: Int?
) : java.io.Serializable
