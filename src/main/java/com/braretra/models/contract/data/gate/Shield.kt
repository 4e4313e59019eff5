/*
 * Holds a shield's colors, Image, name, link and description for kotlinx and Java serialization;
 * promo alone is mutable and Gson-exposed.
 */
package com.braretra.models.contract.data.gate

import com.google.gson.annotations.Expose
import kotlinx.serialization.Serializable

@Serializable
data class Shield(
    val bgColor: String? = null,
    val image: Image? = null,
    val name: String? = null,
    val textColor: String? = null,
    val url: String? = null,
    val description: String = "",
    @Expose var promo: Boolean = false,
) : java.io.Serializable {

    /**
     * A url starting "/promotions/" loses every such segment, so "/promotions/spring" gives
     * "spring"; null stays null.
     */
    val normalizedPromoUrl: String?
        get() = url?.let { if (it.startsWith("/promotions/")) it.replace("/promotions/", "") else it }
}
