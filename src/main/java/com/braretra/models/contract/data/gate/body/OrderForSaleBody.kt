/*
 * Order id, resale flag, and optional name and phone.
 */
package com.braretra.models.contract.data.gate.body

import com.braretra.Prefs
import kotlinx.serialization.Serializable

/**
 * Omitting orderId evaluates Prefs.d.t0()!!.id, which throws NullPointerException when t0()
 * returns null.
 */
@Serializable
data class OrderForSaleBody(
    val orderId: String = Prefs.d.t0()!!.id,
    val resale: Boolean = false,
    val lastName: String? = null,
    val firstName: String? = null,
    val phone: String? = null
) : java.io.Serializable
