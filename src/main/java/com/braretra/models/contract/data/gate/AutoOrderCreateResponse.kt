/*
 * Success flag plus a nullable autoOrder, serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateResponse (
    val success: Boolean,
    val autoOrder: AutoOrderResponse?
): java.io.Serializable
