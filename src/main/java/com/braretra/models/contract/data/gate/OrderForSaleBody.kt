/*
 * Describes an order for sale by its id, a resale flag and an optional name and phone.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import kotlinx.serialization.Serializable

/**
 * Omitting orderId reads Prefs.localCart at construction, and a null cart throws
 * NullPointerException.
 */
@Serializable
data class OrderForSaleBody(
    val orderId: String = Prefs.localCart!!.id,
    val resale: Boolean = false,
    val lastName: String? = null,
    val firstName: String? = null,
    val phone: String? = null,
) : java.io.Serializable
