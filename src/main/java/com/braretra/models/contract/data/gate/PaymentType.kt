/*
 * Named group of payment details with a mutable priority, constructible with no arguments.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PaymentType(
    val name: String = "",
    var priority: Int = 0,
    val details: List<Payment> = emptyList()
) : java.io.Serializable
