/*
 * Request body pairing a promo id and items with language and cart ids.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import kotlinx.serialization.Serializable

/**
 * Omitted defaults read Prefs on each construction; a null localCart then throws
 * NullPointerException.
 */
@Serializable
data class AddPromoBody(
    val lang: String = Prefs.instance.languageId.code,
    val cartId: String = Prefs.instance.localCart!!.id,
    val promoId: String,
    val items: List<AddPromoProductItem>
) : java.io.Serializable
